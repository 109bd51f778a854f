/*
 * Subclasses must be concrete so TypeReference captures T. executeRequest reads T through getType,
 * then calls onStart, and afterwards onSuccess or onFailure.
 */
package com.sz.ucar.commonsdk.http.core;

import com.alibaba.fastjson.TypeReference;

/**
 * 通用请求的回调；泛型的响应类型在运行时由 TypeReference 读出，用于解析响应 JSON
 */
public abstract class CommonHttpCallback<T extends CommonHttpResponse> extends TypeReference<T> {

    public abstract void onStart();

    public abstract void onSuccess(T response);

    public abstract void onFailure(Throwable throwable);
}
