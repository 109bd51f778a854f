/*
 * Callbacks for a long-lived connection: an exception, the channel connecting, or the channel
 * closing.
 */
package manager;

/**
 * 监控长连接状态回调
 */
public interface ConnectionListener {

    void onException(Exception e);

    void channelConnected();

    void channelClosed();
}
