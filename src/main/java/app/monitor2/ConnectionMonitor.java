/*
 * Logs monitor connection events: exceptions go to the error log, and each close increments a
 * running counter and logs it with the current server host and port.
 */
package app.monitor2;

import logging.AppLogger;
import manager.ConnectionListener;
import monitor.MonitorManager;

public class ConnectionMonitor implements ConnectionListener {
    private int currentClosedTimes = 0;//当前HOST已断开次数

    @Override
    public void onException(Exception e) {
        AppLogger.error("Monitor NettyException", e);
    }

    @Override
    public void channelConnected() {

    }

    @Override
    public void channelClosed() {
        currentClosedTimes++;
        String[] hosts = MonitorManager.getInstance().getServerHosts();
        String currentHost = "";
        String currentPort = "";
        // The host is read from index 0 and the port from index 1; with fewer than two entries
        // both are logged as empty strings.
        if (hosts != null && hosts.length > 1) {
            currentHost = hosts[0];
            currentPort = hosts[1];
        }
        AppLogger.info("monitor " + "currentClosedTimes: " +
                currentClosedTimes +
                "  currentHost:" + currentHost + ":" + currentPort);
    }
}
