/*
 * Reply channel for a bridge call. invoke is an alias, so implementers write only onResult.
 */
package bridge;

/**
 * 把原生动作的结果回复给发起调用的网页
 */
public interface JsCallback {

    void onResult(JsResult result);

    /**
     * 同 onResult
     */
    default void invoke(JsResult result) {
        onResult(result);
    }
}
