package monitor;

import app.tracking2.PageConstants;

/**
 * 同 {@link app.tracking2.PageConstants} 中的名称。
 */
public class MonitorPages extends app.tracking2.PageConstants {
}
