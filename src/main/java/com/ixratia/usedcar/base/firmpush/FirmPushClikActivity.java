/*
 * Entry screen for a tapped push notification: it takes the URL-encoded "data" extra from its
 * launching intent, decodes it to JSON and hands the inner msg and busType to the push manager's
 * local broadcast, then closes itself. It adds only a translucent status bar and its layout.
 */
package com.ixratia.usedcar.base.firmpush;

import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.app.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import logging.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class FirmPushClikActivity extends BaseActivity {
    private static final String TAG = "FirmPushClikActivity";

    private void handleEncodedMessage(String encodedData) {
        // Missing or empty data ends here without a broadcast; the caller still finishes the
        // activity.
        if (TextUtils.isEmpty(encodedData)) return;

        String rawMessage = null;
        try {
            rawMessage = URLDecoder.decode(encodedData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        AppLogger.info(TAG, "decodeMsg: " + rawMessage);

        try {
            JSONObject parsedJson = new JSONObject(rawMessage);
            // getString throws JSONException when "msg" or "busType" is absent, which is caught
            // below and drops the message.
            String messageBody = parsedJson.getString("msg");
            String busType = parsedJson.getString("busType");
            if (!TextUtils.isEmpty(messageBody) && !TextUtils.isEmpty(busType)) {
                // Byte.valueOf accepts only decimal text in -128..127, so "3" gives 3 but "300"
                // throws NumberFormatException, which leaves this method and is caught in
                // handleLaunchIntent.
                FirmPushManager.broadcastMessage(messageBody, Byte.valueOf(busType), true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleLaunchIntent(Intent incomingIntent) {
        if (incomingIntent != null) {
            try {
                handleEncodedMessage(incomingIntent.getStringExtra("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after any handling outcome, including a caught exception, so a bad payload
            // still closes the screen.
            finish();
        } else {
            AppLogger.info(TAG, "push intent is null");
        }
    }

    @Override
    protected void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        handleLaunchIntent(getIntent());
    }

    @Override
    protected int getTitleBarHeight() {
        return 0;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_firm_push_clik;
    }
}
