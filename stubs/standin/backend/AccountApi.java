/*
 * Stand-in backend (see StandInBackend): member/logout (the app's LogoutRequest): the device's
 * login ends, so the next request of that device that needs a member answers NOT_LOGIN.
 */
package standin.backend;

final class AccountApi {

    private AccountApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MemberApi.MEMBER + "logout", AccountApi::logout);
    }

    private static Object logout(ApiCall call) throws ApiError {
        call.requireMember();
        call.state.logout(call.deviceId);
        return null;
    }
}
