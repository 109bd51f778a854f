/*
 * Receives every Flutter-to-native call on the channel and dispatches it by the "name" field of a
 * Base64-encoded parameter map. onMethodCall accepts only the "FlutterCallNative" method and hands
 * its String argument to handleFlutterInvocation. That method decodes it through ParameterUtils,
 * pulls out the optional "data" map, and routes the call to the upload, HTTP, exception, login,
 * route or pop handler, or else to the bridge handler registered on FlutterEngineManager. The
 * single shared instance keeps the activity set through setCurrentActivity, and the upload, route
 * and pop cases use it, so that activity should be set before those calls arrive.
 */
package com.ixratia.flutterfacade.route;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixratia.flutterfacade.exception.ExceptionCallHandler;
import com.ixratia.flutterfacade.http.HttpMethodCallHandler;
import com.ixratia.flutterfacade.manager.FlutterEngineManager;
import com.ixratia.flutterfacade.uploadimage.UploadImageMethodCallHandler;
import com.ixratia.flutterfacade.utils.FlutterCommonUtil;
import com.ixratia.flutterfacade.utils.ParameterUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import logging.AppLogger;

public class FlutterMethodCallHandler implements MethodChannel.MethodCallHandler {

    public static final String TAG = "FlutterWrapper";
    private static FlutterMethodCallHandler instance;

    /**
     * Lazily creates the shared instance under a class lock, checking it once before the lock and
     * again inside it.
     */
    public static FlutterMethodCallHandler getInstance() {
        if (instance == null) {
            synchronized (FlutterMethodCallHandler.class) {
                if (instance == null) {
                    instance = new FlutterMethodCallHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 保存Flutter调用 结果
     */
    public MethodChannel.Result flutterResultCallback;

    /**
     * Set through setCurrentActivity; it can still be null when upload, route or pop calls arrive.
     */
    private Activity mActivity;

    private FlutterMethodCallHandler() {
    }

    public void setCurrentActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Empty input, a map that cannot be decoded, or a missing or empty "name" makes this return
     * without calling result, so the Dart side gets no reply.
     */
    private void handleFlutterInvocation(String base64Param, MethodChannel.Result result) {
        if (TextUtils.isEmpty(base64Param)) return;
        Map map = ParameterUtils.decodeBase64(base64Param);
        if (map == null) {
            return;
        }
        if (!map.containsKey("name")) return;
        String tag = (String) map.get("name");
        if (TextUtils.isEmpty(tag)) {
            AppLogger.log(TAG, "'name' value is empty");
            return;
        }
        // Stays null when "data" is absent, so each handler below must accept a null map.
        Map<String, Object> data = null;
        if (map.containsKey("data")) {
            data = (Map<String, Object>) map.get("data");
        }
        switch (tag) {
            case "uploadimage":
                UploadImageMethodCallHandler.process(mActivity, data, result);
                break;
            case "http":
                // The HTTP, exception and route handlers report through a Function callback, and
                // each lambda forwards the value to result.success.
                HttpMethodCallHandler.process(data, o -> {
                    result.success(o);
                    return true;
                });
                break;
            case "exception":
                ExceptionCallHandler.process(data, o -> {
                    result.success(o);
                    return true;
                });
                break;
            case "isLogin": {
                // The login check replies to result on its own.
                FlutterCommonUtil.getInstance().checkLogin(result);
                break;
            }
            case "route": {
                RouteMethodCaller.getInstance().process(mActivity, data, o -> {
                    result.success(o);
                    return true;
                });
                break;
            }
            // Finishes the current activity when one is set, and replies true even when none is
            // set.
            case "pop": {
                if (mActivity != null) {
                    mActivity.finish();
                }
                result.success(true);
                break;
            }
            default:
                // With no bridge handler registered, an unknown name gets no reply.
                if (FlutterEngineManager.getInstance().getFlutterBridgeHandler() != null) {
                    FlutterEngineManager.getInstance().getFlutterBridgeHandler().handle(tag, data, result);
                }
                break;
        }
    }

    /**
     * Flutter 调用 native 统一入口
     */
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Keeps the latest result in flutterResultCallback before dispatching, so each later call
        // replaces it. The arguments must be a String, or the cast throws.
        if (call.method != null && call.method.equals("FlutterCallNative")) {
            this.flutterResultCallback = result;
            handleFlutterInvocation((String) call.arguments, result);
        } else {
            result.error("Invalid method", "Invalid method", null);
        }
    }
}
