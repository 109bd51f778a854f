/*
 * Wrapper for the top-level list of display entries, each a tree node.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;
import java.util.List;

public class DisplayList implements Serializable {
    public List<DisplayListItem> displayList;
}
