/*
 * Exposes the contract URL as a single public field.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 购车合同、转让协议
 */

public class ContractResult implements Serializable {
    public String contractUrl;
}
