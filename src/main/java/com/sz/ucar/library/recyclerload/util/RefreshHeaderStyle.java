/*
 * Pull-to-refresh header styles; ROTATE is the only one.
 */
package com.sz.ucar.library.recyclerload.util;

/**
 * 下拉刷新头部的样式（RefreshStyles 持有当前样式）
 */
public enum RefreshHeaderStyle {
    ROTATE
}
