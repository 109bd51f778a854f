/*
 * Single-method factory, so a lambda can create the engine from the Application.
 */
package app.engines;

import android.app.Application;

/**
 * 为 EngineHolder 创建引擎
 */
public interface EngineFactory {
    Engine create(Application application);
}
