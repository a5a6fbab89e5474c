package chart;

/** Identifies the chart segment (type and index) a point belongs to. */
public class SegmentKey {
    public String type;
    public int index;
}
