package bus;

/**
 * 同一个总线 {@link bus.LiveDataBus}（getInstance 返回同一实例）。
 */
public class FlowBus extends LiveDataBus {
}
