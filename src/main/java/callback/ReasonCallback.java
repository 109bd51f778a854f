/*
 * One-method result callback. The value is typed Object, so receivers cast it.
 */
package callback;

/**
 * 弹窗把用户的选择交回页面；取消原因弹窗交回所选原因的 id（Long）
 */
public interface ReasonCallback {
    void onResult(Object object);
}
