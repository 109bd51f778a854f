package com.ixratia.usedcar.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.databinding.DialogSatisfactionNpsBinding;
import com.ixratia.usedcar.mine.data.FeedbackInfoResponse;
import com.ixratia.usedcar.mine.data.QuestionOptionInfo;
import com.ixratia.usedcar.mine.request.FeedBackInfoRequest;
import com.ixratia.usedcar.mine.request.SaveFeedbackRequest;
import com.ixratia.usedcar.mine.ui.MineFragment;
import com.ixratia.usedcar.mine.ui.order.OrderDetailActivity;
import com.ixratia.usedcar.nps.data.NpsSubmitResponse;
import com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse;
import com.ixratia.usedcar.nps.request.SatisfactionNpsInitRequest;
import com.ixratia.usedcar.nps.request.SatisfactionNpsSubmitRequest;
import com.ixratia.usedcar.nps.ui.RecommendNpsDialog;
import com.ixratia.usedcar.nps.ui.SatisfactionNpsDialog;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.BackendState;

/**
 * An order's satisfaction survey pops on the order detail, the page behind it dimmed, until it is
 * answered there (满意, a reason and 提交 tapped where a finger would), a second answer is refused; sent
 * feedback is shown back by the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class SurveyStandInTest extends StandInTestCase {

    /**
     * Asks the backend whether order N1's survey should pop; the empty anonymous Answer subclass
     * keeps the full generic response type at runtime for send.
     */
    private boolean pops() throws Exception {
        SatisfactionNpsInitRequest request = new SatisfactionNpsInitRequest();
        request.setOrderId("N1");
        return send(request, new Answer<Response<SatisfactionNpsInitResponse>>() { }).success.getContent().isPopFlag();
    }

    /**
     * Builds the same answer the dialog sends (satisfied, reason 交付及时) and is used after the UI
     * has submitted, to check that a repeat is refused.
     */
    private Answer<Response<NpsSubmitResponse>> answer() throws Exception {
        SatisfactionNpsSubmitRequest request = new SatisfactionNpsSubmitRequest();
        request.setOrderId("N1");
        request.setSatisfiedStatus(1);
        request.setReasonList(Collections.singletonList("交付及时"));
        return send(request, new Answer<Response<NpsSubmitResponse>>() { });
    }

    /**
     * Waits until any fragment is attached, then returns the first SatisfactionNpsDialog; it
     * throws if fragments are attached but none of them is the survey.
     */
    private static SatisfactionNpsDialog survey(FragmentActivity activity) throws InterruptedException {
        Screens.waitForIdle(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SatisfactionNpsDialog) {
                return (SatisfactionNpsDialog) f;
            }
        }
        throw new AssertionError("no satisfaction survey");
    }

    /** The dialog laid out at a phone's width; its visible texts. */
    private static List<String> layOut(View root) {
        return Screens.texts(Screens.layOutSheet(root));
    }

    @Test
    public void answeredSurveyStopsPoppingAndFeedbackIsShownBack() throws Exception {
        BackendState.Member member = logIn("13900002007");
        // The order is tied to the member through memberUid, and status 7 matches the order_Status
        // extra given to the detail screen.
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("memberUid", member.uid);
        order.put("orderId", "N1");
        order.put("orderStatus", 7);
        // The lock is taken because the backend thread reads the order list while answering.
        synchronized (backend.state()) {
            backend.state().orders.add(order);
        }
        // The survey must be due before the screen opens, otherwise the missing dialog would prove
        // nothing.
        assertTrue(pops());
        // The order detail pops the survey: tap 满意, a reason, 提交
        Activity detail = Screens.start(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("ORDER_ID", "N1").putExtra("order_Status", 7));
        SatisfactionNpsDialog survey = survey((FragmentActivity) detail);
        // The sheet's views live in the dialog's own window, so searches and layouts start from
        // its decor view, not the activity's.
        View root = survey.getDialog().getWindow().getDecorView();
        DialogSatisfactionNpsBinding views = DataBindingUtil.findBinding(survey.getView().findViewById(R.id.root_sv));
        // the page behind the sheet is dimmed, not blacked out
        assertTrue(survey.getDialog().getWindow().getAttributes().dimAmount < 1f);
        layOut(root);
        // Tapping the title row is what brings up the reasons; the wait holds until 交付及时 is laid
        // out.
        Screens.tap(views.titleLayout);
        Screens.waitForIdle(() -> layOut(root).contains("交付及时"));
        assertTrue(views.footerLayout.getHeight() > 0 && views.titleLayout.getHeight() > 0);
        assertTrue(layOut(root).containsAll(Arrays.asList("满意", "不满意", "您满意的方面", "提交")));
        Screens.tap(Screens.find(root, "交付及时"));
        // Laying out again after the reason tap gives 提交 its current bounds before it is tapped.
        layOut(root);
        Screens.tap(Screens.find(root, "提交"));
        // The submission counts as done only when the backend has stored a survey.
        Screens.waitForIdle(() -> !backend.state().surveys.isEmpty());
        assertEquals(Collections.singletonList("交付及时"), backend.state().surveys.get(0).get("reasonList"));
        assertFalse(pops());
        // A non-null failure shows that the backend refuses a second answer for the same order.
        assertNotNull(answer().failure);

        // The Mine tab pops the recommend survey on a white ground; a score tapped by finger shows its reasons
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        MineFragment mine = new MineFragment();
        host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        Screens.waitForIdle(() -> !mine.getChildFragmentManager().getFragments().isEmpty());
        // The recommend dialog is the fragment's only child, hence index 0.
        RecommendNpsDialog recommend = (RecommendNpsDialog) mine.getChildFragmentManager().getFragments().get(0);
        View sheet = recommend.getDialog().getWindow().getDecorView();
        Screens.waitForIdle(() -> layOut(sheet).contains("10"));
        assertEquals(Color.WHITE, ((ColorDrawable) recommend.getView().getBackground()).getColor());
        View seven = Screens.find(sheet, "7");
        // Eleven cells (0 to 10) must together span more than 3/4 of the sheet; on a 1080 px sheet
        // that means each cell is wider than 73 px (11 × 74 = 814 > 810).
        assertTrue("the eleven score cells share the row", seven.getWidth() * 11 > sheet.getWidth() * 3 / 4);
        Screens.tap(seven);
        Screens.waitForIdle(() -> layOut(sheet).contains("您希望我们改进的地方"));

        SaveFeedbackRequest feedback = new SaveFeedbackRequest();
        // Type 3 is the only option the loop below expects to come back selected.
        feedback.setQuestionType(3);
        feedback.setQuestionDesc("详情页里程与实车不符");
        send(feedback, new Answer<Response<Object>>() { });
        FeedbackInfoResponse info = send(new FeedBackInfoRequest(), new Answer<Response<FeedbackInfoResponse>>() { }).success.getContent();
        assertTrue(info.getQuestionDesc().contains("详情页里程与实车不符"));
        for (QuestionOptionInfo option : info.getQuestionOption()) {
            // Each option must be selected exactly when its type is 3.
            assertEquals(option.getType() == 3, option.getSelected());
        }
    }
}
