/*
 * Charts network traffic as the byte increase since the previous call. The value is plotted in
 * kilobytes rounded up and labeled with a formatted byte size.
 */
package app.monitor;

import com.ixratia.devkit.ui.widget.LineChart;
import com.ixratia.devkit.util.ByteFormatter;

import traffic.TrafficMonitor;

public class NetworkTrafficChartEntry implements ChartEntrySupplier {
    /**
     * A value of -1 means no earlier sample, so the first call plots 0 and only records the
     * baseline.
     */
    private long lastTrafficBytes = -1;

    @Override
    public LineChart.Entry createChartEntry() {
        long currentTrafficBytes = TrafficMonitor.getInstance().getTotalBytes();
        long trafficDelta = 0;
        if (lastTrafficBytes >= 0) {
            trafficDelta = currentTrafficBytes - lastTrafficBytes;
            // If the total drops, as after a counter reset, the delta is clamped to 0 instead of
            // plotting negative traffic.
            if (trafficDelta < 0) {
                trafficDelta = 0;
            }
        }
        lastTrafficBytes = currentTrafficBytes;

        // A zero delta gets no label. Otherwise 1500 bytes plots ceil(1.46) = 2.
        if (trafficDelta == 0) {
            return LineChart.Entry.create((float) Math.ceil(trafficDelta / 1024f), null);
        }
        return LineChart.Entry.create((float) Math.ceil(trafficDelta / 1024f), ByteFormatter.format(trafficDelta));
    }
}
