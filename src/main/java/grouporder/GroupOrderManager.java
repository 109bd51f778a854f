/*
 * Process-wide holder of one group order id, kept in memory only. The eager single instance is
 * shared by every caller, so the last record or update call wins.
 */
package grouporder;

/**
 * 当前参与的拼团单号：拼团详情去下单时记下，下单成功后清空，购物车下单前读取
 */
public class GroupOrderManager {

    private static final GroupOrderManager INSTANCE = new GroupOrderManager();

    private String groupOrderId = "";

    private GroupOrderManager() {
    }

    public static GroupOrderManager getInstance() {
        return INSTANCE;
    }

    /**
     * 记下正在参与的拼团单号
     */
    public void record(String groupOrderId) {
        update(groupOrderId);
    }

    /**
     * 替换拼团单号，传空串清空
     */
    public void update(String groupOrderId) {
        // Null is stored as an empty string, so getGroupOrderId never returns null.
        this.groupOrderId = groupOrderId == null ? "" : groupOrderId;
    }

    public String getGroupOrderId() {
        return groupOrderId;
    }
}
