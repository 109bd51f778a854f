/*
 * Creates, caches and tears down FlutterEngines, mainly the one stored under
 * FLUTTER_ENGINE_CACHE_KEY. initFlutterEngine returns that cached engine or builds one from the
 * application's engine group running the Dart main entrypoint and caches it. configureEngine then
 * binds the shared method channel and optionally navigates. destroyEngine and
 * clearAllCachedEngines release engines again, and a FlutterBridgeHandler is held for other code
 * to set and read.
 */
package com.ixratia.flutterfacade.manager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.ixratia.flutterfacade.IFlutterEnginGroup;
import com.ixratia.flutterfacade.route.FlutterBridgeHandler;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.HashMap;

public class FlutterEngineManager {
    public static final String FLUTTER_ENGINE_CACHE_KEY = "flutter_engine_cache_key";
    private static final String TAG = "FlutterEngineManager";
    private static final String ENGINE_CACHE_PREFIX = "engine_cache_key_";
    /**
     * volatile lets the double-checked locking in getInstance publish the fully built instance to
     * other threads.
     */
    private static volatile FlutterEngineManager instance;

    private FlutterBridgeHandler flutterBridgeHandler;

    public static FlutterEngineManager getInstance() {
        if (instance == null) {
            synchronized (FlutterEngineManager.class) {
                if (instance == null) {
                    instance = new FlutterEngineManager();
                }
            }
        }
        return instance;
    }

    private FlutterEngineManager() {
    }

    /**
     * 配置 FlutterEngine 并绑定 MethodChannel
     *
     * @param context 上下文，用于绑定 MethodChannel
     */
    public void configureEngine(@NonNull FlutterEngine flutterEngine, @Nullable String method,
            @Nullable HashMap<String, Object> params, @NonNull Context context) {

        // Binding comes first because navigateTo returns silently while no channel exists.
        FlutterChannelManager.getInstance().bindChannel(flutterEngine, context);

        // A null method only binds; params may be null and are passed through as is.
        if (method != null) {
            FlutterChannelManager.getInstance().navigateTo(method, params);
        }
    }

    /**
     * 销毁指定缓存键对应的 FlutterEngine
     *
     * @param cacheKey 缓存键，唯一标识 Engine
     */
    public void destroyEngine(String cacheKey) {
        FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(cacheKey);
        if (flutterEngine != null) {
            // The engine is destroyed before its cache entry is removed; an unknown key does
            // nothing.
            flutterEngine.destroy();
            FlutterEngineCache.getInstance().remove(cacheKey);
            new StringBuilder().append("Destroyed engine: ").append(cacheKey);
        }
    }

    /**
     * 初始化或获取缓存的 FlutterEngine
     */
    public FlutterEngine initFlutterEngine(@NonNull Context context) {
        // Repeated calls return the same engine, so all callers share one engine until it is
        // destroyed.
        FlutterEngine cachedEngine = FlutterEngineCache.getInstance().get(FLUTTER_ENGINE_CACHE_KEY);
        if (cachedEngine != null) {
            return cachedEngine;
        }
        Context applicationContext = context.getApplicationContext();

        if (applicationContext instanceof IFlutterEnginGroup) {
            FlutterEngine flutterEngine;
            // The entrypoint runs the Dart function main from the app bundle path found by the
            // Flutter loader.
            DartExecutor.DartEntrypoint entrypoint = new DartExecutor.DartEntrypoint(
                            FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
            flutterEngine = ((IFlutterEnginGroup) applicationContext).getFlutterEnginGroup()
                            .createAndRunEngine(context, entrypoint);
            FlutterEngineCache.getInstance().put(FLUTTER_ENGINE_CACHE_KEY, flutterEngine);

            return flutterEngine;
        } else {
            throw new IllegalStateException(
                            "Application must implement IFlutterEnginGroup");
        }
    }


    /**
     * 构建参数 JSON 字符串
     */
    private String buildParameterJson(@Nullable String method,
            @Nullable HashMap<String, Object> params) {
        HashMap<String, Object> args = new HashMap<>();
        if (method != null) {
            args.put("path", method);
        }
        if (params != null && !params.isEmpty()) {
            args.put("data", params);
        }
        return JSON.toJSONString(args);
    }

    /**
     * 清除所有缓存的 FlutterEngine
     */
    public void clearAllCachedEngines() {
        // Only the engine under the fixed key is destroyed; clear() then removes any remaining
        // entries from the cache.
        destroyEngine(FLUTTER_ENGINE_CACHE_KEY);
        FlutterEngineCache.getInstance().clear();
    }

    /**
     * Returns null until setFlutterBridgeHandler has been called.
     */
    public FlutterBridgeHandler getFlutterBridgeHandler() {
        return flutterBridgeHandler;
    }

    public void setFlutterBridgeHandler(FlutterBridgeHandler flutterBridgeHandler) {
        this.flutterBridgeHandler = flutterBridgeHandler;
    }
}
