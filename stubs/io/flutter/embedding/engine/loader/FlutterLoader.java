// Stand-in for Flutter's io.flutter.embedding.engine.loader.FlutterLoader (Flutter embedding, not served by
// any registry). There is no Dart bundle; the path is the one a Flutter app packs its assets under.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
