/*
 * Keeps a lazily created singleton list of AppCompatActivity entries in insertion order and
 * finishes, finds or drops them on request. The last entry is treated as the current activity, and
 * most finishing methods both remove the entry and call finish on it. One activity's class name
 * can also be recorded as the main page when it is added.
 */
package com.ixratia.zpack.core.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Iterator;
import java.util.LinkedList;

import logging.AppLogger;

/**
 * <p>描述：管理存放activity的工具</p>
 */

public class ActivityManagerUtils {
    /**
     * Volatile so the double-checked locking in getManager publishes the instance; the second null
     * check inside the lock stops two threads from both creating one.
     */
    private static volatile ActivityManagerUtils instance = null;
    private LinkedList<AppCompatActivity> activityList;
    private String mMainPageName = "";

    private ActivityManagerUtils() {
    }

    public static ActivityManagerUtils getManager() {
        if (instance == null) {
            synchronized (ActivityManagerUtils.class) {
                if (instance == null) {
                    instance = new ActivityManagerUtils();
                    // The list is created together with the instance, so later methods can assume
                    // it exists.
                    instance.activityList = new LinkedList<>();
                }
            }
        }
        return instance;
    }


    /**
     * 存放建立的activity
     *
     * @param activity 被存放的activity
     */
    public void addActivity(AppCompatActivity activity) {
        // Duplicates are not checked, so adding the same activity twice stores it twice.
        if (activityList == null) {
            activityList = new LinkedList<>();
        }
        activityList.add(activity);
    }

