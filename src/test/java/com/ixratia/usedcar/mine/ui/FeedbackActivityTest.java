/*
 * Checks the feedback screen against a local backend whose info and save endpoints are set up per
 * test. The info handler serves two question types, and the save handler keeps the submitted
 * parameters for the assertions. The test waits for both type rows and checks the vertical order
 * of the parts. It then shows that a description alone leaves submit off and that picking a type
 * turns it on. The saved type and description are compared after the screen closes.
 */
package com.ixratia.usedcar.mine.ui;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.databinding.ActivityFeedbackLayoutBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.StandInBackend;

/**
 * The feedback screen, laid out top to bottom (question types, description and count, photos, phone,
 * 提交), lists the question types the backend gives; submit stays off until a type is
 * picked and the description has 5 characters, then the feedback is saved and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private StandInBackend backend;
    /**
     * The params of the most recent save call; it stays null until submit reaches the backend.
     */
    private JSONObject saved;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        // Answers the info call with a prompt and two options of type 1 and 2, in that order, so
        // row 1 is type 2.
        backend.handle("resource/ucapi/nps/feedBack/info", call -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("questionDesc", "请选择问题类型");
            info.put("questionOption", Arrays.asList(option(1, "功能异常"), option(2, "产品建议")));
            return info;
        });
        // Keeps the submitted params and returns no data.
        backend.handle("resource/ucapi/nps/feedBack/save", call -> {
            saved = call.params;
            return null;
        });
    }

    private static Map<String, Object> option(int type, String title) {
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("type", type);
        option.put("title", title);
        return option;
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void aPickedTypeAndDescriptionAreSavedAndTheScreenCloses() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The layout's binding is found through its scroll view, and the question rows and buttons
        // are read from it.
        ActivityFeedbackLayoutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.nestedScrollView));
        RecyclerView questions = binding.imagesRecycler;
        // The question-type rows live in the binding's imagesRecycler; the wait ends once both
        // options have rows.
        Screens.waitForIdle(() -> questions.getChildCount() == 2);
        View advice = questions.getChildAt(1);
        assertTrue(texts(advice).contains("产品建议"));
        TextView submit = binding.submitButton;
        Screens.layOut(activity);
        // Each view's top must lie strictly below the previous one's, which proves the
        // top-to-bottom order named in the header.
        View[] order = {questions, binding.descriptionEdit, binding.inputCountText, binding.uploadProofView, binding.phoneEdit, submit};
        for (int i = 1; i < order.length; i++) {
            assertTrue(top(order[i - 1]) < top(order[i]));
        }
        assertTrue(submit.getWidth() > 0 && "提交".contentEquals(submit.getText()));

        // This description has five characters, which is enough; submit stays off only because no
        // type has been picked yet.
        binding.descriptionEdit.setText("按钮太小了");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());
        // Picking the row for type 2 is what turns submit on.
        advice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());

        submit.performClick();
        Screens.waitForIdle(activity::isFinishing);
        // The backend must have received type 2 and the exact description.
        assertEquals(2, saved.getIntValue("questionType"));
        assertEquals("按钮太小了", saved.getString("questionDesc"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the view's y position in its window; index 1 of getLocationInWindow is the y
     * coordinate.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * A TextView yields its own text. A group joins its children's texts depth-first, each
     * followed by '|', and any other view yields an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return out.toString();
    }
}
