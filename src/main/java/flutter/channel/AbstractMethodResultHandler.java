/*
 * Routes success and error replies to whichever MethodResult the subclass returns from getResult,
 * so each call object can answer for itself.
 */
package flutter.channel;

public abstract class AbstractMethodResultHandler extends AbstractMethodCall implements MethodCallRequest {

    @Override
    public void success(Object result) {
        getResult().success(result);
    }

    @Override
    public void error(String code, String message, Object details) {
        getResult().error(code, message, details);
    }

    protected abstract MethodResult getResult();
}
