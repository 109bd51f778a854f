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
    /** The file part of a multipart upload, else null. */
    public final byte[] file;

    ApiCall(String path, JSONObject params, String deviceId, BackendState state, BackendState.Member member) {
        this(path, params, deviceId, state, member, null);
    }

    ApiCall(String path, JSONObject params, String deviceId, BackendState state, BackendState.Member member, byte[] file) {
        this.path = path;
        this.params = params;
        this.deviceId = deviceId;
        this.state = state;
        this.member = member;
        this.file = file;
    }

    public BackendState.Member requireMember() throws ApiError {
        if (member == null) {
            throw ApiError.notLogin();
        }
        return member;
    }
}
