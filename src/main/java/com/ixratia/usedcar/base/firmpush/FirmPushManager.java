/*
 * Connects vendor push SDKs to the app and routes their output. init hands the SDK manager a
 * per-brand delegate factory, creates the notification channel and installs the click handler,
 * while registerTokenCallback separately hooks token delivery. A token that differs from the
 * in-memory cache is uploaded with a vendor code and device details. Payloads from Xiaomi clicks
 * or from the click activity end in broadcastMessage, which sends an in-process local broadcast.
 */
package com.ixratia.usedcar.base.firmpush;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.ixratia.usedcar.base.app.HostApplication;
import com.ixratia.usedcar.base.firmpush.mapi.FirmPushSaveRequest;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.vivo.push.PushClient;

import java.io.Serializable;

import logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

import push.DefaultPushDelegate;
import push.PushDelegate;

import pushsdk.PushSdkManager;

import app.device.DeviceInfo;

import util.ClickUtils;

import vivopush.VivoPushDelegate;

/**
 * Manager responsible for handling third-party push token registration and distribution.
 */
public class FirmPushManager {
    /**
     * Created lazily by the synchronized getInstance; the private constructor keeps it the only
     * instance.
     */
    private static FirmPushManager instance;

    /**
     * Uploads the latest push token to the backend server.
     */
    private void uploadPushInfo(String token) {
        FirmPushSaveRequest request = new FirmPushSaveRequest();
        request.setDeviceNo(AppUtils.getClientId());
        // Stays null for any brand outside the four matched below, so such a device with a
        // non-empty token sends a null token, company 0 and no system type.
        String prefixedToken = null;

        // Brands are compared exactly, so any other spelling or capitalisation falls through every
        // branch.
        if (TextUtils.equals(DeviceInfo.getBrand(), "huawei") || TextUtils.equals(DeviceInfo.getBrand(), "honor")) {
            prefixedToken = FirmPushSaveRequest.HUAWEI_PREFIX + token;
            request.setCompany(FirmPushSaveRequest.COMPANY_HUAWEI);
            request.setPhoneSysType("sys_emui");
        } else if (TextUtils.equals(DeviceInfo.getBrand(), "xiaomi")) {
            prefixedToken = FirmPushSaveRequest.XIAOMI_PREFIX + token;
            request.setCompany(FirmPushSaveRequest.COMPANY_XIAOMI);
            request.setPhoneSysType("sys_miui");
        } else if (TextUtils.equals(DeviceInfo.getBrand(), "vivo")) {
            prefixedToken = FirmPushSaveRequest.VIVO_PREFIX + token;
            request.setCompany(FirmPushSaveRequest.COMPANY_VIVO);
            request.setPhoneSysType("sys_vivo");
        } else if (TextUtils.equals(DeviceInfo.getBrand(), "oppo")) {
            prefixedToken = FirmPushSaveRequest.OPPO_PREFIX + token;
            request.setCompany(FirmPushSaveRequest.COMPANY_OPPO);
            request.setPhoneSysType("sys_oppo");
        }

        // With an empty token, the vendor company and system type chosen above are replaced by the
        // default code and "sys_" plus the raw brand, and no token is set.
        if (!TextUtils.isEmpty(token)) {
            request.setToken(prefixedToken);
        } else {
            request.setCompany(FirmPushSaveRequest.COMPANY_DEFAULT);
            request.setPhoneSysType("sys_" + DeviceInfo.getBrand());
        }

        request.setPhoneModel(ClickUtils.getPhoneModel());
        request.setSysVersion(ClickUtils.getSysVersion());

        // Only success is overridden and it does nothing, so the upload result is not acted on.
        ApiHelper.send(request, new ResponseCallback<Response<? extends Serializable>>(null) {
            @Override
            public void success(Response response) {
            }
        });
    }

