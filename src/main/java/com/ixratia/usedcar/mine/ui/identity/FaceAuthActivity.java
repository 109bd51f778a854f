/*
 * Runs a face liveness check against the name and identity number passed in, reports the outcome
 * to the server, and then sends the user on to the next screen. A submit click asks for camera
 * permission and, once it is granted, starts liveness detection with one randomly chosen action.
 * The result comes back through onActivityResult under request code 1. There the best image is
 * saved to facePath, and LiveHelper.verifyFace compares it with the stored name and identity
 * number. On a positive match a FaceAuthResultRequest with result 1 is sent, and the server's
 * response decides whether the user goes to MainActivity or to aptitude certification; this screen
 * finishes either way.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.common.idcard.vo.IDCardInfo;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.utils.FileWriteUtils;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.data.FaceSubmitResultResponse;
import com.ixratia.usedcar.mine.request.FaceAuthResultRequest;
import com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeCertificationActivity;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.tips.TipsDialogs;
import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.lorvalix.live.LiveHelper;
import com.lorvalix.live.LiveResult;
import com.lorvalix.live.vo.VerifyResult;

import callback.VerifyCallback;

import network.NetworkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.tracking2.PageConstants;

@Route(path = "/usedcar/face/auth")
public class FaceAuthActivity extends BaseActivity {
    /**
     * Set in initData to face.jpg under the app's private files directory, and overwritten by each
     * liveness capture that has a best image.
     */
    private String facePath;
    private int fromType;

    /**
     * Name and identity number passed to verifyFace; initParam fills them either from an
     * IDCardInfo or from the plain name and cardId extras.
     */
    private String mIdentityNo, mName;
    private Button submitButton;
    private ImageView backIcon;
    private TextView titleText;
    private static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

    /**
     * Pool for getRandAction; each attempt requests only one of these four actions.
     */
    private static final LiveHelper.ActionType[] LIVE_ACTIONS = {LiveHelper.ActionType.BLINK, LiveHelper.ActionType.MOUTH, LiveHelper.ActionType.POS_YAW, LiveHelper.ActionType.POS_PITCH
    };

    /**
     * These extra keys are the ones initParam looks for, so a screen started this way takes the
     * IDCardInfo branch.
     */
    public static void launch(Context context, IDCardInfo data, int fromType) {
        Intent intent = new Intent(context, FaceAuthActivity.class);
        intent.putExtra("info_id_card", data);
        intent.putExtra("IDENTITY_AUTH_FROM", fromType);
        context.startActivity(intent);
    }

    @Override
    public Map getAuditParams() {
        Map map = new HashMap<>();
        map.put("audit_status", 2);
        return map;
    }

    @Override
    public void initData() {
        super.initData();
        facePath = context.getFilesDir().getAbsolutePath() + "/face.jpg";
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // An IDCardInfo extra takes priority; the plain name and cardId strings are read only when
        // it is absent.
        if (bundle != null) {
            if (bundle.containsKey("info_id_card")) {
                IDCardInfo idCardInfo = (IDCardInfo) bundle.getSerializable("info_id_card");
                if (idCardInfo != null) {
                    mName = idCardInfo.getName();
                    mIdentityNo = idCardInfo.getIdCardNumber();
                }
            } else {
                mName = bundle.getString("name", "");
                mIdentityNo = bundle.getString("cardId", "");
            }
            fromType = bundle.getInt("IDENTITY_AUTH_FROM", 0);
            // Verification cannot run without an identity number, so the screen closes at once.
            if (TextUtils.isEmpty(mIdentityNo)) {
                finish();
            }
        }
    }

    /**
     * A new Random is made on each call; for example, nextInt(4) returning 2 selects POS_YAW.
     */
    private LiveHelper.ActionType getRandAction() {
        Random rand = new Random();
        int index = rand.nextInt(LIVE_ACTIONS.length);
        return LIVE_ACTIONS[index];
    }

    private void onSubmitClick(View view) {
        // The -1 and the chosen action pass through the permission check to
        // LiveHelper.authorizeAndStartLiveness unchanged.
        requestPermissionAndStart(-1, getRandAction());
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setTitle(getString(R.string.identity_auth_dot_two));
        // The shared header is hidden; the layout's own back icon and title view take its place.
        headerView.setVisibility(View.GONE);
        backIcon = (ImageView) findViewById(R.id.header_back_iv);
        titleText = (TextView) findViewById(R.id.header_title_tv);

        backIcon.setOnClickListener(this::onBackClick);
        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void startLoading() {
        showLoading();
    }

    /**
     * Shows the liveness message when it has text, and otherwise the generic face_auth_error
     * string.
     */
    private void handleLiveFailure(LiveResult livingResult) {
        dismissLoading();
        if (livingResult == null || TextUtils.isEmpty(livingResult.msg)) {
            Toast.makeText(FaceAuthActivity.this, getResources().getString(R.string.face_auth_error), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(FaceAuthActivity.this, livingResult.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent bundle) {
        super.onActivityResult(requestCode, resultCode, bundle);
        // Only results tagged 1 are handled here; other request codes go no further than the
        // superclass.
        if (requestCode == 1) {
            // A result that is not OK, or an intent without extras, is treated as a cancel and
            // shows the cancel toast.
            if (resultCode == RESULT_OK && bundle != null && null != bundle.getExtras()) {
                LiveResult livingResult = (LiveResult) bundle.getExtras().getSerializable("LiveResult");
                if (livingResult == null) {
                    TipsDialogs.showToast(this, getResources().getString(R.string.face_auth_error));
                    return;
                }
                final byte[] safeImg = livingResult.getBastImage();
                final byte[] envImg = livingResult.getEnvImage();
                // A missing or empty best image means no usable face was captured, and
                // handleLiveFailure reports it.
                if (safeImg != null && safeImg.length > 0) {
                    // Loading stays on screen until hideLoading or showAuthError in the verify
                    // callback dismisses it.
                    runOnUiThread(this::startLoading);
                    // The image is written to facePath before verification starts, so the file
                    // exists whatever the verify outcome is.
                    FileWriteUtils.writeBytes(facePath, safeImg);
                    // Debug mode points LiveHelper at its test server; this has to be set before
                    // verifyFace is called.
                    LiveHelper.setUseTestServer(RenbetoConfig.isDebugMode());

                    // Sends both images, the liveness delta and the stored name and identity
                    // number; the callback below handles the reply.
                    LiveHelper.verifyFace(RenbetoConfig.getAppId(), RenbetoConfig.getAppKey(), safeImg, envImg, livingResult.delta, "meglive", mName, mIdentityNo, new VerifyCallback() {
                        @Override
                        public void onSuccess(Object uploadResponse) {
                            onVerifyResult((VerifyResult) uploadResponse);
                        }

                        @Override
                        public void onError(Exception exception) {
                            // Any exception during verification dismisses loading and shows the
                            // generic error toast.
                            runOnUiThread(this::showAuthError);
                        }

                        private void showAuthError() {
                            dismissLoading();
                            Toast.makeText(FaceAuthActivity.this, getResources().getString(R.string.face_auth_error), Toast.LENGTH_SHORT).show();
                        }

                        private void hideLoading() {
                            dismissLoading();
                        }

                        public void onVerifyResult(VerifyResult result) {
                            // Loading is dismissed before the result is checked, so it clears on
                            // both the failure path and the success path.
                            runOnUiThread(this::hideLoading);
                            // A null result, or one whose isResult is false, stops here and
                            // nothing is reported to the server.
                            if (result == null || !result.isResult()) {
                                runOnUiThread(this::showFaceFailed);
                                return;
                            }
                            FaceAuthResultRequest request = new FaceAuthResultRequest();
                            // Only a positive match reaches the server, and it always carries
                            // result 1.
                            request.result = 1;
                            ApiHelper.send(request, new ResponseCallback<Response<FaceSubmitResultResponse>>(null) {

                                @Override
                                public void success(Response<FaceSubmitResultResponse> response) {
                                    // A response with no content leaves the screen open and shows
                                    // nothing.
                                    if (response.getContent() != null) {
                                        // When qualification is complete, the user returns to
                                        // MainActivity on tab 0; otherwise the user goes to
                                        // aptitude certification with the server's isSupportEnt
                                        // flag.
                                        if (response.getContent().isQualificationCompleted()) {
                                            Intent intent = new Intent(FaceAuthActivity.this, MainActivity.class);
                                            intent.putExtra("tab_index", 0);
                                            FaceAuthActivity.this.startActivity(intent);
                                            FaceAuthActivity.this.finish();
                                        } else {
                                            boolean isSupportEnt = response.getContent().isSupportEnt();
                                            AptitudeCertificationActivity.start(FaceAuthActivity.this, isSupportEnt);
                                            FaceAuthActivity.this.finish();
                                        }
                                    }
                                }

                                @Override
                                public void failure(Response<FaceSubmitResultResponse> response) {
                                    super.failure(response);
                                    // The toast depends on connectivity: while connected it
                                    // reports a server failure, and while offline it asks the user
                                    // to check the network.
                                    runOnUiThread(() -> {
                                        if (NetworkUtils.isConnected(HostApplication.getInstance())) {
                                            TipsDialogs.showToast(FaceAuthActivity.this, "服务器访问失败，请稍后再试");
                                        } else {
                                            TipsDialogs.showToast(FaceAuthActivity.this, "加载失败，请检查网络连接");
                                        }
                                    });
                                }

                                @Override
                                public void error(Throwable th) {
                                    // Thrown errors get the same connectivity-based toast as
                                    // failure responses.
                                    super.error(th);
                                    runOnUiThread(() -> {
                                        if (NetworkUtils.isConnected(HostApplication.getInstance())) {
                                            TipsDialogs.showToast(FaceAuthActivity.this, "服务器访问失败，请稍后再试");
                                        } else {
                                            TipsDialogs.showToast(FaceAuthActivity.this, "加载失败，请检查网络连接");
                                        }
                                    });
                                }
                            });
                        }

                        private void showFaceFailed() {
                            TipsDialogs.showToast(FaceAuthActivity.this, "人脸识别失败，请确认本人操作再试");
                        }
                    });
                } else {
                    // Runs on the UI thread because handleLiveFailure dismisses loading and shows
                    // a toast.
                    runOnUiThread(() -> handleLiveFailure(livingResult));
                }
            } else {
                Toast.makeText(this, "取消检测", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void requestPermissionAndStart(int requestCode, LiveHelper.ActionType... actions) {
        // The callback receives whether CAMERA was granted and passes the request code and actions
        // on unchanged.
        PermissionUtils.requestPermissions(this, CAMERA_PERMISSIONS, granted -> onCameraPermissionResult(requestCode, actions, granted));
    }

    private void onCameraPermissionResult(int requestCode, LiveHelper.ActionType[] actions, boolean granted) {
        if (granted) {
            LiveHelper.authorizeAndStartLiveness(this, requestCode, 1, null, actions);
        } else {
            // On denial, a cancelable confirm dialog explains the permission, and
            // PermissionTipListener opens the app's permission settings from it.
            TipsDialogs.showCancelableConfirm(this, new PermissionTipListener(this), "", getString(R.string.identity_identity_permission_tip), true, getString(R.string.identity_identity_permission_tip_cancel), getString(R.string.identity_identity_permission_tip_ok));
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public String getPageId() {
        return PageConstants.IDENTITY_AUTH;
    }

    @Override
    protected boolean isShowHeaderLine() {
        return false;
    }

    @Override
    protected int getHeaderMode() {
        return 0;
    }
}
