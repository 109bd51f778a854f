/*
 * Exposes a status int and a message string as public fields, with no accessors.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;

/**
 * 认证结果返回类
 */

public class CertificationResult implements Serializable {
    public int busiStatus;
    public String busiMsg;
}
