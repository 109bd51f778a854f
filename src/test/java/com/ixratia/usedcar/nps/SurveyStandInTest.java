package com.ixratia.usedcar.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.mine.data.FeedbackInfoResponse;
import com.ixratia.usedcar.mine.data.QuestionOptionInfo;
import com.ixratia.usedcar.mine.request.FeedBackInfoRequest;
import com.ixratia.usedcar.mine.request.SaveFeedbackRequest;
import com.ixratia.usedcar.nps.data.NpsSubmitResponse;
import com.ixratia.usedcar.nps.data.SatisfactionNpsInitResponse;
import com.ixratia.usedcar.nps.request.SatisfactionNpsInitRequest;
import com.ixratia.usedcar.nps.request.SatisfactionNpsSubmitRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.BackendState;

/**
 * An order's satisfaction survey pops until it is answered, a second answer is refused; sent
 * feedback is shown back by the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class SurveyStandInTest extends StandInTestCase {

    private boolean pops() throws Exception {
        SatisfactionNpsInitRequest request = new SatisfactionNpsInitRequest();
        request.setOrderId("N1");
        return send(request, new Answer<Response<SatisfactionNpsInitResponse>>() { }).success.getContent().isPopFlag();
    }

    private Answer<Response<NpsSubmitResponse>> answer() throws Exception {
        SatisfactionNpsSubmitRequest request = new SatisfactionNpsSubmitRequest();
        request.setOrderId("N1");
        request.setSatisfiedStatus(1);
        request.setReasonList(Collections.singletonList("交付及时"));
        return send(request, new Answer<Response<NpsSubmitResponse>>() { });
    }

    @Test
    public void answeredSurveyStopsPoppingAndFeedbackIsShownBack() throws Exception {
        BackendState.Member member = logIn("13900002007");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("memberUid", member.uid);
        order.put("orderId", "N1");
        order.put("orderStatus", 7);
        synchronized (backend.state()) {
            backend.state().orders.add(order);
        }
        assertTrue(pops());
        assertNotNull(answer().success);
        assertFalse(pops());
        assertNotNull(answer().failure);

        SaveFeedbackRequest feedback = new SaveFeedbackRequest();
        feedback.setQuestionType(3);
        feedback.setQuestionDesc("详情页里程与实车不符");
        send(feedback, new Answer<Response<Object>>() { });
        FeedbackInfoResponse info = send(new FeedBackInfoRequest(), new Answer<Response<FeedbackInfoResponse>>() { }).success.getContent();
        assertTrue(info.getQuestionDesc().contains("详情页里程与实车不符"));
        for (QuestionOptionInfo option : info.getQuestionOption()) {
            assertEquals(option.getType() == 3, option.getSelected());
        }
    }
}
