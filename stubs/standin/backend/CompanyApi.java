/*
 * Stand-in backend (see StandInBackend): the company profile — what MemberInfoRequest asks for
 * (member/memberInfo → MemberInfoResponse; type 1 base info, 2 bank accounts, 3 linked persons),
 * editing the base info (CompanyEditUpdateRequest, member/baseInfo/modify), adding or editing a
 * bank account (BankAccountRequest, member/bank/addModify; no bankId adds one), finding a member by
 * mobile to link (MemberDetailRequest, member/relation/detail → MemberDetailResponse) and linking
 * or unlinking it (MemberAddRequest / MemberDelRequest, member/relation/add and /del). The base
 * info and links are kept on the member; the bank accounts are BackendState.bankAccounts, which the
 * deposit refund also offers.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CompanyApi {

    private static final String[] BASE_FIELDS = {"customerName", "registrationCode", "principalName",
            "customerMobile", "credentialsNo", "mailAddress", "email"};

    private CompanyApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(MemberApi.MEMBER + "memberInfo", CompanyApi::memberInfo);
        backend.handle(MemberApi.MEMBER + "baseInfo/modify", CompanyApi::modifyBaseInfo);
        backend.handle(MemberApi.MEMBER + "bank/addModify", CompanyApi::addModifyBank);
        backend.handle(MemberApi.MEMBER + "relation/detail", CompanyApi::relationDetail);
        backend.handle(MemberApi.MEMBER + "relation/add", CompanyApi::relationAdd);
        backend.handle(MemberApi.MEMBER + "relation/del", CompanyApi::relationDel);
    }

    static String maskNo(Object no) {
        String s = no == null ? "" : String.valueOf(no);
        return s.length() < 8 ? s : s.substring(0, 4) + "**********" + s.substring(s.length() - 4);
    }

    private static Map<String, Object> baseInfo(BackendState.Member member) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("customerName", member.name);
        info.put("customerMobile", member.mobile);
        if (member.identity != null) {
            info.put("principalName", member.identity.get("name"));
            info.put("credentialsNo", member.identity.get("identityNo"));
        }
        info.putAll(member.baseInfo);
        info.put("credentialsNoMask", maskNo(info.get("credentialsNo")));
        return info;
    }

    private static Object memberInfo(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        int type = call.params.getIntValue("type");
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            content.put("customerType", member.customerType);
            content.put("principalPermission", true);
            if (type == 0 || type == 1) {
                content.put("baseInfo", baseInfo(member));
            }
            if (type == 0 || type == 2) {
                List<Map<String, Object>> banks = new ArrayList<>();
                for (Map<String, Object> bank : call.state.bankAccounts.getOrDefault(member.memberId, new ArrayList<>())) {
                    banks.add(new LinkedHashMap<>(bank));
                }
                content.put("bankList", banks);
            }
            if (type == 0 || type == 3) {
                List<Map<String, Object>> members = new ArrayList<>();
                for (Long id : member.relationMemberIds) {
                    BackendState.Member other = call.state.memberById(id);
                    if (other == null) {
                        continue;
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("relationMemberId", other.memberId);
                    item.put("customerName", other.name);
                    item.put("customerMobile", other.mobile);
                    Object no = other.identity == null ? null : other.identity.get("identityNo");
                    item.put("credentialsNo", no);
                    item.put("credentialsNoMask", maskNo(no));
                    item.put("principalPermission", false);
                    members.add(item);
                }
                content.put("memberList", members);
            }
        }
        return content;
    }

    private static Object modifyBaseInfo(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String name = call.params.getString("customerName");
        String mobile = call.params.getString("customerMobile");
        String email = call.params.getString("email");
        if (name == null || name.trim().isEmpty()) {
            throw ApiError.fail("请填写企业名称");
        }
        if (mobile != null && !mobile.isEmpty() && !mobile.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号");
        }
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw ApiError.fail("请输入正确的邮箱");
        }
        synchronized (call.state) {
            for (String field : BASE_FIELDS) {
                String value = call.params.getString(field);
                if (value != null) {
                    member.baseInfo.put(field, value.trim());
                }
            }
        }
        return null;
    }

    private static Object addModifyBank(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        String cardNo = call.params.getString("bankCardNo");
        if (cardNo == null || !cardNo.replace(" ", "").matches("\\d{12,19}")) {
            throw ApiError.fail("请输入正确的银行账号");
        }
        for (String field : new String[]{"bankName", "bankBranchName", "bankAccountName"}) {
            String value = call.params.getString(field);
            if (value == null || value.trim().isEmpty()) {
                throw ApiError.fail("请完整填写银行账户信息");
            }
        }
        String bankId = call.params.getString("bankId");
        synchronized (call.state) {
            List<Map<String, Object>> banks = call.state.bankAccounts.computeIfAbsent(member.memberId, id -> new ArrayList<>());
            Map<String, Object> bank = null;
            if (bankId == null || bankId.isEmpty()) {
                bank = new LinkedHashMap<>();
                bank.put("bankId", member.memberId + "-" + (banks.size() + 1));
                banks.add(bank);
            } else {
                for (Map<String, Object> b : banks) {
                    if (bankId.equals(String.valueOf(b.get("bankId")))) {
                        bank = b;
                    }
                }
                if (bank == null) {
                    throw ApiError.fail("银行账户不存在");
                }
            }
            bank.put("bankCardNo", cardNo.replace(" ", ""));
            for (String field : new String[]{"bankName", "bankBranchName", "bankAccountName"}) {
                bank.put(field, call.params.getString(field).trim());
            }
        }
        return null;
    }

    /** A certified member with that mobile, other than the asker. */
    private static BackendState.Member linkable(ApiCall call, BackendState.Member member, BackendState.Member other) throws ApiError {
        if (other == null) {
            throw ApiError.fail("未找到该手机号的会员");
        }
        if (other == member) {
            throw ApiError.fail("不能关联自己");
        }
        if (other.certificationStatus != 1) {
            throw ApiError.fail("该会员尚未完成实名认证");
        }
        return other;
    }

    private static Object relationDetail(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        Map<String, Object> content = new LinkedHashMap<>();
        synchronized (call.state) {
            BackendState.Member other = linkable(call, member, call.state.member(call.params.getString("customerMobile")));
            content.put("relationMemberId", other.memberId);
            content.put("customerName", other.name);
            content.put("credentialsNo", maskNo(other.identity == null ? null : other.identity.get("identityNo")));
        }
        return content;
    }

    private static Object relationAdd(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            BackendState.Member other = linkable(call, member, call.state.memberById(call.params.getLongValue("relationMemberId")));
            if (member.relationMemberIds.contains(other.memberId)) {
                throw ApiError.fail("该会员已关联");
            }
            member.relationMemberIds.add(other.memberId);
        }
        return null;
    }

    private static Object relationDel(ApiCall call) throws ApiError {
        BackendState.Member member = call.requireMember();
        synchronized (call.state) {
            if (!member.relationMemberIds.remove(Long.valueOf(call.params.getLongValue("relationMemberId")))) {
                throw ApiError.fail("该会员未关联");
            }
        }
        return null;
    }
}
