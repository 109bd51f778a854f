/*
 * Stand-in backend (see StandInBackend): one decoded request: the fields of the app's request
 * class (the decrypted q), the device it came from and the member logged in on that device.
 */
package standin.backend;

import com.alibaba.fastjson.JSONObject;

public class ApiCall {

    public final String path;
    public final JSONObject params;
    public final String deviceId;
    public final BackendState state;
    /** Null unless the device has a login and the request's uid is that member's. */
    public final BackendState.Member member;

    ApiCall(String path, JSONObject params, String deviceId, BackendState state, BackendState.Member member) {
        this.path = path;
        this.params = params;
        this.deviceId = deviceId;
        this.state = state;
        this.member = member;
    }

    public BackendState.Member requireMember() throws ApiError {
        if (member == null) {
            throw ApiError.notLogin();
        }
        return member;
    }
}
