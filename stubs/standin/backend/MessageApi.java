/*
 * Stand-in backend (see StandInBackend): the message centre, from the member's messages in
 * BackendState: message/msgList/v1 (paged, newest first) and message/readMsg/v1 (one message, or
 * all of them with readAllFlag). Field names follow the app's MsgListRequest, MsgReadRequest and
 * MsgListResponse/MsgItem; msgStatus 0 is unread, 1 read.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {

    static final String MESSAGE = "resource/ucapi/message/";

    private MessageApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MESSAGE + "msgList/v1", MessageApi::list);
        backend.handle(MESSAGE + "readMsg/v1", MessageApi::read);
    }

    private static Object list(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        int pageNo = Math.max(1, call.params.getIntValue("pageNo"));
        int pageSize = call.params.getIntValue("pageSize") > 0 ? call.params.getIntValue("pageSize") : 10;
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (call.state) {
            List<Map<String, Object>> all = member.messages;
            for (int i = all.size() - 1 - (pageNo - 1) * pageSize; i >= 0 && page.size() < pageSize; i--) {
                Map<String, Object> m = all.get(i);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("msgId", m.get("msgId"));
                item.put("msgTitle", m.get("msgTitle"));
                item.put("msgContent", m.get("msgContent"));
                item.put("msgPushTime", m.get("msgPushTime"));
                item.put("jumpType", m.get("jumpType"));
                item.put("jumpSource", m.get("jumpSource"));
                item.put("msgStatus", Boolean.TRUE.equals(m.get("read")) ? 1 : 0);
                page.add(item);
            }
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("msgList", page);
        return content;
    }

    private static Object read(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String msgId = call.params.getString("msgId");
        boolean all = call.params.getBooleanValue("readAllFlag");
        synchronized (call.state) {
            for (Map<String, Object> m : member.messages) {
                if (all || String.valueOf(m.get("msgId")).equals(msgId)) {
                    m.put("read", true);
                }
            }
        }
        return null;
    }
}
