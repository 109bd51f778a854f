package monitor;

/**
 * 同 {@link app.tracking2.ShareEvents} 中的名称。
 */
public class MonitorEvents extends app.tracking2.ShareEvents {
}
