// Stand-in for Flutter's io.flutter.FlutterInjector (Flutter embedding, not served by any registry): hands
// out the process-wide FlutterLoader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    private static FlutterInjector instance;
    private final FlutterLoader flutterLoader = new FlutterLoader();

    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector();
        }
        return instance;
    }

    private FlutterInjector() {
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
