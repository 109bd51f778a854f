/*
 * Stand-in backend (see StandInBackend): identity certification — where the member stands
 * (CertificationStatusRequest → CertificationStatusResponse: 0 no ID card yet, 1 ID card in, face
 * check next, 2 face passed, qualification next, 3 qualification in review, 4 reviewed), the ID
 * card submitted by hand or from a scan (CertificationRequest → CertificationResult: busiStatus 0
 * kept, -1 with busiMsg when a field is wrong or the number belongs to another member) and the face
 * check's outcome that the app reports (FaceAuthResultRequest → FaceSubmitResultResponse; the
 * liveness SDK stand-in refuses, so on this machine the app only reports a pass when that SDK is a
 * real one). The member's authStep, identity and certificationStatus in BackendState hold it.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class IdentityApi {

    private IdentityApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MemberApi.MEMBER + "getCertificationStatus", IdentityApi::status);
        backend.handle(MemberApi.MEMBER + "certification", IdentityApi::certification);
        backend.handle(MemberApi.MEMBER + "submitFaceResult", IdentityApi::faceResult);
    }

    /** Companies certify with a business licence; supportEnt tells the qualification form so. */
    static boolean supportEnt(BackendState.Member member) {
        return member.customerType == 1;
    }

    private static Object status(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("certificationStatus", member.authStep);
            if (member.identity != null) {
                String no = String.valueOf(member.identity.get("identityNo"));
                content.put("authName", member.identity.get("name"));
                content.put("credentialsNo", no.substring(0, 4) + "**********" + no.substring(no.length() - 4));
                content.put("operType", member.identity.get("operType"));
            }
            content.put("supportEnt", supportEnt(member));
        }
        return content;
    }

    private static Map<String, Object> busi(int status, String msg) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("busiStatus", status);
        content.put("busiMsg", msg);
        return content;
    }

    private static Object certification(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String name = call.params.getString("name");
        String no = call.params.getString("identityNo");
        if (name == null || name.trim().isEmpty()) {
            return busi(-1, "请填写姓名");
        }
        if (no == null || !no.trim().matches("\\d{17}[\\dXx]")) {
            return busi(-1, "身份证号码有误，请修改");
        }
        synchronized (call.state) {
            for (BackendState.Member other : call.state.membersByMobile.values()) {
                if (other != member && other.identity != null && no.trim().equalsIgnoreCase(String.valueOf(other.identity.get("identityNo")))) {
                    return busi(-1, "该身份证已被其他账号认证，请修改");
                }
            }
            if (member.authStep > 1) {
                return busi(-1, "身份认证已完成，无需再次提交");
            }
            Map<String, Object> identity = new LinkedHashMap<>();
            identity.put("name", name.trim());
            identity.put("identityNo", no.trim().toUpperCase());
            identity.put("validDate", call.params.getString("validDate"));
            identity.put("identityPicUrl1", call.params.getString("identityPicUrl1"));
            identity.put("identityPicUrl2", call.params.getString("identityPicUrl2"));
            identity.put("operType", call.params.getIntValue("operType"));
            member.identity = identity;
            member.authStep = 1;
        }
        return busi(0, null);
    }

    /** result 1 is a passed face check of the ID card's holder; the member is then certified. */
    private static Object faceResult(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            if (member.identity == null) {
                throw ApiError.fail("请先提交身份证信息");
            }
            if (call.params.getIntValue("result") != 1) {
                throw ApiError.fail("人脸识别未通过");
            }
            if (member.authStep < 2) {
                member.authStep = member.qualification == null ? 2 : 3;
            }
            member.certificationStatus = 1;
            member.name = String.valueOf(member.identity.get("name"));
            content.put("qualificationCompleted", member.qualification != null);
            content.put("supportEnt", supportEnt(member));
        }
        return content;
    }
}
