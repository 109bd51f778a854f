/*
 * Single-method callback that receives a boolean loading flag.
 */
package loading;

public interface LoadingCallback {
    void showLoading(boolean isLoading);
}
