// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine (Flutter embedding, not served by any
// registry). No Dart runs; the engine holds the DartExecutor that carries its channels.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** There is no native engine to release. */
    public void destroy() {
    }
}
