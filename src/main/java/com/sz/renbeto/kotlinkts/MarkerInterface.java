package com.sz.renbeto.kotlinkts;

/**
 * 标记接口，没有成员
 */
public interface  MarkerInterface {

}
