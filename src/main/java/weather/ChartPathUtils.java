/*
 * Static helpers for drawing weather charts. Two routines turn a list of screen points into a
 * smooth Path of cubic Bézier segments. Four index scans find the ends of the run of neighbouring
 * points that share a source name or segment key with a given point. Two reduce a point list to
 * its largest or smallest value, and two map an AQI value or a sky-condition code to colors. No
 * method keeps state, so they can be called in any order.
 */
package weather;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;

import util.DensityUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import chart.ChartPoint;
import chart.ChartSource;
import chart.SegmentKey;

/**
 * 图表的 Path 构建辅助类，通过算法自动生成平滑的 Path
 */
public class ChartPathUtils {

    /**
     * Walks the points with a sliding window: x0/y0 is the point being reached, x1/y1 the one
     * before it, x2/y2 the one before that, and x3/y3 the one after (x0 itself at the end). The
     * segment to p[i] gets control points p[i-1] + 0.2·(p[i] − p[i-2]) and p[i] − 0.2·(p[i+1] −
     * p[i-1]). For (0,0),(10,10),(20,0) this gives moveTo(0 − 1dp, 0), then cubicTo
     * (2,2),(6,10),(10,10), then cubicTo (14,10),(18,2),(20,0). An empty list yields an empty
     * Path, and one point yields only a moveTo.
     */
    public static Path buildSmoothPath(List<ChartPoint> points) {
        Path path = new Path();

        float x0 = Float.NaN, x1 = Float.NaN, x2 = Float.NaN;
        float y0 = Float.NaN, y1 = Float.NaN, y2 = Float.NaN;
        for (int i = 0; i < points.size(); ++i) {
            // 当前曲线的刚开始，也就是第一个点是当下这个点
            if (Float.isNaN(x0)) {
                Point p = points.get(i).point;
                x0 = p.x;
                y0 = p.y;
            }

            // 控制点1 默认为当前这个点，仅仅为了第一个点方便
            // 一个控制点
            if (Float.isNaN(x1)) {
                // On the first pass x1 and x2 collapse onto p[0], so after the shift the segment
                // to p[1] uses p[0] in place of the missing p[-1].
                if (i > 0) {
                    Point p = points.get(i-1).point;
                    x1 = p.x;
                    y1 = p.y;
                } else {
                    x1 = x0;
                    y1 = y0;
                }
            }

            // 控制点2 默认为当前这个点，仅仅为了第一个点方便
            // 另外一个控制点
            if (Float.isNaN(x2)) {
                if (i > 1) {
                    Point p = points.get(i-2).point;
                    x2 = p.x;
                    y2 = p.y;
                } else {
                    x2 = x1;
                    y2 = y1;
                }
            }

            // 三次函数的第二个点
            float x3 = Float.NaN;
            float y3 = Float.NaN;
            // At the last point there is no next point, so x3 repeats x0 and the end tangent uses
            // only p[n-1] − p[n-2].
            if (i < points.size() - 1) {
                Point p = points.get(i + 1).point;
                x3 = p.x;
                y3 = p.y;
            } else {
                x3 = x0;
                y3 = y0;

            }

            if (i == 0) {
                // The path starts 1dp left of the first point, while the first control point is
                // still computed from the unshifted p[0].
                path.moveTo(x0 - DensityUtils.dp2px(1), y0);
            } else {
                path.cubicTo(x1 + (x0 - x2) * 0.2f, y1 + (y0 - y2) * 0.2f,
                        x0 - (x3 - x1) * 0.2f, y0 - (y3 - y1) * 0.2f,
                        x0, y0);
            }
            // The shift makes the next pass's x0 equal p[i+1]. Because x3 is always set, the NaN
            // checks above only take effect on the first pass.
            x2 = x1;
            y2 = y1;
            x1 = x0;
            y1 = y0;
            x0 = x3;
            y0 = y3;
        }
        return path;
    }

    /**
     * Same algorithm for float points, but it resets and fills the caller's Path and returns that
     * same object. Its tension is 0.1, so in the three-point example the first segment's controls
     * become (1,1) and (8,10).
     */
    public static Path buildSmoothPathInto(Path path, List<PointF> points) {
        path.reset();

        float x0 = Float.NaN, x1 = Float.NaN, x2 = Float.NaN;
        float y0 = Float.NaN, y1 = Float.NaN, y2 = Float.NaN;
        for (int i = 0; i < points.size(); ++i) {
            // 当前曲线的刚开始，也就是第一个点是当下这个点
            if (Float.isNaN(x0)) {
                PointF p = points.get(i);
                x0 = p.x;
                y0 = p.y;
            }

            // 控制点1 默认为当前这个点，仅仅为了第一个点方便
            // 一个控制点
            if (Float.isNaN(x1)) {
                if (i > 0) {
                    PointF p = points.get(i-1);
                    x1 = p.x;
                    y1 = p.y;
                } else {
                    x1 = x0;
                    y1 = y0;
                }
            }

            // 控制点2 默认为当前这个点，仅仅为了第一个点方便
            // 另外一个控制点
            if (Float.isNaN(x2)) {
                if (i > 1) {
                    PointF p = points.get(i-2);
                    x2 = p.x;
                    y2 = p.y;
                } else {
                    x2 = x1;
                    y2 = y1;
                }
            }

            // 三次函数的第二个点
            float x3 = Float.NaN;
            float y3 = Float.NaN;
            if (i < points.size() - 1) {
                PointF p = points.get(i + 1);
                x3 = p.x;
                y3 = p.y;
            } else {
                x3 = x0;
                y3 = y0;

            }

            if (i == 0) {
                path.moveTo(x0 - DensityUtils.dp2px(1), y0);
            } else {
                path.cubicTo(x1 + (x0 - x2) * 0.1f, y1 + (y0 - y2) * 0.1f,
                        x0 - (x3 - x1) * 0.1f, y0 - (y3 - y1) * 0.1f,
                        x0, y0);
            }
            x2 = x1;
            y2 = y1;
            x1 = x0;
            y1 = y0;
            x0 = x3;
            y0 = y3;
        }
        return path;
    }

