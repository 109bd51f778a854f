/*
 * Holds the auction home page payload as a mutable bean: a tab name, an appointment H5 URL, a
 * qualification URL, bottom tip text, and lists of BannerBean and SloganBean. Each accessor reads
 * or writes one field with no checks or copying, so any field that was never set reads as null.
 */
package com.ixratia.usedcar.auction.data;

import com.ixratia.usedcar.home.data.BannerBean;
import com.ixratia.usedcar.home.data.SloganBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class shape; adding
 * or removing a field changes it, and copies serialized before the change no longer read back.
 */
public class AuctionHomePageInfoResponse implements Serializable {
    private String tabName;
    private String appointmentH5Url;
    private List<BannerBean> bannerList;
    private String bottomTips;
    private String qualificationUrl;
    private List<SloganBean> sloganList;

    /**
     * 获取竞拍预约入口 h5 地址
     */
    public String getAppointmentH5Url() {
        return appointmentH5Url;
    }

    /**
     * Banner轮播图列表
     */
    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public String getBottomTips() {
        return bottomTips;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    /**
     * 标语列表
     */
    public List<SloganBean> getSloganList() {
        return sloganList;
    }

    public String getTabName() {
        return tabName;
    }

    public void setAppointmentH5Url(String appointmentH5Url) {
        this.appointmentH5Url = appointmentH5Url;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBottomTips(String bottomTips) {
        this.bottomTips = bottomTips;
    }

    public void setQualificationUrl(String qualificationUrl) {
        this.qualificationUrl = qualificationUrl;
    }

    public void setSloganList(List<SloganBean> sloganList) {
        this.sloganList = sloganList;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
