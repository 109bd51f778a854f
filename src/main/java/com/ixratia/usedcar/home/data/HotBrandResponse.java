/*
 * Serializable wrapper holding the hot-brand list; brandList stays null until set, and the getter
 * returns the same reference the setter stored.
 */
package com.ixratia.usedcar.home.data;

import com.ixratia.usedcar.home.bean.HotBrandBean;

import java.io.Serializable;
import java.util.List;

public class HotBrandResponse implements Serializable {
    List<HotBrandBean> brandList;

    public List<HotBrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<HotBrandBean> brandList) {
        this.brandList = brandList;
    }
}
