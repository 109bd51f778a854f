/*
 * Carries one public tips string with no accessors.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

public class ContractCreateResult implements Serializable{
    public String tips;
}
