/*
 * Constant aliases for shared tracking names. Event maps home screen actions to ShareEvents
 * values, and PageIds maps the home page to a PageConstants value. Each field only re-exports one
 * shared value.
 */
package com.ixratia.usedcar.track;

import app.tracking2.PageConstants;
import app.tracking2.ShareEvents;

/**
 * 首页使用的埋点名称，取自 {@link ShareEvents} 与 {@link PageConstants}。
 */
public class EventIds {

    public static class Event {
        public static final String CITY_SELECTOR_CLICK = ShareEvents.homeNavCity;
        public static final String TAB_SWITCH = ShareEvents.homeSourceTab;
        public static final String BANNER_SCROLL = ShareEvents.bannerExposure;
        public static final String BANNER_CLICK = ShareEvents.homeBanner;
    }

    public static class PageIds {
        public static final String HOME = PageConstants.home;
    }
}
