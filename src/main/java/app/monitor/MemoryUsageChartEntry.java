/*
 * Samples current memory use and turns it into a chart entry. The plotted value is the percent of
 * the runtime's maximum heap, and the label is the rounded megabytes.
 */
package app.monitor;

import com.ixratia.devkit.ui.widget.LineChart;

import performance.PerformanceMonitor;

public class MemoryUsageChartEntry implements ChartEntrySupplier {
    private float maxMemoryInMb = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));

    @Override
    public LineChart.Entry createChartEntry() {
        float metricValue = PerformanceMonitor.getInstance().getMemoryUsageMb();
        // For example, 128 MB used of a 512 MB ceiling plots 25 and is labeled "128".
        float usedMemoryPercent = metricValue / maxMemoryInMb * 100;
        return LineChart.Entry.create(usedMemoryPercent, Math.round(metricValue) + "");
    }
}
