// Stand-in for Megvii's com.megvii.idcardquality.bean.IDCardAttr (ID-card quality SDK, not served by any
// registry): the side of the card being checked.
package com.megvii.idcardquality.bean;

public class IDCardAttr {

    public enum IDCardSide {
        IDCARD_SIDE_FRONT, IDCARD_SIDE_BACK
    }
}
