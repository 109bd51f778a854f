/*
 * Sale-level card content: structured level descriptions plus plain-text description and note
 * lists.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;
import java.util.List;

public class SaleLevelCard implements Serializable {
    public List<SaleLevelDesc> saleLevelDescList;
    public List<String> levelDescList;
    public List<String> noteList;
}
