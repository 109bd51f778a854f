/*
 * Maps each level to the int written to LocalEvent's priority column: NORMAL is 0 and HIGH is 1.
 */
package com.sz.ucar.common.monitor.conf;

/**
 * 监控事件优先级，存库时按 value 倒序取出，高优先级先上报
 */
public enum Priority {
    NORMAL(0),
    HIGH(1);

    private final int value;

    Priority(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
