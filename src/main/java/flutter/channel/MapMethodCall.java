/*
 * Wraps a call whose arguments come from a plain map and captures its reply in an inner holder
 * instead of sending it. After the call runs, the stored value or error is read back. resultMap
 * builds {"result": value} and errorMap builds {"error": {code, message, data}}. addResult and
 * addError append those maps to a caller's list, and sendError forwards a stored error to a
 * channel result.
 */
package flutter.channel;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapMethodCall extends AbstractMethodResultHandler {
    final Map values;
    /**
     * Takes the place of any "noResult" map entry, because isNoResult below returns this flag. A
     * call built with true therefore appends nothing to output lists.
     */
    final boolean noResult;
    final ResultHolder result = new ResultHolder();

    public MapMethodCall(Map map, boolean noResult) {
        this.values = map;
        this.noResult = noResult;
    }

    /**
     * Reads the holder's error fields as they stand, so if error was never called, code, message
     * and data are all null.
     */
    public Map errorMap() {
        Map errorMap = new HashMap();
        Map valueMap = new HashMap();
        errorMap.put("error", valueMap);
        valueMap.put("code", result.errorCode);
        valueMap.put("message", result.errorMessage);
        valueMap.put("data", result.errorData);
        return errorMap;
    }

    public Map resultMap() {
        Map valueMap = new HashMap();
        valueMap.put("result",  result.successValue);
        return valueMap;
    }

    public void addError(List out) {
        if (isNoResult())
            return;
        out.add(errorMap());
    }

    @SuppressWarnings("unchecked")
    public void addResult(List out) {
        if (isNoResult())
            return;
        out.add(resultMap());
    }

    @Override
    public Object getArgument(String key) {
        return this.values.get(key);
    }

    @Override
    public boolean hasArgument(String key) {
        return values.containsKey(key);
    }

    @Override
    public boolean isNoResult() {
        return noResult;
    }

    @Override
    public String getMethod() {
        return (String) values.get("method");
    }

    @Override
    public MethodResult getResult() {
        return result;
    }

    public void sendError(MethodChannel.Result channelResult) {
        channelResult.error(result.errorCode, result.errorMessage, result.errorData);
    }

    public class ResultHolder implements MethodResult {
        Object successValue;
        Object errorData;
        String errorMessage;
        String errorCode;

        @Override
        @SuppressWarnings("unchecked")
        public void success(Object v) {
            successValue = v;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorData) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorData = errorData;
        }
    }
}
