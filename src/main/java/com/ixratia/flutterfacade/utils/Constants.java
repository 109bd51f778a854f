/*
 * String names for a Flutter method-channel bridge: the channel and method-call names, a set of
 * bridge names, and a set of Flutter page names. Every value is a plain compile-time constant, so
 * the whole file is only a lookup of names.
 */
package com.ixratia.flutterfacade.utils;

public class Constants {
    public static final String CHANNEL_NAME = "com.renbeto.app.flutterbridge";
    /**
     * Compile-time constants like these are copied into the classes that use them, so changing a
     * value needs those classes rebuilt too.
     */
    public static final String METHOD_CALL_NAME = "FlutterCallNative";
    public static final String BRIDGE_NAME_POP = "pop";
    public static final String BRIDGE_NAME_ROUTE = "route";
    public static final String BRIDGE_NAME_HTTP = "http";
    public static final String BRIDGE_NAME_EXCEPTION = "exception";
    public static final String BRIDGE_NAME_IS_LOGIN = "isLogin";
    public static final String BRIDGE_NAME_SHOW_MOBILE_DIALOG = "showMobileDialog";
    public static final String BRIDGE_NAME_SHOW_CONDITION_DIALOG = "showConditionDialog";
    public static final String BRIDGE_NAME_FRESH_GUIDE_BAR = "freshGuideBar";
    public static final String BRIDGE_NAME_GO_AUTHENTICATION = "goAuthentication";
    public static final String BRIDGE_NAME_UPLOAD_IMAGE = "uploadimage";

    /**
     * The page names below are grouped under this key and include the root path "/".
     */
    public static final String FlutterPage = "flutterPage";
    public static final String FLUTTER_PAGE_ROOT = "/";
    public static final String FLUTTER_PAGE_TEST = "test";
    public static final String FLUTTER_PAGE_PREVIEW = "preview";
    public static final String FLUTTER_PAGE_EXPORT = "export";
    public static final String FLUTTER_PAGE_MINE= "mine";
}
