/*
 * Shows a protocol document in the shared web view screen and reports the reader's consent back to
 * the launching activity. start passes the title, URL and title-visibility flag as extras and
 * waits for a result. A pop-view action from the page's JavaScript sets RESULT_OK, closes the
 * screen and answers the script with success. The back key closes the screen without setting a
 * result, so Android reports RESULT_CANCELED to the caller.
 */
package com.ixratia.usedcar.createorder.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixratia.usedcar.common.CommonWebActivity;

import bridge.EventBus;
import bridge.JsCallback;
import bridge.JsResult;

import jsbridge.PopViewAction;

public class ReadProtocolWebActivity extends CommonWebActivity {

    public static void start(Activity activity, String title, String url, boolean show,
                             int requestCode) {
        Intent intent = new Intent(activity, ReadProtocolWebActivity.class);
        intent.putExtra("webview_title", title);
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_is_show_title", show);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void registerCloseHandler() {
        EventBus.getInstance().register(new PopViewAction() {
            @Override
            public void handle(Context context, String data, JsCallback callback) {
                // The result is set before finish so that it is delivered to the caller.
                ReadProtocolWebActivity.this.setResult(Activity.RESULT_OK);
                ReadProtocolWebActivity.this.finish();
                callback.onResult(JsResult.create(true, null));
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
