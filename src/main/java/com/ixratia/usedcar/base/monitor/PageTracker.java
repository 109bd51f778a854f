/*
 * Reports page enter and leave events to MonitorManager for BaseActivity screens and, inside them,
 * BaseFragment and AbstractSzDialog fragments. Resume records a start time and sends an enter
 * event; pause removes that time and sends a leave event with the stay in seconds. Activities are
 * hooked through application lifecycle callbacks, and fragments through callbacks attached when
 * each activity is created. State is static and shared by all pages: start times keyed by
 * hashCode, plus the current page code, last page code and tab name.
 */
package com.ixratia.usedcar.base.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.app.BaseFragment;

import util.NumberFormatUtil;

import java.util.HashMap;
import java.util.Map;

import logging.AppLogger;

import monitor.MonitorManager;

/**
 * 页面基础埋点跟踪工具类（Activity/Fragment/Dialog）
 *
 * <p>功能：
 *
 * <ul>
 *   <li>页面级埋点的进入/离开事件自动上报
 *   <li>页面停留时长时间自动计算
 *   <li>埋点公共参数自动补充
 * </ul>
 *
 * <p>使用要求：
 *
 * <ol>
 *   <li>Activity需extends BaseActivity
 *   <li>Fragment需extends BaseFragment
 *   <li>Dialog需extends AbstractSzDialog
 * </ol>
 *
 * <p>注意事项：
 *
 * <ul>
 *   <li>非继承BaseActivity/BaseFragment/AbstractSzDialog的页面不会上报埋点
 *   <li>Tab切换类页面可调用setPageInfo方法更新当前页面信息
 * </ul>
 *
 * <p>数据上报字段说明：
 *
 * <ul>
 *   <li>进入事件：
 *       <ul>
 *         <li>eventCode: 页面Code_into
 *         <li>lastPageCode: 上一个页面Code
 *         <li>tabName: 当前Tab标识（非空时）
 *         <li>其他参数：页面进入参数
 *       </ul>
 *   <li>离开事件：
 *       <ul>
 *         <li>eventCode: 页面Code_leave
 *         <li>pageStayTime: 页面停留时间（秒）
 *         <li>lastPageCode: 上一个页面Code
 *         <li>tabName: 当前Tab标识（非空时）
 *         <li>其他参数：页面离开参数
 *       </ul>
 * </ul>
 *
 * <p>异常处理：上报过程中的异常均被捕获并记录日志，避免自动埋点影响业务逻辑。
 */
public class PageTracker {

  /**
   * 页面启动时间缓存：hashCode→启动时间戳
   */
  private static final HashMap activityStartTimes = new HashMap();
  /**
   * 当前页面code
   */
  private static String currentPageCode;
  /**
   * 上一页面code
   */
  private static String lastPageCode;
  /**
   * 当前Tab名称
   */
  private static String tabName;

  /**
   * 上报页面进入事件：
   * 1. 设置页面上报公参
   * 2. 拼接公参与页面上报参数
   * 3. 上报事件
   *
   * @param activity 上报所在的Activity
   * @param map      上报参数
   */
  private static void sendEnterEvent(Activity activity, Map map) {
    if (activity == null) {
      return;
    }

    try {
      // The code comes from the shared currentPageCode, not from an argument, so callers update
      // currentPageCode first; with "detail" the event is "detail_into". Caller params are added
      // after the common ones, so a "lastPageCode" or "tabName" key in map overrides them.
      String enterCode = currentPageCode + "_into";
      HashMap params = new HashMap();
      params.put("lastPageCode", lastPageCode);
      if (!TextUtils.isEmpty(tabName)) {
        params.put("tabName", tabName);
      }

      if (map != null) {
        params.putAll(map);
      }

      MonitorManager.getInstance().trackEvent(activity, enterCode, params);
      AppLogger.info("specialMonitorPage", "into_eventCode:" + enterCode + " lastPageCode:"
          + lastPageCode + " tabName:" + tabName);
    } catch (Exception e) {
      AppLogger.error(e.toString());
    }
  }

  /**
   * 上报页面离开事件：
   * 1. 设置页面上报公参
   * 2. 拼接公参与页面上报参数
   * 3. 上报事件
   *
   * @param activity 上报所在的Activity
   * @param pageCode 页面code
   * @param stayTime 停留时间
   * @param map      上报参数
   */
  private static void sendLeaveEvent(Activity activity, String pageCode, String stayTime,
      Map map) {
    if (activity == null) {
      return;
    }

    try {
      // Unlike the enter event, the code here is passed in. stayTime may be null when no start
      // time was found.
      String leaveCode = pageCode + "_leave";

      HashMap params = new HashMap();
      params.put("pageStayTime", stayTime);
      params.put("lastPageCode", lastPageCode);
      if (!TextUtils.isEmpty(tabName)) {
        params.put("tabName", tabName);
      }
      if (map != null) {
        params.putAll(map);
      }

      MonitorManager.getInstance().trackEvent(activity, leaveCode, params);
      AppLogger.info("specialMonitorPage", "leave_eventCode:" + leaveCode
          + " lastPageCode:" + lastPageCode + " tabName:" + tabName);
    } catch (Exception e) {
      AppLogger.error(e.toString());
    }

  }

