/*
 * Draws each day cell of a month grid for the haibin CalendarView library by overriding
 * MonthView's drawing hooks, with all of the work done in onDrawText. Per-day data arrives as a
 * CustomCalendarDayModel taken from the Calendar's first scheme. It drives a tinted background, a
 * small corner badge with a label, a dot below the date, and a holiday name shown in place of the
 * lunar text. Paints owned here are set up once in the constructor. The text and selection paints
 * inherited from MonthView are shared by every cell, so onDrawText resets their colors for each
 * cell and restores any color or bold flag it changes for a single draw.
 */
package com.teldalix.yuxituan.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.graphics.ColorUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import util.DensityUtils;

@Keep
public class CustomMonthView extends MonthView {

    /**
     * Day-number color for weekend days of the shown month, also used for a selected weekend day's
     * number.
     */
    private static final int COLOR_WEEK_DAY_NORMAL = 0xffd32d25;
    /**
     * Day-number color for weekend days that fall in a neighbouring month.
     */
    private static final int COLOR_WEEK_DAY_OTHER = 0xfff1bcb2;

    /**
     * Paint for the badge label; it is centered, so the x passed to drawText is the badge center.
     */
    private Paint mTextPaint = new Paint();
    private Paint mPointPaint = new Paint();

    /**
     * Set by onPreviewHook from the cell size.
     */
    private int mRadius;
    /**
     * One fill paint reused for two backgrounds: the tint for days whose model reports isJiri, and
     * today's background. Its color is set right before each use.
     */
    private Paint mCurrentDayPaint = new Paint();

    /**
     * Fill paint for the badge circle; onDrawText picks its color per cell.
     */
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Corner radius and inset shared by every rounded background drawn through drawItemRectBg.
     */
    private float mBgRectRadius = DensityUtils.dp2px(5);
    private float mBgRectMargin = DensityUtils.dp2px(2);
    private float mPointRadius;

    /**
     * The badge circle touches a box inset by these margins from the cell's top-right corner.
     */
    private float mWorkDayRightMargin = DensityUtils.dp2px(5.5f);
    private float mWorkDayTopMargin = DensityUtils.dp2px(5.5f);
    private float mWorkDayCircleRadius = DensityUtils.dp2px(5.5f);
    /**
     * Offset from the cell top, before mWorkDayTopMargin is added, of the badge label's baseline;
     * computed once in the constructor.
     */
    private float mSchemeBaseLine;

    public CustomMonthView(Context context) {
        super(context);

        mTextPaint.setTextSize(DensityUtils.sp2px(7));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(0xffffffff);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setStrokeWidth(DensityUtils.dp2px(2));

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xff6ba3cf);
        mPointRadius = DensityUtils.sp2px(2.5f);

        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Vertically centers the label on the badge. The circle center lies at radius plus top
        // margin, and the baseline goes at that center minus descent plus half the full line
        // height (bottom minus top), pushed down by 1dp rounded through dipToPx. The metrics come
        // from mTextPaint, so this must run after its setTextSize call.
        mSchemeBaseLine = mWorkDayCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * Draws a rounded rectangle covering the cell, less mBgRectMargin on every side and
     * bottomMargin more at the bottom. A STROKE paint shrinks the rectangle by half the stroke
     * width, because strokes are centered on the outline, so the outer edge lands on the inset;
     * FILL_AND_STROKE gets no shrink. Example: margin 4px, stroke 3px and a 100px cell at x 0 give
     * left 5.5 and right 94.5.
     */
    private void drawItemRectBg(Canvas canvas, int x, int y, Paint paint, int bottomMargin) {
        float strokeWidth = paint.getStyle() == Paint.Style.STROKE ? paint.getStrokeWidth() / 2 : 0f;
        canvas.drawRoundRect(x + mBgRectMargin + strokeWidth,
                y + mBgRectMargin + strokeWidth,
                x + mItemWidth - mBgRectMargin - strokeWidth,
                y + mItemHeight - mBgRectMargin - strokeWidth - bottomMargin,
                mBgRectRadius, mBgRectRadius, paint);
    }

    /**
     * Outlines the selected cell, or fills it as well when it is today. The style is written on
     * every call because mSelectedPaint is shared and keeps whatever style the previous cell left.
     */
    private void drawSelectedBg(Canvas canvas, int x, int y, Calendar calendar, int bottomMargin) {
        if (calendar.isCurrentDay()) {
            mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            mSelectedPaint.setStyle(Paint.Style.STROKE);
        }
        drawItemRectBg(canvas, x, y, mSelectedPaint, bottomMargin);
    }

