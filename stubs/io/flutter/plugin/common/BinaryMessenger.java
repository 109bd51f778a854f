// Stand-in for Flutter's io.flutter.plugin.common.BinaryMessenger (Flutter embedding, not served by any
// registry). No Dart runs here: the messenger only keeps, per channel name, the handler set on that channel,
// and hands every call made on the channel to it.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Keeps the handler of the named channel; null removes it. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Hands a call made on the named channel to its handler; with no handler the call is not implemented. */
    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
