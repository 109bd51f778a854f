package com.ixratia.flutterfacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.flutterfacade.manager.FlutterChannelManager;
import com.ixratia.flutterfacade.manager.FlutterEngineManager;
import com.ixratia.flutterfacade.utils.Constants;
import com.ixratia.flutterfacade.utils.ParameterUtils;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.databinding.FragmentHomeBrandConditionBinding;
import com.ixratia.usedcar.flutterBridgeHandler.callhandler.ShowConditionDialogCallHandler;
import com.ixratia.usedcar.home.data.VehicleBrandListResponse;
import com.ixratia.usedcar.home.ui.BrandConditionDialog;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A Flutter page (UsedCarFlutterActivity) binds the bridge channel; calls made on that channel, as the
 * Dart side makes them, reach the app's FlutterMethodCallHandler and its answers come back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class FlutterBridgeChannelTest {

    private final List<Object> answers = new ArrayList<>();

    private final MethodChannel.Result reply = new MethodChannel.Result() {
        @Override
        public void success(Object result) {
            answers.add(result);
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answers.add("error:" + errorCode);
        }

        @Override
        public void notImplemented() {
            answers.add("notImplemented");
        }
    };

    @After
    public void tearDown() {
        FlutterChannelManager.getInstance().destroyChannel();
        FlutterEngineManager.getInstance().clearAllCachedEngines();
    }

    @Test
    public void callsOnTheBridgeChannelAreAnsweredByTheAppsHandler() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsedCarFlutterActivity.class)
                .putExtra("flutter_page_name", Constants.FLUTTER_PAGE_MINE);
        UsedCarFlutterActivity activity = Robolectric.buildActivity(UsedCarFlutterActivity.class, intent).setup().get();
        FlutterEngine engine = FlutterEngineCache.getInstance().get(FlutterEngineManager.FLUTTER_ENGINE_CACHE_KEY);
        MethodChannel dartSide = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), Constants.CHANNEL_NAME);

        dartSide.invokeMethod(Constants.METHOD_CALL_NAME, ParameterUtils.encodeBase64("{\"name\":\"isLogin\"}"), reply);
        dartSide.invokeMethod("unknownMethod", null, reply);
        dartSide.invokeMethod(Constants.METHOD_CALL_NAME, ParameterUtils.encodeBase64("{\"name\":\"pop\"}"), reply);

        assertEquals(3, answers.size());
        Map<String, Object> login = ParameterUtils.decodeBase64((String) answers.get(0));
        assertEquals(1, login.get("code"));
        assertEquals(false, ((Map<?, ?>) login.get("data")).get("isLogin"));
        assertEquals("error:Invalid method", answers.get(1));
        assertEquals(true, answers.get(2));
        assertTrue(activity.isFinishing());
    }

    /** A route call opens the page it names and is answered, so the Dart side's future completes. */
    @Test
    public void routeCallOpensThePageAndIsAnswered() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsedCarFlutterActivity.class)
                .putExtra("flutter_page_name", Constants.FLUTTER_PAGE_MINE);
        Robolectric.buildActivity(UsedCarFlutterActivity.class, intent).setup();
        FlutterEngine engine = FlutterEngineCache.getInstance().get(FlutterEngineManager.FLUTTER_ENGINE_CACHE_KEY);
        MethodChannel dartSide = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), Constants.CHANNEL_NAME);

        dartSide.invokeMethod(Constants.METHOD_CALL_NAME, ParameterUtils.encodeBase64(
                "{\"name\":\"route\",\"data\":{\"path\":\"/usedcar/detail/car\",\"data\":{\"goods_id\":\"1001\"}}}"), reply);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ixratia.usedcar.commodity.ui.GoodsDetailActivity", started.getComponent().getClassName());
        assertEquals(Collections.singletonList(true), answers);
    }

    /** Brands fetched for a Flutter page open in the brand dialog over that page, one row per letter and brand. */
    @Test
    public void fetchedBrandsShowInTheBrandDialogOverAFlutterPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UsedCarFlutterActivity.class)
                .putExtra("flutter_page_name", Constants.FLUTTER_PAGE_MINE);
        UsedCarFlutterActivity activity = Robolectric.buildActivity(UsedCarFlutterActivity.class, intent).setup().get();
        ArrayList<VehicleBrandListResponse.VehicleBrand> brands = new ArrayList<>();
        for (String name : new String[]{"奥迪", "宝马"}) {
            VehicleBrandListResponse.VehicleBrand brand = new VehicleBrandListResponse.VehicleBrand();
            brand.setBrandId(brands.size() + 1);
            brand.setBrandName(name);
            brand.setBrandFirstLetter(brands.isEmpty() ? "A" : "B");
            brand.setModelList(new ArrayList<>());
            brands.add(brand);
        }

        ShowConditionDialogCallHandler.getInstance().showBrandConditionDialog(brands);
        shadowOf(Looper.getMainLooper()).idle();

        BrandConditionDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BrandConditionDialog) {
                dialog = (BrandConditionDialog) fragment;
            }
        }
        RecyclerView rows = ((FragmentHomeBrandConditionBinding) DataBindingUtil.getBinding(dialog.getView())).brandList;
        assertEquals(4, rows.getAdapter().getItemCount());
    }
}
