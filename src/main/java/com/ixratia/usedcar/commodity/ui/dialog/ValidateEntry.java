/*
 * Serializable pair of a vehicle validity status and its display message.
 */
package com.ixratia.usedcar.commodity.ui.dialog;

import java.io.Serializable;

public class ValidateEntry implements Serializable{
    /**
     * 车辆有效状态
     */
    public int validateStaus;

    /**
     * 描述文字
     */
    public String validateMsg;

}
