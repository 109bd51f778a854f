/*
 * Process-wide boolean flag held by an eagerly created singleton.
 */
package refresh;

/**
 * 订单列表是否需要刷新：订单详情里状态变了或补款成功时置为 true，订单列表回到前台时据此刷新并复位。
 */
public class OrderRefresh {

    private static final OrderRefresh instance = new OrderRefresh();

    /**
     * volatile so a value set on one thread is seen by reads on another; it starts false, and the
     * reader must reset it after refreshing.
     */
    private volatile boolean refreshNeeded;

    private OrderRefresh() {
    }

    public static OrderRefresh getInstance() {
        return instance;
    }

    public boolean isRefreshNeeded() {
        return refreshNeeded;
    }

    public void setRefreshNeeded(boolean refreshNeeded) {
        this.refreshNeeded = refreshNeeded;
    }
}