    @Override
    public void initPaint() {
        // Base setup runs first so the stroke width set afterwards is not overwritten; the width
        // matters only while drawSelectedBg uses a stroke style.
        super.initPaint();

        mSelectedPaint.setStrokeWidth(DensityUtils.dp2px(1.5f));
    }

    @Override
    public void onPreviewHook() {
        // Integer division runs before the multiply: a 90×88 cell gives 88 / 11 = 8, then 8 * 5 =
        // 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing; the selection frame comes from drawSelectedBg inside onDrawText, after
        // the tint and today backgrounds.
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int halfHeight = mItemHeight / 2;
        int thirdHeight = mItemHeight / 6;

        // Only the first scheme is read. When hasScheme is true the list must be non-empty, and
        // its object must be a CustomCalendarDayModel or the cast throws ClassCastException. A
        // null object leaves model null, which skips every model-driven layer.
        CustomCalendarDayModel model = hasScheme ? (CustomCalendarDayModel) calendar.getSchemes().get(0).getObj() : null;
        boolean hasTodo = model != null && model.getHasTodo();

        // The tint, today and selection backgrounds all stop this far above the cell bottom.
        int bottomMargin = DensityUtils.dp2px(5f);


        if (model != null && model.isJiri()) {
            // The tint is fully opaque in the shown month and faded elsewhere: 0.4 * 255 casts to
            // alpha 102.
            float alpha = calendar.isCurrentMonth() ? 1 : 0.4f;
            mCurrentDayPaint.setColor(ColorUtils.setAlphaComponent(0xfff8e4ca, (int) (alpha * 255)));
            drawItemRectBg(canvas, x, y, mCurrentDayPaint, bottomMargin);
        }

        // Today's background is drawn only when today is not selected; a selected today is filled
        // by drawSelectedBg instead.
        if (calendar.isCurrentDay() && !isSelected) {
            mCurrentDayPaint.setColor(0xffCFCFCF);
            drawItemRectBg(canvas, x, y, mCurrentDayPaint, bottomMargin);
        }

        if (isSelected) {
            drawSelectedBg(canvas, x, y, calendar, bottomMargin);
        }

        // The badge appears when the model has holiday-work text or reports isJiri. Non-empty text
        // wins, bringing its label and the model's color; the fixed label 吉 and fixed colors apply
        // only when the text is empty.
        if (model != null && (!TextUtils.isEmpty(model.getHoliday_work_text()) || model.isJiri())) {
            if (!TextUtils.isEmpty(model.getHoliday_work_text())) {
                mSchemeBasicPaint.setColor(model.getHoliday_work_bg_color());
            } else {
                if (!calendar.isCurrentMonth()) {
                    mSchemeBasicPaint.setColor(ColorUtils.setAlphaComponent(0xffcf8226, 76));
                } else {
                    mSchemeBasicPaint.setColor(Color.parseColor("#D37625"));
                }
            }
            // The badge center sits one radius plus the right and top margins in from the cell's
            // top-right corner.
            float cx2 = x + mItemWidth - mWorkDayCircleRadius - mWorkDayRightMargin;
            float cy = y + mWorkDayCircleRadius + mWorkDayTopMargin;

            int originColor = mSchemeBasicPaint.getColor();
            // Days outside the shown month get badge alpha 76 (about 30% opacity), whichever color
            // was picked above.
            if (!calendar.isCurrentMonth()) {
                mSchemeBasicPaint.setColor(ColorUtils.setAlphaComponent(originColor, 76));
            }
            canvas.drawCircle(cx2, cy, mWorkDayCircleRadius, mSchemeBasicPaint);
            String text = !TextUtils.isEmpty(model.getHoliday_work_text()) ? model.getHoliday_work_text() : "吉";
            // mTextPaint is centered, so cx2 centers the label on the circle horizontally.
            canvas.drawText(text, cx2, y + mSchemeBaseLine + mWorkDayTopMargin, mTextPaint);
        }

        // dot below the date for days with a todo
        if (hasTodo) {
            // Today in the shown month takes the selected-today text color. Other days of the
            // shown month take the paint's initial color. Days of other months share the color
            // used for today's background.
            if (calendar.isCurrentMonth()) {
                mPointPaint.setColor(calendar.isCurrentDay() ? 0xffffffff : 0xff6ba3cf);
            } else {
                mPointPaint.setColor(0xffcfcfcf);
            }
            // The dot's center is horizontally centered and 43dp (through DensityUtils) below the
            // cell top, whatever the cell height.
            canvas.drawCircle(x + mItemWidth / 2, DensityUtils.dp2px(43f) + y, mPointRadius, mPointPaint);
        }

        // The base paints are shared by all cells, so both branches set every one of them; leaving
        // one out would carry the previous cell's color over.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(COLOR_WEEK_DAY_NORMAL);
            mCurMonthLunarTextPaint.setColor(0xff666666);
            mSchemeTextPaint.setColor(0xff489dff);
            mSchemeLunarTextPaint.setColor(0xff489dff);
            mOtherMonthLunarTextPaint.setColor(0xff3997ff);
            mOtherMonthTextPaint.setColor(0xff489dff);
        } else {
            mCurMonthTextPaint.setColor(0xff333333);
            if (calendar.isCurrentMonth()) {
                // Only weekdays of the shown month whose lunar day is 1 get the distinct
                // lunar-text color.
                mCurMonthLunarTextPaint.setColor(calendar.getLunarCalendar().getDay() == 1 ? 0xff4a964f : 0xff666666);
            } else {
                mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            }
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            // Reached for weekdays of any month and for weekends outside the shown month; those
            // weekends get COLOR_WEEK_DAY_OTHER.
            if (calendar.isWeekend()) {
                mOtherMonthTextPaint.setColor(COLOR_WEEK_DAY_OTHER);
            } else {
                mOtherMonthTextPaint.setColor(0xffe1e1e1);
            }
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }

