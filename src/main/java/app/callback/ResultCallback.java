/*
 * Callback contract that hands a single string result back to whoever registered it.
 */
package app.callback;

public interface ResultCallback {

    void onResult(String data);
}
