package com.ixratia.usedcar.mine.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.mine.data.AptitudeDetailResponse;
import com.ixratia.usedcar.mine.data.AptitudeReviewResponse;
import com.ixratia.usedcar.mine.data.CertificationResult;
import com.ixratia.usedcar.mine.data.CertificationStatusResponse;
import com.ixratia.usedcar.mine.data.FaceSubmitResultResponse;
import com.ixratia.usedcar.mine.data.ProvinceCityResponse;
import com.ixratia.usedcar.mine.request.AptitudeDetailRequest;
import com.ixratia.usedcar.mine.request.AptitudeSubmitRequest;
import com.ixratia.usedcar.mine.request.CertificationRequest;
import com.ixratia.usedcar.mine.request.CertificationStatusRequest;
import com.ixratia.usedcar.mine.request.FaceAuthResultRequest;
import com.ixratia.usedcar.mine.request.ProvinceCityRequest;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Certifying step by step: a wrong ID number is sent back for editing, the ID card moves the
 * status to the face check, the face result to the qualification form, whose submission is shown
 * back by the detail and waits in review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class CertificationStandInTest extends StandInTestCase {

    private int status() throws Exception {
        return send(new CertificationStatusRequest(), new Answer<Response<CertificationStatusResponse>>() { })
                .success.getContent().getCertificationStatus();
    }

    private int certify(String identityNo) throws Exception {
        CertificationRequest request = new CertificationRequest();
        request.name = "张三";
        request.identityNo = identityNo;
        request.validDate = "2035-01-01";
        return send(request, new Answer<Response<CertificationResult>>() { }).success.getContent().busiStatus;
    }

    @Test
    public void eachStepMovesTheStatusOn() throws Exception {
        logIn("13900002004");
        assertEquals(0, status());
        assertEquals(-1, certify("12345"));
        assertEquals(0, certify("110101199003071234"));
        assertEquals(1, status());
        FaceAuthResultRequest face = new FaceAuthResultRequest();
        face.result = 1;
        FaceSubmitResultResponse passed = send(face, new Answer<Response<FaceSubmitResultResponse>>() { }).success.getContent();
        assertEquals(false, passed.isQualificationCompleted());
        assertEquals(2, status());

        ProvinceCityResponse regions = send(new ProvinceCityRequest(), new Answer<Response<ProvinceCityResponse>>() { }).success.getContent();
        assertTrue(regions.getProvinceList().size() > 1);
        AptitudeSubmitRequest submit = new AptitudeSubmitRequest();
        submit.setVehicleCompanyName("苏州好车行");
        submit.setProvinceId(320000);
        submit.setCityId(320500);
        submit.setStoreAddress("姑苏区人民路1号");
        submit.setStorePhotoUrlList(Collections.singletonList("https://img.standin.invalid/upload/image1.jpg"));
        submit.setDealerAttribute(2);
        submit.setModels(new ArrayList<>(Arrays.asList(1, 2)));
        AptitudeReviewResponse review = send(submit, new Answer<Response<AptitudeReviewResponse>>() { }).success.getContent();
        assertEquals(0, review.getCertificationFlag());
        assertEquals(3, status());
        AptitudeDetailResponse shown = send(new AptitudeDetailRequest(), new Answer<Response<AptitudeDetailResponse>>() { })
                .success.getContent();
        assertEquals("苏州好车行", shown.getVehicleCompanyName());
        assertEquals("苏州", shown.getCityName());
        assertEquals("二手车公司", shown.getDealerAttributeDesc());
        assertTrue(shown.getModels().get(1).getSelected());
    }
}
