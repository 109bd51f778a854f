/*
 * An ArrayList whose elements are handed out round-robin through a synchronized cursor.
 */
package com.lorvalix.push.utils;

import java.util.ArrayList;

/**
 * 循环取用的节点列表：getNextNode 依次给出下一个节点，走完一轮再从头开始，此时标记需要重新查询节点
 */
public class CycleList<T> extends ArrayList<T> {
    /**
     * Starts at -1 so the first getNextNode returns element 0. For example, size 2 gives 0, 1, 0,
     * and the wrap sets needReload.
     */
    private int index = -1;
    private boolean needReload;

    public synchronized T getNextNode() {
        index++;
        if (index >= size()) {
            index = 0;
            needReload = true;
        }
        // Throws IndexOutOfBoundsException when the list is empty.
        return get(index);
    }

    public synchronized T getCurrentNode() {
        return get(Math.max(index, 0));
    }

    public boolean isNeedReload() {
        return needReload;
    }
}