  /**
   * 页面恢复操作：
   * 1. 设置页面启动时间
   * 2. 设置页面上报公参
   * 3. 上报页面进入事件
   *
   * @param activity 恢复的Activity
   */
  public static void trackResume(Activity activity) {
    if (activity == null) {
      return;
    }

    try {
      long startTime = System.currentTimeMillis();
      // Resuming again overwrites the earlier time. trackPause removes the entry with
      // Integer.valueOf of the same hash, matching the autoboxed key put here.
      activityStartTimes.put(activity.hashCode(), startTime);

      // A non-BaseActivity would throw ClassCastException here, which the catch below logs. The
      // lifecycle callbacks filter such activities out first.
      BaseActivity baseActivty = (BaseActivity) activity;
      String pageCode = baseActivty.getMonitorPage();
      if (!TextUtils.isEmpty(pageCode)) {
        // lastPageCode moves only when the code changes: going A then B sets it to A, while
        // resuming A twice keeps whatever preceded A.
        if (!pageCode.equals(currentPageCode)) {
          lastPageCode = currentPageCode;
          currentPageCode = pageCode;
        }

        // An enter event is sent on every resume with a page code, including a repeat of the same
        // page. With an empty code, no enter event is sent, although the start time is still
        // recorded.
        sendEnterEvent(activity, baseActivty.getEnterParams());
      }
    } catch (Exception e) {
      AppLogger.error(e.toString());
    }

  }

  /**
   * 页面暂停操作：
   * 1. 计算页面停留时间
   * 2. 设置页面上报公参
   * 3. 上报页面离开事件
   *
   * @param activity 暂停的Activity
   */
  public static void trackPause(Activity activity) {
    if (activity == null) {
      return;
    }

    try {
      // Removing the entry means each start time is used once. A pause with no recorded resume
      // gives a null duration.
      Long startTime = (Long) activityStartTimes.remove(Integer.valueOf(activity.hashCode()));
      String duration = null;
      if (startTime != null) {
        // Elapsed milliseconds divided by 1000.0 give seconds; for example, 12345 ms becomes
        // 12.345 before NumberFormatUtil formats it.
        duration = NumberFormatUtil.format(
            (System.currentTimeMillis() - startTime.longValue()) / 1000.0, 1, true);
      }

      BaseActivity baseActivity = (BaseActivity) activity;
      String pageCode = baseActivity.getMonitorPage();
      // tabName is overwritten before the leave event and keeps that value for later enter events.
      tabName = baseActivity.getTabName();
      if (!TextUtils.isEmpty(pageCode)) {
        sendLeaveEvent(activity, pageCode, duration, baseActivity.getLeaveParams());
      } else {
        // Without a page code, the fully qualified class name serves as the code, with no extra
        // params.
        sendLeaveEvent(activity, activity.getClass().getName(), duration, null);
      }
    } catch (Exception e) {
      AppLogger.error(e.toString());
    }

  }

