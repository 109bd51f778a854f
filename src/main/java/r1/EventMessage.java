/*
 * Immutable pair of a tag and a payload, built only through create; the tag picks the rule and the
 * data is untyped.
 */
package r1;

/**
 * 监控总线上的消息：tag 指明由哪个拦截规则处理，data 为 LocalEvent 或 LocalEvent 列表
 */
public class EventMessage {

    private final String tag;
    private final Object data;

    private EventMessage(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    /**
     * Performs no checks, so a null tag or null data is accepted.
     */
    public static EventMessage create(String tag, Object data) {
        return new EventMessage(tag, data);
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }
}
