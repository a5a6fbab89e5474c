/*
 * TextView that lays text out in vertical columns read from right to left, with CJK characters
 * upright and every other character rotated 90 degrees. onMeasure walks the text one code point at
 * a time, starts a new column when the next character would pass the available height, and stores
 * each column's width, its end index and the column count. onDraw reads those arrays, so it
 * depends on a measure pass for the current text. With verticalMode off, both methods defer to
 * normal TextView behavior, and setVerticalMode requests a new layout.
 */
package com.teldalix.yuxituan.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * <pre>
 *     desc   : 实现文字竖直baseline的TextView，支持多行显示。
 * </pre>
 */
public class QMUIVerticalTextView extends AppCompatTextView {

    /**
     * 是否竖直显示
     */
    public boolean verticalMode = true;

    /**
     * Written by onMeasure and read by onDraw: the end char index of each column, each column's
     * width (its widest character) and the number of columns.
     */
    public int[] lineEndIndexes;
    public float[] lineWidths;
    public int lineCount;

    public QMUIVerticalTextView(Context context) {
        super(context);
        init();
    }

    public QMUIVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QMUIVerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {

    }

    @Override
    @TargetApi(16)
    public void onDraw(Canvas canvas) {
        if (!verticalMode) {
            super.onDraw(canvas);
            return;
        }
        // No columns were measured, as with empty text, so nothing is drawn.
        if (lineCount == 0) {
            return;
        }

        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        final Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        final char[] chars = getText().toString().toCharArray();

        canvas.save();

        // Drawing starts at the right inner edge minus the first column's width, at the top
        // padding.
        float x = getWidth() - getPaddingRight() - lineWidths[0];
        float y = getPaddingTop();
        int currLine = 0;

        for (int i = 0; i < chars.length; ) {
            int codePoint = Character.codePointAt(chars, i);
            int characterCount = Character.charCount(codePoint);
            boolean isCJK = isCjkCodePoint(codePoint);
            // 这里简陋判断了 标准字母、拉丁字母
            boolean rotate =  !isCJK;

            int saveId = canvas.save();
            if (rotate) {
                // Non-CJK glyphs are rotated about the current pen point so they read sideways
                // down the column.
                canvas.rotate(90, x, y);
            }
            float drawY = y;
            if (rotate) {
                // A rotated glyph's baseline is shifted to center its font height within the
                // column width; an upright glyph drops by the ascent so its top meets y.
                drawY -= (lineWidths[currLine]
                        - (fontMetrics.bottom - fontMetrics.top)) / 2f
                        + fontMetrics.descent;
            } else {
                drawY -= fontMetrics.ascent;
            }
            canvas.drawText(chars, i, characterCount, x, drawY, paint);
            canvas.restoreToCount(saveId);

            i += characterCount;
            if (i < chars.length) {
                // Once the character just drawn reaches the current column's end index, and a next
                // width exists, x steps left by the next column's width times the spacing
                // multiplier plus the extra spacing, and y returns to the top padding. Otherwise y
                // advances by the glyph's advance when rotated or by the font height when upright.
                if (i - characterCount + 1 > lineEndIndexes[currLine] && currLine + 1 < lineWidths.length) {
                    currLine++;
                    x -= lineWidths[currLine] * getLineSpacingMultiplier() + getLineSpacingExtra();
                    y = getPaddingTop();
                } else {
                    y += rotate ? paint.measureText(chars, i - characterCount, characterCount) : fontMetrics.descent - fontMetrics.ascent;
                }
            }
        }

        canvas.restore();
    }

