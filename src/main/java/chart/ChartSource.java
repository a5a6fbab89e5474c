package chart;

/** The named data source a chart point came from. */
public class ChartSource {
    public String name;
}
