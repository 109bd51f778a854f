/*
 * A repair item name with a list of date strings for it.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;
import java.util.List;

public class RepairListItem implements Serializable {
    public String repariItemName;
    public List<String> repariItemDateList;
}
