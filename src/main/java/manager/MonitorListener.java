/*
 * Host-supplied user identifiers the monitoring SDK pulls on demand: two uid strings, numeric
 * metrics, a token, an alias and a map per index.
 */
package manager;

import java.util.Map;

/**
 * 监控 SDK 向宿主取用户标识（UID 接口）
 */
public interface MonitorListener {

    String getPrimaryUid();

    String getSecondaryUid();

    Double[] getUidMetrics();

    String getUidToken();

    String getUidAlias();

    Map getUidAt(int index);
}
