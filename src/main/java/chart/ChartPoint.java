package chart;

import android.graphics.Point;

/** A plotted chart point: its position, integer value, and the source and segment it belongs to. */
public class ChartPoint {
    public Point point;
    public int value;
    public ChartSource source;
    public SegmentKey segmentKey;
}
