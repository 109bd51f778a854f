/*
 * Sends a logged-in user to the screen matching their certification progress.
 * checkCertificationStatus first checks login, then requests the status from the server. On a
 * successful reply with content, it passes the relevant fields to navigateByStatus, which maps
 * status codes 0 to 4 onto upload, face recognition, aptitude certification, auditing and
 * audit-done screens. The class holds no state, so one lazily created shared instance serves all
 * callers.
 */
package com.ixratia.usedcar.mine.ui.identity;

import android.app.Activity;

import com.ixratia.usedcar.base.common.idcard.vo.IDCardInfo;
import com.ixratia.usedcar.mine.data.CertificationStatusResponse;
import com.ixratia.usedcar.mine.request.CertificationStatusRequest;
import com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeAuditDoneActivity;
import com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeAuditingActivity;
import com.ixratia.usedcar.mine.ui.identity.aptitude.AptitudeCertificationActivity;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import login.LoginHelper;

public class AuthManager {
    private static AuthManager instance;

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public void checkCertificationStatus(Activity activity) {
        // When checkLogin returns false, no request is sent and no navigation happens.
        boolean login = LoginHelper.getInstance().checkLogin(activity);
        if (login) {
            CertificationStatusRequest request = new CertificationStatusRequest();
            ApiHelper.send(request, new ResponseCallback<Response<CertificationStatusResponse>>(null) {
                @Override
                public void success(Response<CertificationStatusResponse> response) {
                    // A successful reply without content leads nowhere; only a non-null body
                    // triggers navigation.
                    if (response.getContent() != null) {
                        navigateByStatus(activity, response.getContent().getCertificationStatus(),
                                response.getContent().getAuthName(), response.getContent().getCredentialsNo(),
                                response.getContent().isSupportEnt(), response.getContent().getOperType());
                    }
                }

                @Override
                public void error(Throwable error) {
                    // Error and failure defer to the base callback and never navigate.
                    super.error(error);
                }

                @Override
                public void failure(Response<CertificationStatusResponse> response) {
                    super.failure(response);
                }
            });
        }
    }

    /**
     * Each argument matters only for some codes: entryType for code 0, the name and credential
     * number for code 1, and isEnt for code 2. Any other status opens nothing.
     */
    public void navigateByStatus(Activity activity, int status, String authName, String credentialsNo, boolean isEnt, int entryType) {
        switch (status) {
            case 0:
                //  0 待信息认证（未上传资料）
                IdentityAuthUploadActivity.launch(activity, entryType, 0);
                break;
            case 1:
                // 1 待人脸识别（资料已上传）
                IDCardInfo idCardInfo = new IDCardInfo();
                idCardInfo.setName(authName);
                idCardInfo.setIdCardNumber(credentialsNo);
                FaceAuthActivity.launch(activity, idCardInfo, 0);
                break;
            case 2:
                // 2 车辆可售认证
                AptitudeCertificationActivity.start(activity, isEnt);
                break;
            case 3:
                // 3 车辆可售认证资料审批中
                AptitudeAuditingActivity.start(activity);
                break;
            case 4:
                // 4 车辆可售认证资料审批完成
                AptitudeAuditDoneActivity.start(activity);
                break;
        }
    }


}
