/*
 * One sale level's name and description, listed by SaleLevelCard.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

public class SaleLevelDesc implements Serializable {
    public String saleLevelDesc;
    public String saleLevelName;
}
