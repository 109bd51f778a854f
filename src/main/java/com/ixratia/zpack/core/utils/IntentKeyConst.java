package com.ixratia.zpack.core.utils;

/**
 * <p>
 * 描述：intent传递过程中的key列举类
 */
public class IntentKeyConst {

    /**
     * <p>
     * 描述：角色变更
     */
    public static final String ROLE_CHANGE = "ROLE_CHANGE";
    /**
     * 描述：tabPosition
     */
    public static final String TAB_INDEX = "extra_tab_index";
}
