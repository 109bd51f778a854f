/*
 * Home page data returned by HomeRepository.requestHomePageInfo and published through its
 * homePageInfo field. Each of the four lists may be null when absent. The setters store the given
 * list itself rather than a copy, so later changes to that list show through the getters.
 */
package com.ixratia.usedcar.home.data;

import com.ixratia.usedcar.home.bean.HotBrandBean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页信息：轮播、标语、热门品牌和车源标签
 */
public class HomePageInfoResponse implements Serializable {
    private List<BannerBean> bannerList;
    private List<String> sloganList;
    private List<HotBrandBean> brandList;
    private List<HomePageTag> homePageTagList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<String> getSloganList() {
        return sloganList;
    }

    public void setSloganList(List<String> sloganList) {
        this.sloganList = sloganList;
    }

    public List<HotBrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<HotBrandBean> brandList) {
        this.brandList = brandList;
    }

    public List<HomePageTag> getHomePageTagList() {
        return homePageTagList;
    }

    public void setHomePageTagList(List<HomePageTag> homePageTagList) {
        this.homePageTagList = homePageTagList;
    }
}
