/*
 * Turns the performance monitor's primary metric into a chart entry. It plots the raw value and
 * labels it with the value rounded to a whole number, so 59.6 is labeled "60".
 */
package app.monitor;

import com.ixratia.devkit.ui.widget.LineChart;

import performance.PerformanceMonitor;

public class PrimaryMetricChartEntry implements ChartEntrySupplier {
    @Override
    public LineChart.Entry createChartEntry() {
        float metricValue = PerformanceMonitor.getInstance().getPrimaryMetric();
        return LineChart.Entry.create(metricValue, Math.round(metricValue) + "");
    }
}
