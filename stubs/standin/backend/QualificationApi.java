/*
 * Stand-in backend (see StandInBackend): the dealer qualification form — the choices of its
 * fields (AptitudeItemEnumRequest, base/enumList → AptitudeItemEnumResult, lists of ItemKeyValue),
 * what the member submitted (AptitudeDetailRequest, member/qualify/detail → AptitudeDetailResponse,
 * of each multiple-choice field only the chosen items, none before a submission) and submitting
 * it (AptitudeSubmitRequest, member/qualify/certification/v2 → AptitudeReviewResponse). A
 * submission needs the face check passed; it is kept on the member (qualification) and waits in
 * review (certificationFlag 0, authStep 3): no one reviews on this machine. The provinces and
 * cities come from CityApi.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class QualificationApi {

    /** Field → its choices (value 1, 2, ... in order). */
    static final Map<String, String[]> ENUMS = new LinkedHashMap<>();

    static {
        ENUMS.put("dealerAttribute", new String[]{"个人车商", "二手车公司", "4S店", "汽车租赁公司"});
        ENUMS.put("monthlySalesAvg", new String[]{"10台以下", "10-30台", "30-50台", "50台以上"});
        ENUMS.put("parkingNum", new String[]{"10个以下", "10-30个", "30个以上"});
        ENUMS.put("models", new String[]{"轿车", "SUV", "MPV", "跑车"});
        ENUMS.put("vehicleLevelPreference", new String[]{"经济型", "中级", "中高级", "豪华型"});
        ENUMS.put("vehicleSeries", new String[]{"国产", "合资", "进口"});
        ENUMS.put("collectionPriceRange", new String[]{"5万以下", "5-10万", "10-20万", "20万以上"});
        ENUMS.put("cooperationType", new String[]{"零售", "批发"});
        ENUMS.put("customerLevel", new String[]{"普通", "银牌", "金牌"});
        ENUMS.put("auditStatus", new String[]{"待审核", "审核通过", "审核驳回"});
        ENUMS.put("registerSource", new String[]{"App", "小程序", "线下"});
    }

    private static final String[] SINGLE = {"dealerAttribute", "monthlySalesAvg", "parkingNum"};
    private static final String[] MULTIPLE = {"models", "vehicleLevelPreference", "vehicleSeries", "collectionPriceRange"};

    private QualificationApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(VehicleSourceApi.APP + "base/enumList", QualificationApi::enumList);
        backend.handle(MemberApi.MEMBER + "qualify/detail", QualificationApi::detail);
        backend.handle(MemberApi.MEMBER + "qualify/certification/v2", QualificationApi::submit);
    }

    private static List<Map<String, Object>> items(String field, List<?> selected) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = ENUMS.get(field);
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("key", names[i]);
            item.put("value", i + 1);
            item.put("selected", selected != null && selected.contains(i + 1));
            list.add(item);
        }
        return list;
    }

    private static Object enumList(ApiCall call) {
        Map<String, Object> content = new LinkedHashMap<>();
        for (String field : ENUMS.keySet()) {
            content.put(field, items(field, null));
        }
        return content;
    }

    private static String name(String field, Object value) {
        String[] names = ENUMS.get(field);
        return value instanceof Number && ((Number) value).intValue() >= 1 && ((Number) value).intValue() <= names.length
                ? names[((Number) value).intValue() - 1] : null;
    }

    private static Object detail(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            Map<String, Object> q = member.qualification;
            if (q == null) {
                for (String field : MULTIPLE) {
                    content.put(field, new ArrayList<>());
                }
                return content;
            }
            for (String key : new String[]{"provinceId", "cityId", "storeAddress", "businessLicenseUrl",
                    "vehicleCompanyName", "storePhotoUrlList"}) {
                content.put(key, q.get(key));
            }
            for (String field : SINGLE) {
                content.put(field, q.get(field) == null ? 0 : q.get(field));
                content.put(field + "Desc", name(field, q.get(field)));
            }
            for (String field : MULTIPLE) {
                List<Map<String, Object>> chosen = items(field, (List<?>) q.get(field));
                chosen.removeIf(item -> !(Boolean) item.get("selected"));
                content.put(field, chosen);
            }
            Object[] city = CityApi.byId(((Number) q.get("cityId")).longValue());
            content.put("provinceName", city[4]);
            content.put("cityName", city[1]);
        }
        return content;
    }

    private static Object submit(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String company = call.params.getString("vehicleCompanyName");
        String address = call.params.getString("storeAddress");
        Object[] city = CityApi.byId(call.params.getLongValue("cityId"));
        if (company == null || company.trim().isEmpty()) {
            throw ApiError.fail("请填写车商名称");
        }
        if (city == null || ((Number) city[3]).intValue() != call.params.getIntValue("provinceId")) {
            throw ApiError.fail("请选择所在省市");
        }
        if (address == null || address.trim().isEmpty()) {
            throw ApiError.fail("请填写门店地址");
        }
        JSONArray photos = call.params.getJSONArray("storePhotoUrlList");
        if (photos == null || photos.isEmpty()) {
            throw ApiError.fail("请上传门店照片");
        }
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            if (member.authStep < 2) {
                throw ApiError.fail("请先完成实名认证");
            }
            if (IdentityApi.supportEnt(member) && (call.params.getString("businessLicenseUrl") == null)) {
                throw ApiError.fail("请上传营业执照");
            }
            Map<String, Object> q = new LinkedHashMap<>();
            q.put("vehicleCompanyName", company.trim());
            q.put("provinceId", call.params.getIntValue("provinceId"));
            q.put("cityId", call.params.getIntValue("cityId"));
            q.put("storeAddress", address.trim());
            q.put("businessLicenseUrl", call.params.getString("businessLicenseUrl"));
            q.put("storePhotoUrlList", new ArrayList<>(photos));
            for (String field : SINGLE) {
                q.put(field, call.params.getInteger(field));
            }
            for (String field : MULTIPLE) {
                JSONArray chosen = call.params.getJSONArray(field);
                q.put(field, chosen == null ? new ArrayList<>() : new ArrayList<>(chosen));
            }
            member.qualification = q;
            member.authStep = 3;
        }
        content.put("certificationFlag", 0);
        content.put("certificationTips", "资质已提交，正在审核");
        content.put("certificationSubTips", "审核结果将通过短信通知您");
        content.put("salesDesc", "专属客户经理");
        return content;
    }
}
