/*
 * Callback interface that is handed a Config object through accept.
 */
package app.config;

public interface ConfigConsumer {
    void accept(Config config);
}
