package com.ixratia.usedcar.mine.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.common.idcard.IDCardScanActivity;
import com.ixratia.usedcar.base.common.idcard.vo.IDCardInfo;
import com.ixratia.usedcar.databinding.ActivityIdentityAuthBinding;
import com.ixratia.usedcar.databinding.ActivityIdentityCardInfoBinding;
import com.ixratia.usedcar.databinding.DialogAuthPrivacyLayoutBinding;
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
import com.ixratia.usedcar.mine.ui.dialog.AuthPrivacyDialog;
import com.ixratia.usedcar.mine.ui.identity.FaceAuthActivity;
import com.ixratia.usedcar.mine.ui.identity.IdentityCardInfoActivity;
import com.ixratia.usedcar.standin.StandInTestCase;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.zpack.core.mapi.http.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Certifying step by step: a wrong ID number is sent back for editing, the ID card (typed on the
 * screens, the scanner's licence refused) moves the status to the face check, the face result to the qualification form, whose submission is shown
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

    /**
     * On the upload screen (consent given) a tap on a side of the card reaches the ID-card scanner,
     * whose licence is refused, so no photo comes back; the card is then typed by hand and sent by
     * 下一步, which moves on to the face check.
     */
    private void certifyOnScreen(String identityNo) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity upload = Screens.open("/usedcar/identity/auth", null);
        DialogAuthPrivacyLayoutBinding consent = DataBindingUtil.findBinding(((FragmentActivity) upload)
                .getSupportFragmentManager().findFragmentByTag(AuthPrivacyDialog.class.getName()).getView());
        consent.agreeProtocolCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        consent.secondaryButtonText.performClick();
        ActivityIdentityAuthBinding auth = DataBindingUtil.findBinding(upload.findViewById(R.id.tv_submit));
        assertTrue(Screens.texts(Screens.layOut(upload)).containsAll(Arrays.asList("实名认证", "身份证人像面", "身份证国徽面", "提交")));
        Screens.tap(auth.frontPlaceholder);
        ShadowActivity.IntentForResult scan = shadowOf(upload).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(IDCardScanActivity.class, scan.intent).setup().get();
        assertTrue(scanner.isFinishing());
        shadowOf(upload).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), null);
        assertEquals(View.VISIBLE, auth.frontPlaceholder.getVisibility());
        assertFalse(auth.tvSubmit.isEnabled());

        Spanned hint = (Spanned) auth.tvInputHint.getText();
        hint.getSpans(0, hint.length(), ClickableSpan.class)[0].onClick(auth.tvInputHint);
        Activity typed = Screens.start(shadowOf(upload).getNextStartedActivity());
        ActivityIdentityCardInfoBinding card = DataBindingUtil.findBinding(typed.findViewById(R.id.btn_next));
        assertTrue(Screens.texts(Screens.layOut(typed)).containsAll(Arrays.asList("确认身份信息", "姓名", "身份证号", "有效期至", "下一步")));
        card.editName.setText("张三");
        card.editIdCard.setText(identityNo);
        card.dateValid.performClick();
        Screens.waitFor(() -> typed.findViewById(R.id.complete) != null);
        typed.findViewById(R.id.complete).performClick();
        assertTrue(card.btnNext.isEnabled());
        card.btnNext.performClick();
        Screens.waitFor(typed::isFinishing);
        assertEquals(FaceAuthActivity.class.getName(), shadowOf(typed).getNextStartedActivity().getComponent().getClassName());
    }

    /** A scanned card that gives no validity date opens the card screen with its name, the date left to pick. */
    @Test
    public void scannedCardWithoutValidityDateOpens() {
        IDCardInfo scanned = new IDCardInfo();
        scanned.setName("张三");
        scanned.setIdCardNumber("110101199003071234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityCardInfoActivity.class);
        intent.putExtra("info_id_card", scanned);
        Activity typed = Robolectric.buildActivity(IdentityCardInfoActivity.class, intent).setup().get();
        ActivityIdentityCardInfoBinding card = DataBindingUtil.findBinding(typed.findViewById(R.id.btn_next));
        assertEquals("张三", card.editName.getText().toString());
        assertEquals("", card.dateValid.getText().toString());
        assertFalse(card.btnNext.isEnabled());
    }

    /** The card screen's bindings run its included back bar too, so nothing of the screen is left waiting to bind. */
    @Test
    public void cardScreenBindsItsBackBar() {
        Activity typed = Robolectric.buildActivity(IdentityCardInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityIdentityCardInfoBinding card = DataBindingUtil.findBinding(typed.findViewById(R.id.btn_next));
        assertEquals("确认身份信息", card.imgLeft.titleText.getText().toString());
        assertFalse(card.imgLeft.hasPendingBindings());
    }

    @Test
    public void eachStepMovesTheStatusOn() throws Exception {
        logIn("13900002004");
        assertEquals(0, status());
        assertEquals(-1, certify("12345"));
        certifyOnScreen("110101199003071234");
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
