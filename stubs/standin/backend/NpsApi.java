/*
 * Stand-in backend (see StandInBackend): surveys and feedback — the satisfaction survey of an order
 * (SatisfactionNpsInitRequest, nps/orderPop → SatisfactionNpsInitResponse; popFlag only while the
 * member's order has no answer yet) and its answer (SatisfactionNpsSubmitRequest, nps/orderSubmit),
 * the recommendation survey (RecommendNpsInitRequest, nps/personalPop → RecommendNpsInitResponse,
 * scores 0-10, popFlag until answered) and its answer (RecommendNpsSubmitRequest,
 * nps/personalSubmit), both answered as NpsSubmitResponse; the feedback form's question types
 * (FeedBackInfoRequest, nps/feedBack/info → FeedbackInfoResponse, the type last sent selected, the
 * member's earlier feedback listed in questionDesc) and sending feedback (SaveFeedbackRequest,
 * nps/feedBack/save). Answers are kept in BackendState.surveys.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NpsApi {

    static final String NPS = VehicleSourceApi.APP + "nps/";
    /** Satisfaction: satisfiedStatus (1 satisfied, 0 not), its text, the reasons offered. */
    private static final Object[][] SATISFACTION = {
            {1, "满意", 11, "您满意的方面", new String[]{"车况与描述一致", "交付及时", "服务热情"}},
            {0, "不满意", 12, "您不满意的方面", new String[]{"车况与描述不符", "交付慢", "手续繁琐"}},
    };
    /** Question types of the feedback form: type, title, desc. */
    private static final Object[][] QUESTIONS = {
            {1, "功能异常", "页面打不开、闪退、卡顿等"},
            {2, "产品建议", "对功能和体验的意见"},
            {3, "车源问题", "车况、价格、信息有误"},
            {4, "其他", "其他问题"},
    };

    private NpsApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(NPS + "orderPop", NpsApi::orderPop);
        backend.handle(NPS + "orderSubmit", NpsApi::orderSubmit);
        backend.handle(NPS + "personalPop", NpsApi::personalPop);
        backend.handle(NPS + "personalSubmit", NpsApi::personalSubmit);
        backend.handle("resource/ucapi/nps/feedBack/info", NpsApi::feedbackInfo);
        backend.handle("resource/ucapi/nps/feedBack/save", NpsApi::feedbackSave);
    }

    private static List<Map<String, Object>> answers(BackendState s, String kind, BackendState.Member member) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> answer : s.surveys) {
            if (kind.equals(answer.get("kind")) && member.uid.equals(answer.get("memberUid"))) {
                list.add(answer);
            }
        }
        return list;
    }

    private static Map<String, Object> order(ApiCall call, BackendState.Member member) throws ApiError {
        String orderId = call.params.getString("orderId");
        for (Map<String, Object> order : call.state.orders) {
            if (member.uid.equals(order.get("memberUid")) && String.valueOf(order.get("orderId")).equals(orderId)) {
                return order;
            }
        }
        throw ApiError.fail("订单不存在");
    }

    private static boolean answered(BackendState s, BackendState.Member member, Object orderId) {
        for (Map<String, Object> answer : answers(s, "order", member)) {
            if (String.valueOf(orderId).equals(answer.get("orderId"))) {
                return true;
            }
        }
        return false;
    }

    private static List<Map<String, Object>> segment(List<Map<String, Object>> segments, int itemId, String title, String[] reasons) {
        Map<String, Object> segment = new LinkedHashMap<>();
        segment.put("itemId", itemId);
        segment.put("itemTitle", title);
        List<Map<String, Object>> options = new ArrayList<>();
        for (String reason : reasons) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("desc", reason);
            options.add(option);
        }
        segment.put("segmentOption", options);
        segments.add(segment);
        return segments;
    }

    private static Object orderPop(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> order = order(call, member);
            content.put("popFlag", !Integer.valueOf(OrderApi.CANCELLED).equals(order.get("orderStatus"))
                    && !answered(call.state, member, order.get("orderId")));
        }
        content.put("title", "订单满意度调查");
        content.put("subject", "您对本次购车服务是否满意？");
        List<Map<String, Object>> options = new ArrayList<>();
        List<Map<String, Object>> segments = new ArrayList<>();
        for (Object[] s : SATISFACTION) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("satisfiedStatus", s[0]);
            option.put("satisfiedStatusDesc", s[1]);
            option.put("itemId", s[2]);
            options.add(option);
            segment(segments, (Integer) s[2], (String) s[3], (String[]) s[4]);
        }
        content.put("satisfiedOptions", options);
        content.put("segments", segments);
        return content;
    }

    private static Map<String, Object> submitted(String msg) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("resultMsg", msg);
        return content;
    }

    private static List<Object> reasons(ApiCall call) {
        JSONArray list = call.params.getJSONArray("reasonList");
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static Object orderSubmit(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        int status = call.params.getIntValue("satisfiedStatus");
        if (status != 0 && status != 1) {
            throw ApiError.fail("请选择是否满意");
        }
        synchronized (call.state) {
            Map<String, Object> order = order(call, member);
            if (answered(call.state, member, order.get("orderId"))) {
                throw ApiError.fail("您已评价过该订单");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("kind", "order");
            answer.put("memberUid", member.uid);
            answer.put("orderId", String.valueOf(order.get("orderId")));
            answer.put("satisfiedStatus", status);
            answer.put("reasonList", reasons(call));
            call.state.surveys.add(answer);
        }
        return submitted("感谢您的评价");
    }

    private static Object personalPop(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("popFlag", answers(call.state, "personal", member).isEmpty());
        }
        content.put("title", "推荐意愿调查");
        content.put("subject", "您有多大可能向朋友推荐我们？");
        List<Map<String, Object>> items = new ArrayList<>();
        for (int score = 0; score <= 10; score++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("score", score);
            item.put("name", String.valueOf(score));
            item.put("itemId", score <= 6 ? 21 : score <= 8 ? 22 : 23);
            items.add(item);
        }
        content.put("items", items);
        List<Map<String, Object>> segments = new ArrayList<>();
        segment(segments, 21, "您不推荐的原因", new String[]{"车源少", "价格高", "服务差"});
        segment(segments, 22, "您希望我们改进的地方", new String[]{"车源信息", "交付速度", "售后服务"});
        segment(segments, 23, "您推荐的原因", new String[]{"车源丰富", "价格实惠", "服务专业"});
        content.put("segments", segments);
        return content;
    }

    private static Object personalSubmit(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Integer score = call.params.getInteger("score");
        if (score == null || score < 0 || score > 10) {
            throw ApiError.fail("请选择分数");
        }
        synchronized (call.state) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("kind", "personal");
            answer.put("memberUid", member.uid);
            answer.put("score", score);
            answer.put("reasonList", reasons(call));
            call.state.surveys.add(answer);
        }
        return submitted("感谢您的反馈");
    }

    private static Object feedbackInfo(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        List<Map<String, Object>> sent;
        synchronized (call.state) {
            sent = answers(call.state, "feedback", member);
        }
        Object lastType = sent.isEmpty() ? QUESTIONS[0][0] : sent.get(sent.size() - 1).get("questionType");
        List<Map<String, Object>> options = new ArrayList<>();
        for (Object[] q : QUESTIONS) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("type", q[0]);
            option.put("title", q[1]);
            option.put("desc", q[2]);
            option.put("selected", q[0].equals(lastType));
            options.add(option);
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("questionDesc", sent.isEmpty() ? "请选择问题类型并描述您遇到的问题"
                : "您已提交" + sent.size() + "条反馈，最近一条：" + sent.get(sent.size() - 1).get("questionDesc"));
        content.put("questionOption", options);
        return content;
    }

    private static Object feedbackSave(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        int type = call.params.getIntValue("questionType");
        String desc = call.params.getString("questionDesc");
        String mobile = call.params.getString("contactMobile");
        boolean known = false;
        for (Object[] q : QUESTIONS) {
            known |= q[0].equals(type);
        }
        if (!known) {
            throw ApiError.fail("请选择问题类型");
        }
        if (desc == null || desc.trim().length() < 5) {
            throw ApiError.fail("问题描述不少于5个字");
        }
        if (mobile != null && !mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        synchronized (call.state) {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("kind", "feedback");
            answer.put("memberUid", member.uid);
            answer.put("questionType", type);
            answer.put("questionDesc", desc.trim());
            JSONArray pics = call.params.getJSONArray("picUrlList");
            answer.put("picUrlList", pics == null ? new ArrayList<>() : new ArrayList<>(pics));
            answer.put("contactMobile", mobile);
            call.state.surveys.add(answer);
        }
        return null;
    }
}
