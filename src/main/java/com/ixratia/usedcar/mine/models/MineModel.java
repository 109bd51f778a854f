/*
 * Each load method sends one request through ApiHelper and publishes the reply into a matching
 * ObservableField that page code observes. loadUserInfo ignores empty replies. loadRoleList and
 * switchRole force a notification with notifyChange, so observers hear every reply, even one equal
 * to the previous value. The NPS request goes to NpsInitCallback, which receives this model twice.
 */
package com.ixratia.usedcar.mine.models;

import androidx.databinding.ObservableField;

import com.ixratia.usedcar.base.mvvm.SendRequestResult;
import com.ixratia.usedcar.mine.data.RoleListResponse;
import com.ixratia.usedcar.mine.data.UserInfoResult;
import com.ixratia.usedcar.mine.request.PersonalCenterRequest;
import com.ixratia.usedcar.mine.request.RoleListRequest;
import com.ixratia.usedcar.mine.request.RoleSwitchRequest;
import com.ixratia.usedcar.nps.data.RecommendNpsInitResponse;
import com.ixratia.usedcar.nps.request.RecommendNpsInitRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;

import app.viewmodel2.BaseModel;

/**
 * Model for the mine page: the personal centre (user info), the role list and role switch, the
 * unread message count and the recommend NPS popup.
 */
public class MineModel extends BaseModel {
    public ObservableField<UserInfoResult> userInfo = new ObservableField<>();
    public ObservableField<RoleListResponse> roleList = new ObservableField<>();
    public ObservableField<SendRequestResult> switchResult = new ObservableField<>();
    public ObservableField<Integer> messageCount = new ObservableField<>();
    public ObservableField<RecommendNpsInitResponse> npsInfo = new ObservableField<>();

    public void loadUserInfo() {
        ApiHelper.send(new PersonalCenterRequest(), new ResponseCallback<Response<UserInfoResult>>(this) {
            @Override
            public void success(Response<UserInfoResult> response) {
                // A missing response or content keeps the previous userInfo and notifies nobody.
                if (response != null && response.getContent() != null) {
                    userInfo.set(response.getContent());
                }
            }
        });
    }

    public void loadRoleList() {
        ApiHelper.send(new RoleListRequest(), new ResponseCallback<Response<RoleListResponse>>(this) {
            @Override
            public void success(Response<RoleListResponse> response) {
                // A null response clears roleList instead of being skipped. notifyChange is needed
                // because ObservableField.set only notifies when the reference changes, for
                // example when null replaces null.
                roleList.set(response != null ? response.getContent() : null);
                roleList.notifyChange();
            }
        });
    }

    public void switchRole(int customerType) {
        RoleSwitchRequest request = new RoleSwitchRequest();
        request.setCustomerType(customerType);
        ApiHelper.send(request, new ResponseCallback<Response>(this) {
            @Override
            public void success(Response response) {
                // Any success callback counts as a switch success, whatever the body holds.
                // Because set is followed by notifyChange, observers can be called twice per
                // reply.
                switchResult.set(new SendRequestResult(true));
                switchResult.notifyChange();
            }
        });
    }

    public void loadNpsInit() {
        ApiHelper.send(new RecommendNpsInitRequest(), new NpsInitCallback(this, this));
    }
}
