/*
 * One configuration row: a name, a value and a has-value flag, which is set apart from value.
 */
package com.ixratia.usedcar.commodity.data;

import java.io.Serializable;

public class ConfigItem implements Serializable {
    public String name;
    public boolean hasValue;
    public String value;

}
