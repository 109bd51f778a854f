/*
 * Process-wide, lazily created map from a vin to a cart status, plus a flag that records changes.
 * Every mutator goes through put, which stores the status and raises the flag. Readers use
 * getStatus or contains, and clear empties both. Every public method locks the instance, so the
 * map and the flag always change together.
 */
package cart;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地购物车状态：加入、移出购物车后记下各车辆（按车架号 vin）的状态，列表页据此刷新卡片上的购物车标记。
 * 状态：1 在购物车，0 不在购物车，-1 已失效（同时清掉预订标记）。
 */
public class ShoppingCartManager {

    public static final int STATUS_NOT_IN_CART = 0;
    public static final int STATUS_IN_CART = 1;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private volatile static ShoppingCartManager instance;

    private final Map<String, Integer> cartStates = new HashMap<>();
    /** 自上次列表刷新后是否有购物车状态变化 */
    private boolean changed;

    public static ShoppingCartManager getInstance() {
        if (instance == null) {
            synchronized (ShoppingCartManager.class) {
                if (instance == null) {
                    instance = new ShoppingCartManager();
                }
            }
        }
        return instance;
    }

    private ShoppingCartManager() {
    }

    /**
     * Callers already hold the instance lock. A later status for the same vin overwrites the
     * earlier one.
     */
    private void put(String vin, int status) {
        cartStates.put(vin, status);
        changed = true;
    }

    /**
     * 加入购物车成功
     */
    public synchronized void markInCart(String vin) {
        put(vin, STATUS_IN_CART);
    }

    /**
     * Same as markInCart.
     */
    public synchronized void addVin(String vin) {
        put(vin, STATUS_IN_CART);
    }

    /**
     * 移出购物车（下单、删除后）
     */
    public synchronized void remove(String vin) {
        put(vin, STATUS_NOT_IN_CART);
    }

    /**
     * Same as remove.
     */
    public synchronized void removeVin(String vin) {
        put(vin, STATUS_NOT_IN_CART);
    }

    public synchronized void removeVehicles(List vins) {
        if (vins == null) {
            return;
        }
        for (Object vin : vins) {
            // Elements may be of any type and are keyed by String.valueOf. A null element becomes
            // the key "null".
            put(String.valueOf(vin), STATUS_NOT_IN_CART);
        }
    }

    public synchronized boolean hasChanged() {
        // Once any put runs, this stays true until clear.
        return changed;
    }

    public synchronized boolean contains(String vin) {
        // True for any vin ever recorded, including one removed later. For example, after
        // markInCart then remove, contains is true and getStatus is 0.
        return cartStates.containsKey(vin);
    }

    public synchronized int getStatus(String vin) {
        Integer status = cartStates.get(vin);
        // A vin never recorded reads as not in the cart.
        return status == null ? STATUS_NOT_IN_CART : status;
    }

    /**
     * 清空记录（退出登录时）
     */
    public synchronized void clear() {
        cartStates.clear();
        changed = false;
    }
}
