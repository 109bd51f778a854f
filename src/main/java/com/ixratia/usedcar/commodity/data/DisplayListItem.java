/*
 * Recursive tree node: each entry holds child entries of its own type plus the repair items at its
 * level.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;
import java.util.List;

public class DisplayListItem implements Serializable {
    public long displayId;
    public String displayName;
    public List<DisplayListItem> displayList;
    public List<RepairListItem> repairItemList;
}
