/*
 * Serializable bean for one picture cell. It holds an image URL, a count text and a flag that says
 * whether to show that count.
 */
package com.ixratia.usedcar.vehicleSource.data;

import java.io.Serializable;

public class PackageSourcePicItemEntity implements Serializable {
    private String num;  // 车辆数量
    private boolean isShowNum;
    private String url;  // 车辆图片url地址

    /**
     * The parameter order is url, flag, then count. This differs from the order the fields are
     * declared in, so check it when passing arguments by position.
     */
    public PackageSourcePicItemEntity(String url, boolean isShowNum, String num) {
        this.url = url;
        this.isShowNum = isShowNum;
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowNum() {
        return isShowNum;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setShowNum(boolean showNum) {
        isShowNum = showNum;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
