/*
 * Lazily created singleton that builds one Engine from a factory and forwards navigation requests
 * and the intent callback to it. Until init succeeds, navigate and setCallback return without
 * doing anything.
 */
package app.engine;

import android.app.Application;

import app.engines.Engine;
import app.engines.EngineFactory;
import app.navigation.IntentCallback;
import app.navigation.NavigationRequest;

/**
 * 负责对engine做引擎引导操作，全部从这里走统一管理
 */
public final class EngineHolder {
    private static volatile EngineHolder instance;
    private static volatile boolean initialized;
    private static Engine engine;
    private EngineHolder() {

    }
    public void navigate(NavigationRequest navigation){
        if(engine==null){
            return;
        }
        engine.navigate(navigation);
    }
    public void setCallback(IntentCallback callback) {
            if(engine==null){
                return;
            }
            engine.setCallback(callback);

    }

    public static EngineHolder getInstance() {
        // Double-checked locking: the volatile field lets the second check, inside the lock, see
        // an instance that is already fully built.
        if (instance == null) {
            synchronized (EngineHolder.class) {
                if (instance == null)
                    instance = new EngineHolder();
            }
        }
        return instance;
    }

    /**
     * 统一注册，并且执行引擎的初始化init
     *
     * @param context {@link Application}
     */
    public void init(Application context,EngineFactory  factory) {
        if(factory==null){
            return;
        }
        // Runs at most once per successful engine. A null factory is ignored, and a null engine
        // leaves the flag false, so a later call can retry. The engine is stored statically and
        // shared.
        if (!initialized) {
            engine = factory.create(context);
            if (engine != null) {
                engine.init(context);
                initialized = true;
            } else {
                initialized = false;
            }
        }
    }
}
