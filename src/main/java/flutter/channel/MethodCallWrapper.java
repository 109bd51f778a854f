/*
 * Adapts a live channel MethodCall and its reply object to MethodCallRequest. Each argument lookup
 * goes straight to the call, and success or error goes straight to the channel reply through the
 * inner ChannelResult.
 */
package flutter.channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Implementation of method call that does not cache any calculated values.  */
public class MethodCallWrapper extends AbstractMethodResultHandler {

    final MethodCall call;
    /**
     * Public, so callers can reach the wrapped reply directly; getResult returns this same object.
     */
    public final ChannelResult result;

    public MethodCallWrapper(MethodCall call, MethodChannel.Result reply) {
        this.call = call;
        this.result = new ChannelResult(reply);
    }

    @Override
    public Object getArgument(String key) {
        return call.argument(key);
    }

    @Override
    public boolean hasArgument(String key) {
        return call.hasArgument(key);
    }

    @Override
    public String getMethod() {
        return call.method;
    }

    /**
     * Adds no behaviour of its own; it only lets a channel reply stand where a MethodResult is
     * expected.
     */
    class ChannelResult implements MethodResult {
        final MethodChannel.Result channelResult;

        ChannelResult(MethodChannel.Result channelResult) {
            this.channelResult = channelResult;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void success(Object results) {
            channelResult.success(results);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object data) {
            channelResult.error(errorCode, errorMessage, data);
        }
    }

    @Override
    public MethodResult getResult() {
        return result;
    }
}