  /**
   * 注册全局Activity生命周期回调监听
   * 功能：
   * 1. 自动为所有BaseActivity子类的Activity注册Fragment生命周期监听器
   * 2. 捕获Activity创建、暂停、恢复等生命周期事件
   *
   * @param application 应用实例
   */
  public static void registerActivityTracking(Application application) {
    // Only BaseActivity instances are acted on. Create attaches fragment tracking, pause and
    // resume report, and the other callbacks are empty.
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

      @Override
      public void onActivityDestroyed(Activity activity) {

      }

      @Override
      public void onActivityPaused(Activity activity) {
        if (PageTracker.isTrackableActivity(activity)) {
          PageTracker.trackPause(activity);
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {
        if (PageTracker.isTrackableActivity(activity)) {
          PageTracker.trackResume(activity);
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

      }

      @Override
      public void onActivityStarted(Activity activity) {

      }

      @Override
      public void onActivityStopped(Activity activity) {

      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (PageTracker.isTrackableActivity(activity)) {
          PageTracker.watchFragments((BaseActivity) activity);
        }
      }
    });
  }

  /**
   * 手动设置当前页面信息
   *
   * @param pageCode 页面唯一标识符
   * @param name     标签位名称
   */
  public static void setPageInfo(String pageCode, String name) {
    // Unlike trackResume, this overwrites currentPageCode without moving the old code into
    // lastPageCode.
    currentPageCode = pageCode;
    tabName = name;
  }

  private PageTracker() {
  }

  /**
   * 判断是否应监听的Activity(只监听BaseActivity子类)
   */
  static boolean isTrackableActivity(Activity activity) {
    return isBaseActivity(activity);
  }

  /**
   * 判断是否应监听的Fragment(只监听BaseFragment子类和AbstractSzDialog子类)
   */
  static boolean isTrackableFragment(Fragment fragment) {
    return isBaseFragmentOrDialog(fragment);
  }

  static String getCurrentPageCode() {
    return currentPageCode;
  }

  static HashMap getStartTimes() {
    return activityStartTimes;
  }

  static void setCurrentPageCode(String pageCode) {
    currentPageCode = pageCode;
  }

  static void setLastPageCode(String pageCode) {
    lastPageCode = pageCode;
  }

  private static boolean isBaseActivity(Activity activity) {
    return activity instanceof BaseActivity;
  }

  /**
   * 检查是否BaseFragment或AbstractSzDialog子类
   */
  private static boolean isBaseFragmentOrDialog(Fragment fragment) {
    return fragment instanceof BaseFragment || fragment instanceof AbstractSzDialog;
  }

  static void reportEnter(Activity activity, Map params) {
    sendEnterEvent(activity, params);
  }

  static void reportLeave(Activity activity, String pageCode, String stayTime, Map params) {
    sendLeaveEvent(activity, pageCode, stayTime, params);
  }

  static void watchFragments(BaseActivity baseActivity) {
    registerFragmentCallbacks(baseActivity);
  }

  /**
   * 注册Activity内的Fragment生命周期监听器(即BaseActivity子类中的UI更新)
   */
  private static void registerFragmentCallbacks(BaseActivity baseActivity) {
    // The true argument makes the callbacks recursive in the AndroidX FragmentManager, so child
    // fragments nested inside fragments are reported too.
    baseActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new
            FragmentManager.FragmentLifecycleCallbacks() {

          @Override
          public void onFragmentPaused(FragmentManager fm, Fragment fragment) {
            if (!PageTracker.isTrackableFragment(fragment)) {
              return;
            }
            // Hidden fragments are skipped both here and on resume, so they are neither timed nor
            // reported.
            if (!fragment.isVisible()) {
              return;
            }

            // Fragment start times share the activity map, keyed by the fragment's hashCode.
            Long startTime = (Long) PageTracker.getStartTimes().remove(Integer.valueOf(fragment.hashCode()));
            String stayTime = null;
            if (startTime != null) {
              stayTime = NumberFormatUtil.format((System.currentTimeMillis() - startTime.longValue()) / 1000.0, 1, true);
            }

            String pageCode = null;
            Map params;
            // Leave params come from getMonitorExtras for BaseFragment and getParams for dialogs.
            // Resume uses getMonitorParams and getHeaders instead.
            if (fragment instanceof BaseFragment) {
              BaseFragment baseFragment = (BaseFragment) fragment;
              pageCode = baseFragment.getMonitorPage();
              params = baseFragment.getMonitorExtras();
            } else if (fragment instanceof AbstractSzDialog) {
              AbstractSzDialog dialog = (AbstractSzDialog) fragment;
              pageCode = dialog.getMonitorPage();
              params = dialog.getParams();
            } else {
              params = null;
            }

            if (!TextUtils.isEmpty(pageCode)) {
              PageTracker.reportLeave(baseActivity, pageCode, stayTime, params);
              // 弹窗关闭后重新计为进入所在的Activity
              if (fragment instanceof AbstractSzDialog) {
                PageTracker.getStartTimes()
                    .put(baseActivity.hashCode(), System.currentTimeMillis());
                String pCode = baseActivity.getMonitorPage();
                if (!TextUtils.isEmpty(pCode)) {
                  // Same rule as trackResume: lastPageCode moves only when the activity's code
                  // differs from the current one.
                  if (!pCode.equals(PageTracker.getCurrentPageCode())) {
                    PageTracker.setLastPageCode(PageTracker.getCurrentPageCode());
                    PageTracker.setCurrentPageCode(pCode);
                  }

                  PageTracker.reportEnter(baseActivity, baseActivity.getEnterParams());
                }
              }
            } else {
              // A trackable fragment with an empty page code is reported under its class name,
              // with no params.
              PageTracker.reportLeave(baseActivity, fragment.getClass().getName(),
                  stayTime, null);
            }

          }

          @Override
          public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
            if (!PageTracker.isTrackableFragment(fragment)) {
              return;
            }
            if (!fragment.isVisible()) {
              return;
            }

            // The start time is recorded before the page code is checked, so a later pause can
            // compute a stay time even when the code is empty.
            PageTracker.getStartTimes().put(fragment.hashCode(), System.currentTimeMillis());

            String name = null;
            Map params = null;
            if (fragment instanceof BaseFragment) {
              BaseFragment baseFragment = (BaseFragment) fragment;
              name = baseFragment.getMonitorPage();
              params = baseFragment.getMonitorParams();
            } else if (fragment instanceof AbstractSzDialog) {
              AbstractSzDialog dialog = (AbstractSzDialog) fragment;
              name = dialog.getMonitorPage();
              params = dialog.getHeaders();
            }

            if (!TextUtils.isEmpty(name)) {
              // Same lastPageCode rule as trackResume, applied to the fragment's or dialog's code.
              if (!name.equals(PageTracker.getCurrentPageCode())) {
                PageTracker.setLastPageCode(PageTracker.getCurrentPageCode());
                PageTracker.setCurrentPageCode(name);
              }

              // reportEnter reads currentPageCode, which now holds this fragment's code, but the
              // event is sent with the host activity.
              PageTracker.reportEnter(baseActivity, params);
            }

          }
        }, true);
  }
}
