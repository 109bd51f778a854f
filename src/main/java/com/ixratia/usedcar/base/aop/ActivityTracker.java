package com.ixratia.usedcar.base.aop;

import android.util.Log;

import org.aspectj.lang.JoinPoint;

/**
 * 页面行为追踪：记录被追踪方法执行完成和点击的切入点
 */
public class ActivityTracker {
    private static final String TAG = "ActivityTracker";
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker aspectOf() {
        return INSTANCE;
    }

    public void afterExecution(JoinPoint joinPoint) {
        Log.d(TAG, "execution " + joinPoint.getStaticPart().getSignature().toShortString());
    }

    public void afterClick(JoinPoint joinPoint) {
        Log.d(TAG, "click " + joinPoint.getStaticPart().getSignature().toShortString());
    }
}
