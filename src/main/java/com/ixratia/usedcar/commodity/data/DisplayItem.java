/*
 * One display entry: id, name and a boxed repair-item count that may be null.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

public class DisplayItem implements Serializable {
    public long displayId;
    public String displayName;
    public Integer repairItemCount;
}
