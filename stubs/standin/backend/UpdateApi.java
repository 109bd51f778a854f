/*
 * Stand-in backend (see StandInBackend): the version update check (app/version/checkUpdate, the
 * app's UpdateRequest with cityName/districtName), answered from the release in BackendState in
 * the fields of the app's UpdateResponse.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class UpdateApi {

    static final String CHECK_UPDATE = "resource/ucapi/app/version/checkUpdate";

    private UpdateApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(CHECK_UPDATE, UpdateApi::check);
    }

    private static Object check(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            boolean release = call.state.releaseVersion != null;
            content.put("needUpdate", release);
            content.put("needForceUpdate", release && call.state.releaseForced);
            if (release) {
                content.put("newVersion", call.state.releaseVersion);
                content.put("updateInfo", call.state.releaseNotes);
                content.put("url", call.state.releaseUrl);
            }
        }
        return content;
    }
}
