/*
 * Draws each day cell of a month grid for the haibin CalendarView library, with a weather icon at
 * the bottom of every cell. The MonthView hooks draw nothing, and onDrawText does all the work per
 * cell. It draws, in order: today's background, the selection frame, a corner badge when the
 * CustomCalendarDayModel from the first scheme carries holiday-work text, the day number and lunar
 * or holiday text, and finally the icon. Inherited paints are shared across cells, so their colors
 * are reset per cell and single-draw changes are undone. Each icon is fetched from
 * WeatherIconLoader by a date key built with CalendarUtils.
 */
package com.teldalix.yuxituan.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.core.graphics.ColorUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import app.weather.di.WeatherIconLoader;

import util.DensityUtils;

import weather.CalendarUtils;

@Keep
public class CustomMonthWeatherView extends MonthView {

    /**
     * Day-number color for weekend days of the shown month, and for a selected weekend day.
     */
    private static final int COLOR_WEEK_DAY_NORMAL = 0xffd32d25;
    /**
     * Day-number color for weekend days belonging to a neighbouring month.
     */
    private static final int COLOR_WEEK_DAY_OTHER = 0xfff1bcb2;

    /**
     * Centered paint for the badge label.
     */
    private final Paint mTextPaint = new Paint();
    private final Paint mPointPaint = new Paint();

    /**
     * Fill paint for today's background when today is not selected.
     */
    private final Paint mCurrentDayPaint = new Paint();

    private final Paint mSchemeBasicPaint = new Paint();
    /**
     * Corner radius and inset for every rounded background drawn through drawItemRectBg.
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
    private float mSchemeBaseLine;

    public CustomMonthWeatherView(Context context) {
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
        // Puts the badge label's baseline at the circle center minus descent plus half the line
        // height, plus 1dp rounded by dipToPx. It must follow mTextPaint's setTextSize because it
        // reads that paint's metrics.
        mSchemeBaseLine = mWorkDayCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * The rounded rectangle spans the full cell inset by mBgRectMargin. A STROKE paint shrinks it
     * by half its stroke width so the centered stroke stays inside the inset.
     */
    private void drawItemRectBg(Canvas canvas, int x, int y, Paint paint) {
        float strokeWidth = paint.getStyle() == Paint.Style.STROKE ? paint.getStrokeWidth() / 2 : 0f;
        canvas.drawRoundRect(x + mBgRectMargin + strokeWidth,
                y + mBgRectMargin + strokeWidth,
                x + mItemWidth - mBgRectMargin - strokeWidth,
                y + mItemHeight - mBgRectMargin - strokeWidth,
                mBgRectRadius, mBgRectRadius, paint);
    }

    /**
     * Selected today gets a filled frame and any other selected day an outline. The style is set
     * each call because mSelectedPaint is shared.
     */
    private void drawSelectedBg(Canvas canvas, int x, int y, Calendar calendar) {
        if (calendar.isCurrentDay()) {
            mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            mSelectedPaint.setStyle(Paint.Style.STROKE);
        }
        drawItemRectBg(canvas, x, y, mSelectedPaint);
    }

    @Override
    public void initPaint() {
        // Frame width and color are fixed after base setup so the base values do not survive.
        super.initPaint();

        mSelectedPaint.setStrokeWidth(DensityUtils.dp2px(1.5f));
        mSelectedPaint.setColor(0xfffc5758);
    }