    /**
     * Broadcasts an incoming push message to local components.
     */
    public static void broadcastMessage(String msg, byte busType, boolean isFromNotification) {
        Intent intent = new Intent();
        intent.setAction("new_push_receive_message");
        intent.putExtra("msg", msg);
        intent.putExtra("busType", Byte.valueOf(busType));
        intent.putExtra("isFromFirmPush", isFromNotification);
        // LocalBroadcastManager delivers only to receivers registered in this process for the
        // "new_push_receive_message" action.
        LocalBroadcastManager.getInstance(HostApplication.getInstance()).sendBroadcast(intent);
    }

    /**
     * Parses raw JSON message and dispatches it to subscribed components.
     */
    public static void dispatchMessage(String rawJson) {
        // Unlike the click activity, this forwards the whole raw JSON as msg; a missing or
        // non-integer busType throws JSONException, which is logged and drops the message.
        if (TextUtils.isEmpty(rawJson)) return;
        try {
            JSONObject parsedJson = new JSONObject(rawJson);
            int busType = parsedJson.getInt("busType");
            AppLogger.info("FirmPushManager", "decodeMsg: " + rawJson + " busType:" + busType);
            // The int-to-byte cast keeps the low eight bits, so busType 300 becomes 44 and 200
            // becomes -56.
            broadcastMessage(rawJson, (byte) busType, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Instantiates the appropriate push delegate based on the device vendor.
     */
    private static PushDelegate createPushDelegate(Application app) {
        String brand = DeviceInfo.getBrand();
        switch (brand) {
            case "vivo": // uniquely handled via Vivo PushClient
                // A vivo device whose client reports no support gets null here, not the default
                // delegate.
                return PushClient.getInstance(app).isSupport() ? new VivoPushDelegate() : null;
            default:
                return new DefaultPushDelegate(); // General fallback
        }
    }

    /**
     * Callback invoked when the vendor SDK issues a new token.
     */
    private void onTokenReceived(String token) {
        // TextUtils.equals is null-safe and the cache starts null each launch, so the first
        // non-null token in a process is uploaded and repeats of the same value are skipped.
        if (!TextUtils.equals(PushTokenCache.getInstance().getToken(), token)) {
            // The cache is written before the upload, so a failed request does not cause the same
            // token to be sent again in this process.
            PushTokenCache.getInstance().setToken(token);
            uploadPushInfo(token);
        }
    }

    public void registerTokenCallback() {
        // Tokens reach onTokenReceived only after this listener is set; init does not set it.
        PushSdkManager.getInstance().setTokenListener(this::onTokenReceived);
    }

    /**
     * Initializes the push SDKs for the host application.
     */
    public void init(BaseApplication app) {
        PushSdkManager.getInstance().init(app, FirmPushManager::createPushDelegate);
        // Xiaomi devices get no channel from this code; every other brand gets the "szzc.usedcar"
        // channel.
        if (!DeviceInfo.getBrand().equals("xiaomi")) {
            createChannel("服务提醒", "szzc.usedcar");
        }

        PushSdkManager.getInstance().setClickIntentListener(FirmPushManager::handleClickIntent);
    }

    /**
     * Processes intents originating from a push notification click.
     */
    private static void handleClickIntent(Intent intent) {
        // Only clicks with the notification-click action and a "xiaomi" source are dispatched;
        // other sources are ignored here.
        if (intent != null && intent.getAction().equals("firmPushNotificationClickAction")) {
            String source = intent.getStringExtra("firmPushMsgReceiveFrom");
            if (!TextUtils.isEmpty(source) && source.equals("xiaomi")) {
                String msgJson = intent.getStringExtra("msg");
                dispatchMessage(msgJson);
            }
        }
    }

    /**
     * Creates the notification channel for Android O+.
     */
    private void createChannel(String name, String channelId) {
        // Channels exist only from API 26, so older devices skip this; creating a channel with an
        // existing id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = HostApplication.getInstance().getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    public static synchronized FirmPushManager getInstance() {
        if (instance == null) {
            instance = new FirmPushManager();
        }
        return instance;
    }

    private FirmPushManager() {
    }
}
