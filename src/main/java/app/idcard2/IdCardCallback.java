/*
 * Receives the asynchronous outcome of an ID card request.
 */
package app.idcard2;

public interface IdCardCallback {
    void onSuccess(Object obj);

    void onFailure(Exception e);
}