    @Override
    public void onPreviewHook() {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing; the selection frame is drawn from onDrawText.
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * Layers are drawn in order, later ones covering earlier ones: today background, selection
     * frame, badge, texts, weather icon.
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected
    ) {
        int cx = x + mItemWidth / 2;
        int thirdHeight = mItemHeight / 6;

        // Only the first scheme is read; a non-empty list whose object is a CustomCalendarDayModel
        // is required, or get(0) or the cast throws. A null object makes model null.
        CustomCalendarDayModel model = hasScheme ? (CustomCalendarDayModel) calendar.getSchemes().get(0).getObj() : null;
        // Today gets this background only when not selected, since drawSelectedBg fills a selected
        // today.
        if (calendar.isCurrentDay() && !isSelected) {
            mCurrentDayPaint.setColor(0xffCFCFCF);
            drawItemRectBg(canvas, x, y, mCurrentDayPaint);
        }

        if (isSelected) {
            drawSelectedBg(canvas, x, y, calendar);
        }

        // The badge needs non-empty holiday-work text; there is no fallback label.
        if (model != null && !TextUtils.isEmpty(model.getHoliday_work_text())) {
            mSchemeBasicPaint.setColor(model.getHoliday_work_bg_color());
            float cx2 = x + mItemWidth - mWorkDayCircleRadius - mWorkDayRightMargin;
            float cy = y + mWorkDayCircleRadius + mWorkDayTopMargin;

            int originColor = mSchemeBasicPaint.getColor();
            // Outside the shown month the badge color drops to alpha 76.
            if (!calendar.isCurrentMonth()) {
                mSchemeBasicPaint.setColor(ColorUtils.setAlphaComponent(originColor, 76));
            }
            canvas.drawCircle(cx2, cy, mWorkDayCircleRadius, mSchemeBasicPaint);
            canvas.drawText(model.getHoliday_work_text(), cx2, y + mSchemeBaseLine + mWorkDayTopMargin, mTextPaint);
        }

        // Every shared base paint is set in both branches so no cell inherits the previous cell's
        // colors.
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
                // A lunar day of 1 is highlighted only for weekdays of the shown month.
                mCurMonthLunarTextPaint.setColor(calendar.getLunarCalendar().getDay() == 1 ? 0xff4a964f : 0xff666666);
            } else {
                mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            }
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            if (calendar.isWeekend()) {
                mOtherMonthTextPaint.setColor(COLOR_WEEK_DAY_OTHER);
            } else {
                mOtherMonthTextPaint.setColor(0xffe1e1e1);
            }
            mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }

        // A non-empty holiday name takes the place of the lunar text.
        boolean showHolidayName = model != null && !TextUtils.isEmpty(model.getHoliday_name_text());
        String text = showHolidayName ? model.getHoliday_name_text() : calendar.getLunarCalendar().getLunar();
        if (isSelected) {
            if (calendar.isCurrentDay()) {
                mSelectTextPaint.setColor(0xffffffff);
                mSelectedLunarTextPaint.setColor(0xffffffff);
            } else {
                mSelectTextPaint.setColor(calendar.isWeekend() ? COLOR_WEEK_DAY_NORMAL : 0xff333333);
                mSelectedLunarTextPaint.setColor(0xff666666);
            }
            // Day number at 25dp and second line at 38dp below the cell top.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, DensityUtils.dp2px(25f) + y, mSelectTextPaint);
            // The holiday color and bold flag last for this draw only, then the saved color and
            // normal weight return.
            int originColor = mSelectedLunarTextPaint.getColor();
            if (showHolidayName && !calendar.isCurrentDay()) {
                mSelectedLunarTextPaint.setColor(model.getHoliday_name_color());
            }
            mSelectedLunarTextPaint.setFakeBoldText(true);
            canvas.drawText(text, cx, DensityUtils.dp2px(38f) + y, mSelectedLunarTextPaint);
            mSelectedLunarTextPaint.setColor(originColor);

            mSelectedLunarTextPaint.setFakeBoldText(false);
        } else {
            // The number paint is chosen as today, else shown month, else other month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, DensityUtils.dp2px(25) + y,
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
                // The holiday name keeps full alpha in the shown month and 76 outside it; the
                // original color is restored afterwards.
                int alpha = calendar.isCurrentMonth() ? 255 : 76;
                paint.setColor(ColorUtils.setAlphaComponent(model.getHoliday_name_color(), alpha));
            }
            paint.setFakeBoldText(true);
            canvas.drawText(text, cx, DensityUtils.dp2px(38) + y, paint);
            paint.setFakeBoldText(false);
            paint.setColor(originColor);
        }

        // load runs for every cell on each redraw; a null result leaves the cell without an icon.
        String dateKey = CalendarUtils.INSTANCE.formatCompactDate(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Bitmap icon = WeatherIconLoader.load(dateKey);
        if (icon != null) {
            // The icon is centered horizontally with its bottom 2dp above the cell bottom.
            // Example: a 100px cell at x 0 with a 40px icon gives left 30.
            float left = x + mItemWidth / 2.0f - icon.getWidth() / 2.0f;
            float top1 = y + mItemHeight - icon.getHeight() - DensityUtils.dp2px(2);
            canvas.drawBitmap(icon, left, top1, null);
        }
    }

    /**
     * Rounds dp times density to a pixel count: 1dp at density 2 gives 2.5, truncated to 2.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
