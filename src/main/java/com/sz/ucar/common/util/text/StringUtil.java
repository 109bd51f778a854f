package com.sz.ucar.common.util.text;

/**
 * 与 {@link util.StringUtils} 相同的字符串判断，保留本模块的类名。
 */
public class StringUtil extends util.StringUtils {
}
