package y9;

/**
 * 同 {@link app.tracking2.ShareEvents} 中的名称。
 */
public class TrackingEvents extends app.tracking2.ShareEvents {
}
