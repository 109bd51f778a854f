/*
 * Turns the performance monitor's secondary metric into a chart entry. It plots the raw value and
 * labels it with the value rounded to a whole number, so 12.4 is labeled "12".
 */
package app.monitor;

import com.ixratia.devkit.ui.widget.LineChart;

import performance.PerformanceMonitor;

public class SecondaryMetricChartEntry implements ChartEntrySupplier {
    @Override
    public LineChart.Entry createChartEntry() {
        float metricValue = PerformanceMonitor.getInstance().getSecondaryMetric();
        return LineChart.Entry.create(metricValue, "" + Math.round(metricValue));
    }
}
