/*
 * Chooses which images a disk cache keeps: source, transformed, both or neither.
 */
package com.sz.ucar.framework.image;

public enum DiskCacheTactic {

    /**
     * 缓存源图 - 缓存转换图
     */
    ALL,

    /**
     * 不缓存源图 - 不缓存转换图
     */
    NONE,

    /**
     * 缓存源图 - 不缓存转换图
     */
    SOURCE,

    /**
     * 不缓存源图 - 缓存转换图
     */
    RESULT,


}
