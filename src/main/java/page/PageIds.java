package page;

import app.tracking2.PageConstants;

/**
 * 同 {@link app.tracking2.PageConstants} 中的名称。
 */
public class PageIds extends app.tracking2.PageConstants {
}
