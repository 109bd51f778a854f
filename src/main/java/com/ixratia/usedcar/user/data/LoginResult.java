/*
 * Holds a login response: member identity, the new-user coupon texts, and an error code and
 * message. Because it is Serializable, NewPeopleCouponDialog can receive it through Bundle
 * arguments.
 */
package com.ixratia.usedcar.user.data;

import java.io.Serializable;

public class LoginResult implements Serializable {
    public String mobile;
    public String name;
    public long memberId;

    public String couponTitle;
    public String couponTip;
    public String couponGuide;
    public String couponTypeName;
    public String couponValue;
    public String couponName;
    public String couponDesc;
    public boolean couponAcquired;

    public String loginErrorCode;
    public String loginErrorMsg;
}
