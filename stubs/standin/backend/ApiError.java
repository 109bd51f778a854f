/*
 * Stand-in backend (see StandInBackend): a non-success answer; code and status follow
 * com.ixratia.zpack.core.mapi.http.APIResultCode.
 */
package standin.backend;

public class ApiError extends Exception {

    public static final int BASE_ERROR = 0;
    public static final int NOT_LOGIN = -1;
    public static final int SECRETKEY_EXPIRED = -2;
    public static final int ROLE_CHANGE = -3;

    final int code;
    final String status;

    public ApiError(int code, String status, String msg) {
        super(msg);
        this.code = code;
        this.status = status;
    }

    /** A business error whose msg the app shows. */
    public static ApiError fail(String msg) {
        return new ApiError(BASE_ERROR, "BASE_ERROR", msg);
    }

    public static ApiError notLogin() {
        return new ApiError(NOT_LOGIN, "NOT_LOGIN", "请先登录");
    }

    static ApiError keyExpired() {
        return new ApiError(SECRETKEY_EXPIRED, "SECRETKEY_EXPIRED", "秘钥已过期");
    }
}
