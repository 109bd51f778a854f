/*
 * Lets the user photograph both sides of an ID card and submit them for recognition. Each image
 * tap asks for camera permission and starts the scanner. photoSide records which side was
 * requested, so the result can be routed to the front or back slot. The submit button is enabled
 * only when both slots hold bytes. Submitting shows loading and hands both images to the
 * recognizer with an IdCardUploadCallback, which continues the flow. A privacy dialog is shown
 * when the views are set up. Cancelling it closes the page.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.common.CommonWebActivity;
import com.ixratia.usedcar.databinding.ActivityIdentityAuthBinding;
import com.ixratia.usedcar.mine.ui.dialog.AuthPrivacyDialog;
import com.ixratia.zpack.tips.TipsDialogs;

import app.idcard2.IdCardScanner;

import utils.WechatUtils;

import util.ClickUtils;

import app.tracking2.PageConstants;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/usedcar/identity/auth")
public class IdentityAuthUploadActivity extends BaseActivity<ActivityIdentityAuthBinding, BaseViewModel> {

    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * These hold the raw bytes returned by the scanner, not the downscaled previews, and these are
     * what submitIdentityAuth uploads.
     */
    private byte[] frontImage;
    private byte[] backImage;
    /**
     * 0 means front and 1 means back. Both sides share request code 1024, so this field is the
     * only way onActivityResult knows which slot the returned image fills.
     */
    private int photoSide = 0;

    //身份认证入口来源
    private int authFrom;
    //身份认证页面打开类型
    private int openType = 1;

    /**
     * Runs on its own thread so the license check and any network fetch stay off the UI thread,
     * and it is started early so the scanner is ready before the user taps.
     */
    private void initIdCardLicense() {
        new Thread() {
            @Override
            public void run() {
                IDCardQualityLicenseManager idCardQualityLicenseManager = new IDCardQualityLicenseManager(HostApplication.getInstance());
                // A positive cached value skips the network request; otherwise a Manager is
                // registered with the quality license manager and asked to fetch a license for
                // this device's id.
                if (idCardQualityLicenseManager.checkCachedLicense() > 0) {
                    return;
                }

                Manager license = new Manager(HostApplication.getInstance());
                license.registerLicenseManager(idCardQualityLicenseManager);
                license.takeLicenseFromNetwork(WechatUtils.getUuid(HostApplication.getInstance()));
            }
        }.start();
    }

    /**
     * Builds the input hint with the given substring turned into a link that opens the
     * manual-entry page. The substring must occur in the hint, since indexOf returns -1 otherwise
     * and the span range would be invalid.
     */
    private SpannableString createClickableHint(String clickableText) {
        String inputHint = getResources().getString(R.string.identity_input_hint);
        SpannableString originText = new SpannableString(inputHint);
        int start = inputHint.indexOf(clickableText);
        originText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // No card data is attached here, unlike the recognition path, so the info page
                // opens for manual entry.
                Intent intent = new Intent(IdentityAuthUploadActivity.this, IdentityCardInfoActivity.class);
                intent.putExtra("info_open_type", openType);
                if (authFrom > 0) {
                    intent.putExtra("IDENTITY_AUTH_FROM", authFrom);
                }
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_f7a700));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, start, start + clickableText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return originText;
    }

    /**
     * Unlike the internal navigations, this always puts the entry source, even when it is 0.
     */
    public static void launch(Context context, int openType, int authFrom) {
        Intent intent = new Intent(context, IdentityAuthUploadActivity.class);
        intent.putExtra("info_open_type", openType);
        intent.putExtra("IDENTITY_AUTH_FROM", authFrom);
        context.startActivity(intent);
    }

    /**
     * Package-level accessors let the callback and dialog listeners read the private fields when
     * they forward them.
     */
    static int getAuthFrom(IdentityAuthUploadActivity activity) {
        return activity.authFrom;
    }

    static int getOpenType(IdentityAuthUploadActivity activity) {
        return activity.openType;
    }

    @Override
    public String getPageName() {
        return PageConstants.IDENTITY_AUTH;
    }

    @Override
    public Map getRequestParams() {
        Map paramMap = new HashMap();
        // audit_status is 1 only for open type 2 and is 0 for every other type.
        paramMap.put("audit_status", openType == 2 ? 1 : 0);
        return paramMap;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_identity_auth;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    @Override
    protected boolean isShowHeaderLine() {
        return false;
    }

    /**
     * Cancelling the privacy dialog finishes the activity, so the user cannot reach the upload
     * screen without accepting.
     */
    public void showPrivacyDialog() {
        AuthPrivacyDialog authPrivacyDialog = new AuthPrivacyDialog();
        Bundle bundle = new Bundle();
        authPrivacyDialog.setArguments(bundle);
        authPrivacyDialog.setCancelListener(new AuthPrivacyDialog.CancelListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
        authPrivacyDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        //提前初始化身份证识别引擎
        super.initData();
        initIdCardLicense();
    }

    @Override
    protected int getHeaderStyle() {
        return 0;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        if (null != bundle) {
            // Bundle.getInt returns 0 for a missing key, so without either key openType becomes 0
            // rather than the field's initial 1.
            openType = bundle.getInt("info_open_type");
            if (bundle.containsKey("openType")) {
                // When the alternate "openType" key is present it overrides the value read just
                // above, defaulting to 1.
                openType = bundle.getInt("openType", 1);
            }
            //身份认证入口来源
            authFrom = bundle.getInt("IDENTITY_AUTH_FROM", 0);
        }
    }

    /**
     * Stores the image for the side in photoSide and shows a preview. A null array clears that
     * side's stored image and preview. The submit button then turns disabled, but the placeholder
     * stays hidden.
     */
    public void setCapturedImage(@Nullable byte[] idCardImg) {
        Bitmap bitmap = null;

        if (null != idCardImg) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 4 decodes a quarter of the width and height, so a 2000x1200 photo
            // previews as 500x300, 1/16 of the pixels; the full bytes are kept for upload.
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeByteArray(idCardImg, 0, idCardImg.length, options);
        }

        if (this.photoSide == 0) {
            this.frontImage = idCardImg;

            binding.ivIdCardFront.setImageBitmap(bitmap);
            binding.frontPlaceholder.setVisibility(View.GONE);
        } else if (this.photoSide == 1) {
            this.backImage = idCardImg;

            binding.ivIdCardBack.setImageBitmap(bitmap);
            binding.backPlaceholder.setVisibility(View.GONE);
        }

        // The button's enabled state, colour and background are recomputed after each capture, so
        // it becomes active only after both sides are set.
        if (this.frontImage == null || this.backImage == null) {
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_1F000000));
            binding.tvSubmit.setBackgroundResource(R.drawable.base_common_btn_ffec3d_ffdb38_gradient_bg_disable);
        } else {
            binding.tvSubmit.setEnabled(true);
            binding.tvSubmit.setTextColor(getResources().getColor(R.color.color_f0000000));
            binding.tvSubmit.setBackgroundResource(R.drawable.base_rectangle_gradient_corners_24px_ffec3d_ffdb38_shape);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 1024 and non-null data is used; a cancelled
        // scan leaves both slots unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1024 && null != data) {
            setCapturedImage(data.getByteArrayExtra("idcardImg"));
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        StatusBarUtils.setStatusBarDarkMode(true, this);
        headerView.setTitle(getString(R.string.identity_auth_head_title));
        headerView.setVisibleLine(false);
        // The base header is hidden, and the title and back icon come from the layout's own title
        // bar.
        headerView.setVisibility(View.GONE);
        binding.titleBar.titleText.setText(R.string.identity_auth_head_title);

        binding.titleBar.icon.setOnClickListener(this::onBackClick);
        binding.ivIdCardFront.setOnClickListener(this::onFrontImageClick);
        binding.frontPlaceholder.setOnClickListener(this::onFrontHintClick);
        binding.ivIdCardBack.setOnClickListener(this::onBackImageClick);
        binding.backPlaceholder.setOnClickListener(this::onBackHintClick);
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);

        // LinkMovementMethod is what lets the ClickableSpan receive taps, and the transparent
        // highlight hides the press colour on the link.
        binding.tvInputHint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvInputHint.setHighlightColor(getResources().getColor(R.color.color_00000000));
        binding.tvInputHint.setText(createClickableHint(getString(R.string.identity_input_self)));
        binding.tvAuthPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored so the policy page does not open twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                CommonWebActivity.start(IdentityAuthUploadActivity.this
                        , getString(R.string.agree_and_auth_person_info_agree_policy)
                        , RenbetoConfig.getRcarWapPUrl() + "/help/shc-authenticationsevice"
                        , true);
            }
        });

        showPrivacyDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFrontImageClick(View view) {
        // photoSide must be set before the scanner starts, because the result handler reads it
        // when the image comes back.
        this.photoSide = 0;
        requestCameraPermission(0, 1024);
    }

    private void onBackImageClick(View view) {
        this.photoSide = 1;
        requestCameraPermission(1, 1024);
    }

    private void onFrontHintClick(View view) {
        this.photoSide = 0;
        requestCameraPermission(0, 1024);
    }

    private void onBackHintClick(View view) {
        this.photoSide = 1;
        requestCameraPermission(1, 1024);
    }

    private void onSubmitClick(View view) {
        submitIdentityAuth();
    }

    /**
     * The permission result arrives in a callback, and side and request code are carried through
     * to it for the scanner launch.
     */
    private void requestCameraPermission(int side, int requestCode) {
        PermissionUtils.requestPermissions(this, cameraPermissions, (granted) -> {
            handleCameraPermission(side, requestCode, granted);
        });
    }

    private void handleCameraPermission(int side, int requestCode, boolean granted) {
        if (granted) {
            IdCardScanner.startScan(this, side, requestCode);
        } else {
            // On denial, the dialog's confirm action opens the app settings through
            // PermissionSettingsListener, since the system prompt may no longer appear.
            TipsDialogs.showCancelableConfirm(this, new PermissionSettingsListener(this), "", getString(R.string.identity_identity_permission_tip),
                    true,
                    getString(R.string.identity_identity_permission_tip_cancel),
                    getString(R.string.identity_identity_permission_tip_ok));
        }
    }

    private void submitIdentityAuth() {
        // This check still runs even though the button is disabled until both images exist.
        if (this.frontImage == null || this.backImage == null) {
            TipsDialogs.showToast(this, "身份证正反面照片都不可为空");
            return;
        }

        // The loading indicator is dismissed by IdCardUploadCallback on both success and failure.
        showLoading();

        // The debug-mode flag is passed to the scanner before each recognition call, which uses
        // the configured app id and key.
        IdCardScanner.setUseTestServer(RenbetoConfig.isDebugMode());
        IdCardScanner.recognizeIdCard(RenbetoConfig.getAppId(), RenbetoConfig.getAppKey(), this.frontImage, this.backImage, new IdCardUploadCallback(this));
    }
}
