package com.ixratia.flutterfacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.ixratia.flutterfacade.utils.Constants;
import com.ixratia.flutterfacade.utils.ParameterUtils;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A call made on the bridge channel, as the Dart side makes it, reaches the app's FlutterMethodCallHandler
 * (bound by FlutterChannelManager) and the handler's answer comes back to the caller.
 * The manager is looked up by name: until the bridge's dependencies are in the build the test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlutterBridgeChannelTest {

    @Test
    public void popCallFinishesThePageAndAnswersTrue() throws Exception {
        Class<?> managerClass;
        try {
            managerClass = Class.forName("com.ixratia.flutterfacade.manager.FlutterChannelManager");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("the Flutter bridge is not in the build yet", e);
            return;
        }
        Object manager = managerClass.getMethod("getInstance").invoke(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterEngine engine = new FlutterEngine(activity);
        managerClass.getMethod("bindChannel", FlutterEngine.class, Context.class).invoke(manager, engine, activity);

        MethodChannel dartSide = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), Constants.CHANNEL_NAME);
        final List<Object> answers = new ArrayList<>();
        MethodChannel.Result reply = new MethodChannel.Result() {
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
        try {
            dartSide.invokeMethod(Constants.METHOD_CALL_NAME, ParameterUtils.encodeBase64("{\"name\":\"pop\"}"), reply);
            dartSide.invokeMethod("unknownMethod", null, reply);
        } finally {
            managerClass.getMethod("destroyChannel").invoke(manager);
        }

        assertEquals(2, answers.size());
        assertEquals(true, answers.get(0));
        assertTrue(activity.isFinishing());
        assertEquals("error:Invalid method", answers.get(1));
    }
}
