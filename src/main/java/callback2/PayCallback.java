/*
 * Callback with no arguments that reports either success or failure.
 */
package callback2;

// 定义接口
public interface PayCallback {


    void onSuccess();

    void onFailure();
}
