/*
 * A plain enum without fields or methods.
 */
package com.sz.renbeto.kotlinbase.mvvm.model;

/**
 * 页面状态：内容、空数据、网络错误、服务错误
 */
public enum ViewStateEnum {
    CONTENT,
    EMPTY,
    NET_ERROR,
    SERVER_ERROR
}
