/*
 * Carries one serializable boolean flag, set at construction and changeable afterwards through its
 * setter.
 */
package com.ixratia.usedcar.event;

import java.io.Serializable;

public class RoleChangeEvent implements Serializable {
    private boolean isChange;

    public RoleChangeEvent(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
