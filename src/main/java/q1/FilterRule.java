/*
 * Interception rule for monitor bus messages whose tag is this class's simple name. It collects
 * the payload into a list and sends it at once through MonitorClient. On a send exception it hands
 * the same list to sendMsgFail. It claims every message with its tag, even an empty one.
 */
package q1;

import com.sz.ucar.common.monitor.db.LocalEvent;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.monitor3.MonitorClient;
import r1.EventMessage;
import r1.InterceptRule;
import r1.EventInterceptor;

/**
 * 处理 tag 为 FilterRule 的消息：把其中的事件（单个或列表）立即发给信息收集服务器
 */
public class FilterRule implements InterceptRule {

    private final EventInterceptor chain;

    public FilterRule(EventInterceptor chain) {
        this.chain = chain;
    }

    @Override
    public boolean matches(EventMessage message) {
        // Compares with getSimpleName, so the sender's tag must equal "FilterRule" exactly.
        if (message == null || !FilterRule.class.getSimpleName().equals(message.getTag())) {
            return false;
        }
        List events = new ArrayList();
        Object data = message.getData();
        if (data instanceof LocalEvent) {
            events.add(data);
        } else if (data instanceof List) {
            // A list payload is added as it is; its elements are not checked to be LocalEvent.
            events.addAll((List) data);
        }
        if (events.isEmpty()) {
            // Returns true with nothing sent, e.g. for a null payload or one of another type.
            return true;
        }
        try {
            MonitorClient.getInstance().sendRealTime(events);
        } catch (Exception e) {
            // 未连接等发送异常按发送失败处理，事件留在本地等下次上传
            Logger.error("Monitor send exception", e);
            MonitorClient.getInstance().sendMsgFail(events);
        }
        return true;
    }
}