        // When present, a holiday name replaces the lunar text in both branches below.
        boolean showHolidayName = model != null && !TextUtils.isEmpty(model.getHoliday_name_text());
        String text = showHolidayName ? model.getHoliday_name_text() : calendar.getLunarCalendar().getLunar();
        if (isSelected) {
            // Selected today uses one fixed color for both lines. Other selected days get a
            // weekend or weekday number color.
            if (calendar.isCurrentDay()) {
                mSelectTextPaint.setColor(0xffffffff);
                mSelectedLunarTextPaint.setColor(0xffffffff);
            } else {
                mSelectTextPaint.setColor(calendar.isWeekend() ? COLOR_WEEK_DAY_NORMAL : 0xff333333);
                mSelectedLunarTextPaint.setColor(0xff666666);
            }
            // Day-number baseline at 24dp and second line at 37dp below the cell top.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, DensityUtils.dp2px(24f) + y, mSelectTextPaint);
            // The holiday color and bold flag apply only to this draw and are undone after it,
            // because the paint is shared.
            int originColor = mSelectedLunarTextPaint.getColor();
            if (showHolidayName && !calendar.isCurrentDay()) {
                mSelectedLunarTextPaint.setColor(model.getHoliday_name_color());
            }
            mSelectedLunarTextPaint.setFakeBoldText(true);
            canvas.drawText(text, cx, DensityUtils.dp2px(37f) + y, mSelectedLunarTextPaint);
            mSelectedLunarTextPaint.setColor(originColor);

            mSelectedLunarTextPaint.setFakeBoldText(false);
        } else {
            // The number paint is picked in priority order: today, then shown month, then other
            // month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, DensityUtils.dp2px(24) + y,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            Paint paint;
            if (calendar.isCurrentDay()) {
                paint = mCurDayLunarTextPaint;
            } else {
                paint = calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint;
            }

            int originColor = paint.getColor();
            if (showHolidayName && !calendar.isCurrentDay()) {
                // The holiday name keeps full alpha in the shown month and gets 76 outside it. The
                // paint's own color is saved first and restored after drawing.
                int alpha = calendar.isCurrentMonth() ? 255 : 76;
                paint.setColor(ColorUtils.setAlphaComponent(model.getHoliday_name_color(), alpha));
            }
            paint.setFakeBoldText(true);
            canvas.drawText(text, cx, DensityUtils.dp2px(37) + y, paint);
            paint.setFakeBoldText(false);
            paint.setColor(originColor);
        }
    }

    /**
     * Rounds dp times screen density to the nearest pixel for non-negative input: 1dp at density
     * 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
