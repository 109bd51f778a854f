/*
 * Shows the update offer and, once the user accepts, the download progress in the same dialog.
 * Building the dialog creates an UpdateDownloadPresenter, whose constructor calls setPresenter, so
 * the update button can start the download. The presenter then calls setProgress, onSuccess or
 * onError back on this dialog. Results go to UpdateDialogListener as install, cancel or later, and
 * the later choice also goes to UpdateOperaListener. A static flag, set between onStart and
 * onStop, keeps a second instance from showing while one is visible.
 */
package com.ixratia.usedcar.base.update;

import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.update.http.UpdateResponse;
import com.ixratia.usedcar.base.update.widget.NumberProgressBar;
import com.ixratia.zpack.tips.TipsDialogs;

/**
 * UpdateDialog
 * <p>
 * 版本更新弹窗
 */
public class UpdateDialog extends Dialog implements View.OnClickListener, DownloadView {

    private TextView updateButton;
    private TextView laterButton;
    private TextView titleText;
    private TextView infoText;
    private LinearLayout updateLayout;
    private LinearLayout downloadLayout;
    private NumberProgressBar progressBar;

    private UpdateResponse response;
    private BaseActivity activity;
    private UpdateDialogListener listener;

    private DownloadPresenter presenter;

    private UpdateOperaListener operaListener;
    /**
     * 是否正在显示更新tip
     */
    private static boolean isShowing = false;

    public UpdateDialog(@NonNull BaseActivity activity, UpdateResponse response, UpdateDialogListener listener, UpdateOperaListener operaListener) {
        super(activity, R.style.UpdateDialogStyle);
        requestWindowFeature(0);

        this.activity = activity;
        this.response = response;
        this.listener = listener;
        this.operaListener = operaListener;

        // initViews must run first, because bindListeners and bindData use the views it looks up.
        initViews();
        bindListeners();
        bindData();
    }

    private void bindData() {
        // The presenter is kept only through the setPresenter call that its constructor makes on
        // this dialog.
        new UpdateDownloadPresenter(activity, this);

        if (response == null) {
            return;
        }

        infoText.setText(response.updateInfo);

        String newVersion = "";
        // An empty version leaves the title's version part empty instead of going through
        // getNewVersion.
        if (!TextUtils.isEmpty(response.newVersion)) {
            newVersion = response.getNewVersion();
        }
        titleText.setText(activity.getString(R.string.base_update_title, newVersion));
        // A forced update hides the later button; since VersionUpdateHelper makes the dialog
        // non-cancelable, the update button is then the only way out.
        if (response.needForceUpdate) {
            laterButton.setVisibility(View.GONE);
        } else {
            laterButton.setVisibility(View.VISIBLE);
        }
    }

    private void bindListeners() {
        laterButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
    }

    private void initViews() {
        setContentView(R.layout.base_layout_update);
        titleText = (TextView) findViewById(R.id.title);
        infoText = (TextView) findViewById(R.id.tv_upgrade_info);
        infoText.setMovementMethod(ScrollingMovementMethod.getInstance());

        updateButton = (TextView) findViewById(R.id.update_btn);
        laterButton = (TextView) findViewById(R.id.update_later);
        updateLayout = (LinearLayout) findViewById(R.id.up_date_layout);//进度选择更新框()

        downloadLayout = (LinearLayout) findViewById(R.id.down_layout);
        progressBar = (NumberProgressBar) findViewById(R.id.num_progress);
    }

    /**
     * 请求失败()
     */
    @Override
    public void onError() {
        // On download failure the user sees a toast, listener.onCancel clears the stored postponed
        // version, and the dialog closes.
        TipsDialogs.showToast(activity, activity.getString(R.string.network_response_error));
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * 开始更新或稍后更新()
     *
     * @param view 被点击的button
     */
    @Override
    public void onClick(View view) {
        // The update button switches the dialog into download mode before starting the download;
        // nothing happens if the activity is gone or finishing.
        if (view.getId() == R.id.update_btn) {
            try {
                if (activity == null) {
                    return;
                }

                if (activity.isFinishing()) {
                    return;
                }

                // 隐藏更新按钮
                updateLayout.setVisibility(View.GONE);
                updateButton.setVisibility(View.GONE);
                // 显示进度条

                downloadLayout.setVisibility(View.VISIBLE);
                laterButton.setVisibility(View.GONE);
                // presenter is set during construction, so it is null only if no presenter was
                // attached.
                if (presenter != null && response != null) {
                    presenter.startDownload(response);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.update_later) {
            if (response != null) {
                // onLater receives the postponed version, which VersionUpdateHelper stores and
                // later compares in order to skip that version.
                listener.onLater(response.newVersion);
            }
            if (operaListener != null) {
                // Reports that no update was taken.
                operaListener.onResult(false);
            }

            dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is shared by all instances, so show() on any UpdateDialog is ignored while this
        // one is started.
        setShowing(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        setShowing(false);
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            // onInstall runs before dismiss; the presenter then starts installing the apk.
            listener.onInstall();
        }
        dismiss();
    }

    /**
     * 已在更新不能在调用
     */
    @Override
    public void show() {
        // Returns silently instead of stacking a second update dialog.
        if (isShowing) {
            return;
        }
        super.show();
    }

    private static void setShowing(boolean b) {
        isShowing = b;
    }

    @Override
    public void setProgress(int progress) {
        // Expects a percentage from 0 to 100 from the presenter.
        progressBar.setProgress(progress);
    }

    @Override
    public void setPresenter(DownloadPresenter presenter) {
        this.presenter = presenter;
    }
}
