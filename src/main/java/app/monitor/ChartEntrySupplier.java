/*
 * Supplies one line-chart entry per call, and the memory, traffic and metric samplers implement
 * it.
 */
package app.monitor;

import com.ixratia.devkit.ui.widget.LineChart;

public interface ChartEntrySupplier {
    LineChart.Entry createChartEntry();
}