    /**
     * 清理除了传入的activity类以外的
     */
    public void clearAllActivityExcept(Class clazz) {
        // Matches on the exact class name, so subclasses of clazz are finished too. Finished
        // activities are removed from the list; the kept activity stays tracked.
        String clazzName = clazz.getName();
        Iterator<AppCompatActivity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            AppCompatActivity activity = iterator.next();
            if (!(TextUtils.equals(activity.getClass().getName(), clazzName))) {
                activity.finish();
                iterator.remove();
            }
        }
    }


    /**
     * 获取当前activity对象
     */
    public AppCompatActivity currentActivity() {
        // On an empty list getLast throws NoSuchElementException, which is logged here and turned
        // into a null result.
        try {
            return activityList.getLast();
        } catch (Exception e) {
            AppLogger.e(e.getMessage());
        }
        return null;
    }

    /**
     * 从堆栈取出activity对象
     *
     * @param cls activity的字节码
     * @return activity对象
     */
    public AppCompatActivity findActivity(Class<?> cls) {
        if (null != activityList) {
            // Walks from the newest entry back, so the most recently added match wins; isInstance
            // also matches subclasses of cls.
            for (int index = activityList.size() - 1; index >= 0; index--) {
                AppCompatActivity aty = activityList.get(index);
                if (aty != null && cls.isInstance(aty)) {
                    return aty;
                }
            }
        }
        return null;
    }

    /**
     * 与findActivity相同
     */
    public AppCompatActivity getActivity(Class<?> cls) {
        return findActivity(cls);
    }

    /**
     * 结束当前activity
     */
    public void finishActivity() {
        // Unlike currentActivity there is no guard here, so an empty list makes getLast throw.
        AppCompatActivity activity = activityList.getLast();
        finishActivity(activity);
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        // Calls finish directly instead of finishActivity(activity), so the list is not changed
        // inside the loop; clear then drops every entry at once.
        int size = activityList.size();
        for (int i = 0; i < size; i++) {
            if (null != activityList.get(i)) {
                activityList.get(i).finish();
            }
        }
        activityList.clear();
    }


    /**
     * 获取堆栈中第一个压入的Activity
     */
    public AppCompatActivity getTopActivity() {
        if (!activityList.isEmpty()) {
            // peek returns the head of the LinkedList, which is the earliest added entry, not the
            // last one.
            return activityList.peek();
        }
        return null;
    }

    /**
     * 判断堆栈中是否存在Activity
     *
     * @return true为存在
     */
    public synchronized boolean includeActivitys(Class... classes) {
        // True as soon as any entry is an instance of any given class; an empty classes array
        // always gives false.
        if (null != activityList) {
            for (int index = activityList.size() - 1; index >= 0; index--) {
                Activity aty = activityList.get(index);
                if (aty != null) {
                    for (Class clazz : classes) {
                        if (clazz.isInstance(aty)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断activity是否存在
     */
    public boolean isOpenActivity(Class<?> cls) {
        if (activityList != null) {
            for (int i = 0, size = activityList.size(); i < size; i++) {
                AppCompatActivity activity = activityList.get(i);
                // Compares the exact Class, so unlike findActivity a subclass of cls does not
                // count.
                if (activity != null && cls == activity.getClass()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据堆栈对象，获取上一个建立的activity
     *
     * @return 上一个建立的activity
     */
    public AppCompatActivity preActivity() {
        // Second-to-last entry; with 3 entries this is index 1, with 1 entry i is -1 and null is
        // returned.
        int i = activityList.size() - 2;
        if (i < 0) {
            return null;
        }
        return activityList.get(i);
    }

    /**
     * 根据传入activity对象，从堆栈中移除
     *
     * @param activity activity对象
     */
    public void removeActivity(AppCompatActivity activity) {
        if (activity != null) {
            // Only drops the first equal entry from the list; the activity is not finished.
            activityList.remove(activity);
        }
    }

    /**
     * 根据传入activity对象，从堆栈中移除并结束
     *
     * @param activity activity对象
     */
    public void finishActivity(AppCompatActivity activity) {
        if (activity != null) {
            // Removes the entry before finishing it, so the list no longer holds it.
            activityList.remove(activity);
            activity.finish();
        }
    }

    /**
     * 存放activity，并可标记为首页
     */
    public void addActivity(AppCompatActivity activity, boolean isMainPage) {
        addActivity(activity);
        if (isMainPage) {
            // Stores the full class name from getName; each later call with isMainPage true
            // overwrites it.
            mMainPageName = activity.getClass().getName();
        }
    }

    /**
     * 返回 目标activity
     */
    public void returnToActivity(String targetActivityClassName) {
        // Each finishActivity call removes the last entry, so the loop always advances.
        while (!activityList.isEmpty() && !activityList.peekLast().getClass().getSimpleName()
                .equals(targetActivityClassName)) {
            // Compares getSimpleName, not the full name kept in mMainPageName; if no entry
            // matches, every activity is finished and the list ends empty.
            finishActivity(activityList.peekLast());
        }
    }


    /**
     * 返回 目标activity
     */
    public void returnToActivity(Class<?> targetActivityClass) {
        // Exact Class identity; when the target is absent, every activity is finished.
        while (!activityList.isEmpty() && activityList.peekLast().getClass() != targetActivityClass) {
            finishActivity(activityList.peekLast());
        }
    }

    /**
     * Finishes only the first entry whose full class name matches, and leaves it in the list.
     */
    public void removeActivity(String activityName) {
        for (Activity activity : activityList) {
            if (activity.getClass().getName().equals(activityName)) {
                activity.finish();
                break;
            }
        }
    }

    /**
     * Any exception thrown while iterating and removing is caught and logged.
     */
    public void finishActivity(Class<?> clazz) {
        try {
            Iterator<AppCompatActivity> iterator = activityList.iterator();
            while (iterator.hasNext()) {
                AppCompatActivity activity = iterator.next();
                // Every entry of exactly this class is finished; removal goes through the iterator
                // so the list can change during iteration.
                if (activity.getClass().equals(clazz)) {
                    iterator.remove();
                    activity.finish();
                }
            }
        } catch (Exception e) {
            AppLogger.e(e.getMessage());
        }
    }

    /**
     * Empty string until addActivity is called with isMainPage set to true.
     */
    public String getMainPageName() {
        return mMainPageName;
    }


}