    @Override
    @SuppressLint("DrawAllocation")
    @TargetApi(16)
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!verticalMode) {
            return;
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        float computeWidth = getPaddingLeft() + getPaddingRight();
        float computeHeight = getPaddingTop() + getPaddingBottom();

        String text = getText().toString();
        char[] chars = text.toCharArray();
        Paint paint = getPaint();

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        // The available height excludes the bottom padding; with an unspecified height there is no
        // limit, so all the text fits one column.
        int maxHeight = (heightMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : heightSize) - getPaddingBottom();
        float currHeight = getPaddingTop();
        // 所有列中最高的高度（含顶部内边距）
        float contentHeight = currHeight;
        int row = 0;

        lineCount = 0;
        // One slot per char plus one, so row cannot outrun the arrays even if every char starts a
        // column.
        lineWidths = new float[chars.length + 1];
        lineEndIndexes = new int[chars.length + 1];
        int characterCount = 1;
        // 逐字符测量，超出高度时换列
        for (int i = 0; i < chars.length; ) {
            int codePoint = Character.codePointAt(chars, i);
            characterCount = Character.charCount(codePoint);

            float lineWidth;
            float lineHeight;
            boolean isCJK = isCjkCodePoint(codePoint);

            // 这里简陋判断了 标准字母、拉丁字母
            if (!isCJK) {
                // A rotated character uses the font height as its width and its advance as its
                // height; an upright one the reverse.
                lineWidth = fontMetrics.descent - fontMetrics.ascent;
                lineHeight = paint.measureText(chars, i, characterCount);
            } else {
                lineWidth = paint.measureText(chars, i, characterCount);
                lineHeight = fontMetrics.descent - fontMetrics.ascent;
            }
            // A new column starts when this character would pass maxHeight, except for the first
            // character, which always stays in column 0 even if it is too tall.
            boolean newLine = currHeight + lineHeight > maxHeight && i > 0;
            if (newLine) {
                if (contentHeight < currHeight) {
                    contentHeight = currHeight;
                }
                lineEndIndexes[row] = i - characterCount;
                row++;
                currHeight = getPaddingTop() + lineHeight;
                // A finished column's width is added here; the last column's width is added when
                // the loop reaches the end of the text.
                computeWidth += lineWidths[row - 1];
            } else {
                currHeight += lineHeight;
                if (contentHeight < currHeight) {
                    contentHeight = currHeight;
                }
            }
            if (lineWidths[row] < lineWidth) {
                lineWidths[row] = lineWidth;
            }

            i += characterCount;

            if (i >= chars.length) {
                computeWidth += lineWidths[row];
                computeHeight = contentHeight + getPaddingBottom();
            }
        }
        if (chars.length > 0) {
            lineCount = row + 1;
            // The last column ends at the start index of the final code point.
            lineEndIndexes[row] = chars.length - characterCount;
        }

        if (lineCount > 1) {
            int lastLine = lineCount - 1;
            for (int i = 0; i < lastLine; i++) {
                // Each gap between columns adds width times (multiplier minus 1) plus extra:
                // widths 20 and 30 with multiplier 1.5 and extra 2 add 20 times 0.5 plus 2, which
                // is 12, on top of 50 plus padding.
                computeWidth += lineWidths[i] * (getLineSpacingMultiplier() - 1) + getLineSpacingExtra();
            }
        }
        // Exact specs replace the computed size and at-most specs cap it.
        if (heightMode == MeasureSpec.EXACTLY) {
            computeHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            computeHeight = Math.min(computeHeight, heightSize);
        }
        if (widthMode == MeasureSpec.EXACTLY) {
            computeWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            computeWidth = Math.min(computeWidth, widthSize);
        }
        setMeasuredDimension((int) computeWidth, (int) computeHeight);
    }

    public void setVerticalMode(boolean verticalMode) {
        this.verticalMode = verticalMode;
        requestLayout();
    }

    public boolean isVerticalMode() {
        return verticalMode;
    }

    /**
     * CJK ideographs (unified, compatibility, extension A), half- and full-width forms, Hangul and
     * kana stay upright; every other code point is rotated.
     */
    public static boolean isCjkCodePoint(int codePoint) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(codePoint);

        return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || unicodeBlock == Character.UnicodeBlock.HANGUL_SYLLABLES
                || unicodeBlock == Character.UnicodeBlock.HANGUL_JAMO
                || unicodeBlock == Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO
                || unicodeBlock == Character.UnicodeBlock.HIRAGANA
                || unicodeBlock == Character.UnicodeBlock.KATAKANA
                || unicodeBlock == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS;
    }
}
