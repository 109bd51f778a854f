/*
 * Callback contract for start, finish, success with an Object result, and error.
 */
package app.image2;

public interface ResultCallback {
    void onSuccess(Object file);

    void onError(Throwable t);

    void onStart();
    void onFinish();

}
