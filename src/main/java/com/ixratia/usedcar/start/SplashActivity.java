/*
 * Serves as the launch screen and routes the user to MainActivity. If privacy terms have not been
 * accepted, IntimacyActivity is opened and a runnable checks every 500 ms until acceptance is
 * recorded. Once terms are accepted, entry waits 2000 ms, forwards any push or browser extras
 * taken in initParam, then finishes the splash.
 */
package com.ixratia.usedcar.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.base.utils.StatusBarUtils;
import com.ixratia.usedcar.home.ui.MainActivity;

public class SplashActivity extends BaseActivity {

    private boolean fromFirmPush;
    private String msg;
    private byte busType;
    private Uri browserUri;

    @Override
    public int contentLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarDarkMode(true, this);
    }

    @Override
    public void initData() {
        if (!PrivacyUtils.isPrivacyAgreed()) {
            // The polling runnable re-posts itself while terms remain unaccepted. As soon as
            // PrivacyUtils reports acceptance, it calls retryEnter, which starts the same delayed
            // entry used on the accepted path.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (PrivacyUtils.isPrivacyAgreed()) {
                        retryEnter(SplashActivity.this);
                    } else {
                        handler.postDelayed(this, 500);
                    }
                }
            });
            startActivity(new Intent(SplashActivity.this, IntimacyActivity.class));
        } else {
            delayEnter();
        }
    }

    @Override
    public void initParam(Bundle bundle) {
        // 参数校验
        if (bundle == null) {
            return;
        } else {
            fromFirmPush = getIntent().getBooleanExtra("isFromFirmPush", false);
            busType = getIntent().getByteExtra("busType", (byte) -1);
            msg = getIntent().getStringExtra("msg");
            browserUri = getIntent().getParcelableExtra("browser_param_uri");
        }
    }

    //隐私弹框完成恢复方法
    static void retryEnter(SplashActivity activity) {
        activity.delayEnter();
    }

    private void delayEnter() {
        try {
            // A new Handler is built on the calling thread. enterMain runs 2000 ms later, and a
            // failure to post finishes the splash without opening MainActivity.
            new Handler().postDelayed(() -> enterMain(), 2000);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    private void enterMain() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", 0);

        // The push-related extras travel together and are forwarded only when msg is non-empty.
        // The browser URI is forwarded on its own whenever it is present.
        if (!TextUtils.isEmpty(msg)) {
            bundle.putBoolean("isFromFirmPush", fromFirmPush);
            bundle.putString("msg", msg);
            bundle.putByte("busType", busType);
        }
        if (browserUri != null)
            bundle.putParcelable("browser_param_uri", browserUri);
        startActivity(MainActivity.class, bundle);
        // Finishing removes the splash, so Back from MainActivity does not return to it.
        finish();
    }

}
