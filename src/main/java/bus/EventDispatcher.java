package bus;

/**
 * 同一个总线 {@link app.rxbus.EventBus}（getInstance 返回同一实例）。
 */
public class EventDispatcher extends app.rxbus.EventBus {
}