    /**
     * Upper limits are exclusive: 49 takes the first color, 50 the second and 299 the fifth.
     * Values of 300 and above share the last color, and negatives take the first.
     */
    public static int getAqiColor(int value) {
        if (value < 50) {
            return Color.parseColor("#5FC057");
        } else if (value < 100) {
            return Color.parseColor("#F6DF70");
        } else if (value < 150) {
           return Color.parseColor("#FFAD00");
        } else if (value < 200) {
            return Color.parseColor("#D84432");
        } else if (value < 300) {
            return Color.parseColor("#A33123");
        } else {
            return Color.parseColor("#551D8D");
        }
    }

    // 我需要知道第一个或者最后一个同样来源的点在什么位置
    public static int findFirstSameSourceBackward(int index, List<ChartPoint> points) {
        if (index == 0)
            return 0;

        ChartSource source = points.get(index).source;
        int result = 0;
        // Testing index >= 0 before get() stops the walk at the list start, and result keeps the
        // last matching index. For sources A,B,B,B and index 3 it returns 1.
        while (index >= 0 && points.get(index).source.name.equals(source.name)) {
            result = index--;
        }

        return result;
    }

    public static int findLastSameSourceForward(int index, List<ChartPoint> points) {
        ChartSource source = points.get(index).source;
        int result = 0;
        // For sources A,A,B and index 0 this returns 1, the final index of the run. The index
        // passed in must already lie within the list.
        while (index < points.size() && points.get(index).source.name.equals(source.name)) {
           result = index++;
        }
        return result;
    }

    public static int findFirstSameEntryBackward(int index, List<ChartPoint> points) {
        if (index == 0)
            return 0;

        SegmentKey segment = points.get(index).segmentKey;
        int result = 0;
        while (index >= 0) {
            SegmentKey cur = points.get(index).segmentKey;

            // A run here is consecutive points whose segmentKey matches the start point's in both
            // type and index. The first mismatch ends the walk.
            if (!cur.type.equals(segment.type) || cur.index != segment.index) {
                break;
            }

            result = index--;
        }

        return result;
    }

    public static int findLastSameEntryForward(int index, List<ChartPoint> points) {
        SegmentKey segment = points.get(index).segmentKey;
        int result = 0;

        while (index < points.size()) {
            SegmentKey cur = points.get(index).segmentKey;
            if (!cur.type.equals(segment.type) || cur.index != segment.index) {
                break;
            }

            result = index++;
        }
        return result;
    }

    public static int findMaxValue(List<ChartPoint> points) {
        // A null or empty list gives 0, which cannot be told apart from a list whose maximum is 0.
        if (points == null || points.isEmpty())
            return 0;

        return Collections.max(points, new Comparator<ChartPoint>() {
            @Override
            public int compare(ChartPoint lhs, ChartPoint rhs) {
                return lhs.value - rhs.value;
            }
        }).value;
    }

    public static int findMinValue(List<ChartPoint> points) {
        if (points == null || points.isEmpty())
            return 0;

        return Collections.min(points, new Comparator<ChartPoint>() {
            @Override
            public int compare(ChartPoint lhs, ChartPoint rhs) {
                return lhs.value - rhs.value;
            }
        }).value;
    }

    // 按天气返回背景渐变色
    public static int[] getSkyconGradientColors(String skycon) {
        // A String switch throws NullPointerException for null, so skycon must be non-null. Alphas
        // are truncated: 255×0.04 gives 10, 0.12 gives 30, 0.16 gives 40 and 0.3 gives 76.
        switch (skycon) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                return new int[] {Color.argb((int) (255 * 0.04f), 255, 255, 255), Color.argb((int) (255 * 0.16f), 255, 255, 255)};

            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":

            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "HEAVY_SNOW":
            case "STORM_SNOW":
                // All rain and snow codes fall through to this pair, whose alpha drops from 30 to
                // 10 across the gradient.
                return new int[] { Color.argb((int) (255 * 0.12f), 72, 255, 49), Color.argb((int) (255 * 0.04f), 72, 255, 49)};

            case "DUST":
            case "SAND":
            case "WIND":
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                return new int[] {Color.argb((int) (255 * 0.3f), 255, 197, 0), Color.argb((int) (255 * 0.04f), 255, 255, 255)};

            default:
                // PARTLY_CLOUDY_*, CLOUDY, FOG and any unlisted code land here.
                return new int[] {Color.argb((int) (255 * 0.12f), 145, 145, 145), Color.argb(18, 237, 238, 240)};
        }
    }

}
