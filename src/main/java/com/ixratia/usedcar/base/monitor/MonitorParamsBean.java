/*
 * Holds the activity class, previous page code and tab name in public fields set by the
 * constructor, and is Serializable for Java serialization.
 */
package com.ixratia.usedcar.base.monitor;

import java.io.Serializable;

/**
 * 埋点公参用的实体
 */
public class MonitorParamsBean implements Serializable {

  /**
   * 页面名
   */
  public String activityClass;
  /**
   * 上一页面名
   */
  public String lastPageCode;
  /**
   * 标签位
   */
  public String tabName;

  public MonitorParamsBean(String activityClass, String lastPageCode,
      String tabName) {
    this.activityClass = activityClass;
    this.lastPageCode = lastPageCode;
    this.tabName = tabName;
  }
}
