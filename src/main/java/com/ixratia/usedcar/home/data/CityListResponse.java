/*
 * Response with two public CityBean lists; either list may be null if the response leaves it out.
 */
package com.ixratia.usedcar.home.data;

import com.ixratia.usedcar.home.bean.CityBean;

import java.io.Serializable;
import java.util.List;

/**
 * 选择城市页的城市列表：热门城市和按首字母分组前的全部城市
 */
public class CityListResponse implements Serializable {
    public List<CityBean> hotCityList;
    public List<CityBean> cityList;
}
