/*
 * Shows a group order's detail page and reacts to its view model. Launch parameters come from
 * either a browser URI or plain extras. They are stored in groupOrderId and passed to the view
 * model as a mode and a source code, and every onResume asks the view model to load that order.
 * The view model answers through three observed events: one opens a confirm dialog, one opens an
 * information popup, and one switches the status bar colour.
 */
package com.ixratia.usedcar.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.google.android.material.appbar.AppBarLayout;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.databinding.ActivityGroupDetailBinding;
import com.ixratia.usedcar.group.model.bean.GroupPopUp;
import com.ixratia.usedcar.group.viewmodels.GroupViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ItemDecoration;

import java.util.HashMap;
import java.util.Map;

import app.dialog.CommonDialog;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import app.tracking2.PageConstants;

public class GroupActivity extends BaseActivity<ActivityGroupDetailBinding, GroupViewModel> {

    /**
     * Id of the group order to load. It stays null until a bundle is parsed, and on the browser
     * path it is null when the URI has no groupOrderID parameter.
     */
    private String groupOrderId;

    /**
     * Non-null only after a browser launch. getTrackParams uses it to choose pageSource.
     */
    private Uri browserUri;

    /**
     * Last dialog built by showPopUp, kept so the next popup can dismiss it. The check dialog is
     * never stored here.
     */
    private CommonDialog dialog;

    @Override
    public String getPageName() {
        return PageConstants.GROUP_PAGE;
    }

    /**
     * Runs on creation and on each new intent. A null bundle leaves every field and view model
     * setting as it was, so the previous order is reloaded. The browser path sets mode 1 with an
     * empty source code. The extras path sets mode 0 with extra_order_id as the source code, and
     * missing extras default to empty strings.
     */
    private void loadParams(Bundle bundle) {
        if (bundle != null) {
            browserUri = bundle.getParcelable("browser_param_uri");
            if (browserUri != null) {
                //从浏览器过来的
                groupOrderId = browserUri.getQueryParameter("groupOrderID");
                viewModel.setMode(1);
                viewModel.setSourceCode("");
            } else {
                groupOrderId = bundle.getString("extra_group_order_id", "");
                viewModel.setMode(0);
                viewModel.setSourceCode(bundle.getString("extra_order_id", ""));
            }
        }
    }

    /**
     * groupStatus is read from the view model at call time. pageSource is 2 for a browser launch
     * and 1 otherwise.
     */
    @Override
    public Map getTrackParams() {
        Map map = new HashMap();
        if (getIntent() != null) {
            map.put("groupStatus", viewModel.getGroupStatus());
        }
        if (browserUri != null) {
            map.put("pageSource", 2);
        } else {
            map.put("pageSource", 1);
        }
        return map;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected GroupViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(GroupViewModel.class);
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        super.initParam(bundle);
        // loadParams writes into viewModel, so the view model must already exist when initParam
        // runs.
        loadParams(bundle);
    }

    /**
     * A message opens the check dialog and a GroupPopUp opens the popup. A true headerDark sets
     * the color_ffffff status bar, and false sets color_F8454A.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents
                .toastMessage
                .observe(this, (Observer<String>) message -> showCheckDialog(message));
        viewModel.uiEvents.groupPopup.observe(this, (Observer<GroupPopUp>) groupPopUp -> showPopUp(groupPopUp));
        viewModel.uiEvents.headerDark.observe(this, (Observer<Boolean>) aBoolean -> setStatusBarColor(aBoolean ? R.color.color_ffffff : R.color.color_F8454A, true));
    }

    @Override
    protected void onDestroy() {
        // Notifies the view model before the base class tears the activity down.
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume follows onNewIntent, so the reload there uses the newly parsed groupOrderId.
        loadParams(intent.getExtras());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the page refreshes each time it comes back to the front.
        viewModel.loadGroupDetail(groupOrderId);
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarColor(R.color.color_F8454A, true);
        // Hides the base header. The layout's leftIcon and rightIcon are shown or hidden by the
        // listener below.
        headerView.setVisibility(View.GONE);
        headerView.setVisibleLine(false);
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        binding.listRecycler.addItemDecoration(new ItemDecoration(1, (int) getResources().getDimension(R.dimen.dd_dimen_20px), ContextCompat.getColor(this, R.color.color_00000000), 0, 0));
        // verticalOffset is 0 when the bar is fully expanded and turns negative as it collapses,
        // and the icons hide only at full collapse. For example, with a scroll range of 300, an
        // offset of -300 hides them and -299 shows them.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                binding.leftIcon.setVisibility(View.GONE);
                binding.rightIcon.setVisibility(View.GONE);
            } else {
                binding.leftIcon.setVisibility(View.VISIBLE);
                binding.rightIcon.setVisibility(View.VISIBLE);
            }
        });
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Cancel in the check dialog closes it and asks the view model to reload the same order.
     */
    private void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.loadGroupDetail(groupOrderId);
    }

    /**
     * Confirm closes the check dialog and lets the view model open the sales activity list.
     */
    private void onConfirmClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewModel.openSalesActivityList();
    }

    /**
     * A popup still showing is dismissed first, so popups do not stack. The description goes
     * through TextFormatUtils.toHtmlSpanned into a TextView used as the custom view, below the
     * title and content. setCancelable(false) leaves the OK button to close it.
     */
    private void showPopUp(GroupPopUp groupPopUp) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        TextView desc = new TextView(this);
        desc.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        desc.setText(TextFormatUtils.toHtmlSpanned(groupPopUp.getDesc()));
        dialog = new CommonDialog.Builder(this)
                .setTitle(groupPopUp.getTitle())
                .setMessage(groupPopUp.getContent())
                .setCustomView(desc)
                .setPositiveButton(getString(R.string.group_detail_dialog_ok), (dialog, which) -> dismissDialog(dialog, which))
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Built afresh for each message event and held only locally, so showPopUp does not dismiss it.
     * It cannot be cancelled: cancel reloads the order and confirm opens the sales activity list.
     */
    private void showCheckDialog(String message) {
        CommonDialog dialog = new CommonDialog.Builder(this)
                .setTitle(getString(R.string.group_detail_dialog_check_title))
                .setMessage(message)
                .setNegativeButton(getString(R.string.group_detail_dialog_cancel), (dialogInterface, which) -> onCancelClick(dialogInterface, which))
                .setPositiveButton(getString(R.string.group_detail_dialog_check_confirm), (dialogInterface, which) -> onConfirmClick(dialogInterface, which))
                .create();
        dialog.setCancelable(false);
        dialog.show();
    }

}
