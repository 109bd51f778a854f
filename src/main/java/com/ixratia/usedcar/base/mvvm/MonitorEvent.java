/*
 * Carries one monitoring point: a code and a remark, which stays null with the one-argument
 * constructor. The dialog base reports it through MonitorManager.
 */
package com.ixratia.usedcar.base.mvvm;

import java.io.Serializable;

public class MonitorEvent implements Serializable {
    public String monitorCode;
    public Object monitorRemark;

    public MonitorEvent(String monitorCode) {
        this.monitorCode = monitorCode;
    }

    public MonitorEvent(String monitorCode, Object monitorRemark) {
        this.monitorCode = monitorCode;
        this.monitorRemark = monitorRemark;
    }
}
