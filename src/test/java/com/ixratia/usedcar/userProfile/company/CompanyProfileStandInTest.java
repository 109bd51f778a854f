package com.ixratia.usedcar.userProfile.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.mine.data.MemberInfoResponse;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.usedcar.userProfile.company.data.MemberDetailResponse;
import com.ixratia.usedcar.userProfile.company.request.BankAccountRequest;
import com.ixratia.usedcar.userProfile.company.request.CompanyEditUpdateRequest;
import com.ixratia.usedcar.userProfile.company.request.MemberAddRequest;
import com.ixratia.usedcar.userProfile.company.request.MemberDelRequest;
import com.ixratia.usedcar.userProfile.company.request.MemberDetailRequest;
import com.ixratia.usedcar.userProfile.company.request.MemberInfoRequest;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.backend.BackendState;

/**
 * The company profile kept by the stand-in: edited base info, an added bank account and a linked
 * certified member each show in the next member info; unlinking removes the member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class CompanyProfileStandInTest extends StandInTestCase {

    private MemberInfoResponse info(int type) throws Exception {
        MemberInfoRequest request = new MemberInfoRequest();
        request.setType(type);
        return send(request, new Answer<Response<MemberInfoResponse>>() { }).success.getContent();
    }

    @Test
    public void editsAndLinksShowInTheNextMemberInfo() throws Exception {
        BackendState.Member colleague = logIn("13900002006");
        synchronized (backend.state()) {
            colleague.certificationStatus = 1;
        }
        logIn("13900002005");

        CompanyEditUpdateRequest edit = new CompanyEditUpdateRequest();
        edit.setCustomerName("苏州好车行有限公司");
        edit.setEmail("sales@haoche.example");
        send(edit, new Answer<Response<Object>>() { });
        assertEquals("苏州好车行有限公司", info(1).getBaseInfo().getCustomerName());

        BankAccountRequest bank = new BankAccountRequest();
        bank.setBankName("招商银行");
        bank.setBankBranchName("苏州分行");
        bank.setBankAccountName("苏州好车行有限公司");
        bank.setBankCardNo("6225880112345678");
        send(bank, new Answer<Response<Object>>() { });
        assertEquals("6225880112345678", info(2).getBankList().get(0).getBankCardNo());

        MemberDetailRequest find = new MemberDetailRequest();
        find.setCustomerMobile("13900002006");
        Long id = send(find, new Answer<Response<MemberDetailResponse>>() { }).success.getContent().getRelationMemberId();
        MemberAddRequest add = new MemberAddRequest();
        add.setRelationMemberId(id);
        send(add, new Answer<Response<Object>>() { });
        assertEquals(id, info(3).getMemberList().get(0).getRelationMemberId());
        MemberDelRequest del = new MemberDelRequest();
        del.setRelationMemberId(id);
        send(del, new Answer<Response<Object>>() { });
        assertTrue(info(3).getMemberList().isEmpty());
    }
}
