/*
 * Mutable settings bean that HttpServiceFactory passes to HttpServiceImpl: a debug flag, three
 * timeouts in seconds and a proxy switch. Fields start at a 15 s connect timeout, 30 s read and
 * write timeouts, proxy on and debug off. The setters do no range checks, so callers must pass
 * sensible values.
 */
package httpkit;

/**
 * Settings of the OkHttp client that HttpServiceFactory builds; timeouts are in seconds.
 */
public class HttpServiceConfig {

    private boolean debug;
    private int connectTimeout = 15;
    private int readTimeout = 30;
    private int writeTimeout = 30;
    private boolean proxyEnabled = true;

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Request and response bodies are logged in debug builds only.
     */
    public boolean isLoggingEnabled() {
        // Logging has no setting of its own: it follows debug, so setDebug(true) turns it on as
        // well.
        return debug;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public boolean isProxyEnabled() {
        return proxyEnabled;
    }

    public void setProxyEnabled(boolean proxyEnabled) {
        this.proxyEnabled = proxyEnabled;
    }
}
