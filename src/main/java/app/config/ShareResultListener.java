/*
 * Single-method callback, so it can be supplied as a lambda.
 */
package app.config;

/**
 * Receives the channel of a finished share and its status: 1 for success, 2 for failure.
 */
public interface ShareResultListener {
    void onShareResult(int channel, int status);
}
