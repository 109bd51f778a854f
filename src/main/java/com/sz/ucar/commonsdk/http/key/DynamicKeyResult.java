package com.sz.ucar.commonsdk.http.key;

/**
 * 动态密钥结果
 */
public interface DynamicKeyResult {
}
