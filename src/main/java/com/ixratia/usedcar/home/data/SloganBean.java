/*
 * Plain holder for one slogan icon: text, image URL, jump URL and slot.
 */
package com.ixratia.usedcar.home.data;

import java.io.Serializable;

public class SloganBean implements Serializable {
    public String sloganDesc;//图标描述
    public String sloganUrl;//图标url
    public String url;//跳转
    public int position;//位置:从左到右 1-3
}
