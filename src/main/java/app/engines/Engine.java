/*
 * Contract for an engine: init with a context comes first, then navigation requests; setCallback
 * sets where received Intents go.
 */
package app.engines;

import android.content.Context;

import app.navigation.IntentCallback;
import app.navigation.NavigationRequest;

/**
 * 由 EngineHolder 统一引导的引擎：初始化后执行导航请求，并把收到的 Intent 交给回调
 */
public interface Engine {
    void init(Context context);

    void navigate(NavigationRequest request);

    void setCallback(IntentCallback callback);
}
