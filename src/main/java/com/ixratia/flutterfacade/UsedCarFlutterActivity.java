/*
 * Activity that hosts one Flutter page named in its intent. startActivity packs the page name and
 * a serializable argument map into extras, and onCreate reads them back. It then gets an engine
 * from FlutterEngineManager and has it configured for this activity. onActivityResult sends the
 * results of screens started for the Flutter side to the city handler or the image handler.
 */
package com.ixratia.flutterfacade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ixratia.flutterfacade.manager.FlutterEngineManager;
import com.ixratia.flutterfacade.uploadimage.FlutterUploadImageUtil;
import com.ixratia.flutterfacade.utils.FlutterCommonUtil;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;

/**
 * 承载 Flutter 页面的 Activity：取（或建）缓存的 FlutterEngine，绑定桥接通道，
 * 再经通道让 Flutter 端打开 pageName 页面并带上参数。
 */
public class UsedCarFlutterActivity extends FlutterFragmentActivity {
    private static final String EXTRA_PAGE_NAME = "flutter_page_name";
    private static final String EXTRA_ARGUMENTS = "flutter_page_arguments";

    public static void startActivity(Context context, String pageName, HashMap<String, Object> arguments) {
        Intent intent = new Intent(context, UsedCarFlutterActivity.class);
        intent.putExtra(EXTRA_PAGE_NAME, pageName);
        // The map travels as a Serializable, so every value inside it must be serializable too, or
        // starting fails.
        intent.putExtra(EXTRA_ARGUMENTS, arguments);
        // A non-activity context has no task to join, so NEW_TASK is required to start from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flutter 页面由 Dart 端绘制，这里只提供承载它的容器
        setContentView(new FrameLayout(this));
        String pageName = getIntent().getStringExtra(EXTRA_PAGE_NAME);
        // Null when the extra is absent; the cast is unchecked.
        HashMap<String, Object> arguments = (HashMap<String, Object>) getIntent().getSerializableExtra(EXTRA_ARGUMENTS);
        FlutterEngine engine = FlutterEngineManager.getInstance().initFlutterEngine(this);
        FlutterEngineManager.getInstance().configureEngine(engine, pageName, arguments, this);
    }

    /**
     * Flutter 端发起的选图、拍照、预览与选择城市，结果回到本页，再交给各自的处理方
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every other request code, including ones the image helper does not use, goes to the
        // image helper.
        if (requestCode == FlutterCommonUtil.GOTO_SELECT_CITY) {
            FlutterCommonUtil.getInstance().selectCityCallback(data);
        } else {
            FlutterUploadImageUtil.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }
}
