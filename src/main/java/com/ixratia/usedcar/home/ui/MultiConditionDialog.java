/*
 * A dialog fragment with a panel fixed at 70% of the screen height, reacting to two events from
 * its view model. A resultEvent reports code 303 to the registered IndexSelectedListener and
 * closes the dialog. A clearEvent starts a location flow: with fine-location permission granted it
 * opens the system location-source settings and closes the dialog; without it, it asks for
 * permission. If permission is denied, a confirm dialog appears whose right button
 * (MultiConditionSettingsListener) opens this app's details settings. Whenever the view is
 * destroyed, the listener also receives 307. setResultListener must be called before events arrive
 * for any code to be reported.
 */
package com.ixratia.usedcar.home.ui;

import permissions.DialogClickListener;
import app.permission.PermissionRequester;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.shoppingcart.callbacks.IndexSelectedListener;

import bindingids.BindingIds;

import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.basedialogfragment.UsedCarBaseMVVMDialogFragment;
import com.ixratia.usedcar.databinding.FragmentHomeMultiConditionBinding;
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.zpack.tips.TipsDialogs;

import layout.ScreenUtils;

public class MultiConditionDialog extends UsedCarBaseMVVMDialogFragment<FragmentHomeMultiConditionBinding, MultiConditionViewModel> {

    /**
     * Set only through setResultListener. While it is null, a confirm neither reports a code nor
     * closes the dialog, and teardown sends nothing.
     */
    private IndexSelectedListener resultListener;

    private void onConfirmClick(Void emptyEvent) {
        // close() sits inside the null check, so without a listener the dialog stays open after a
        // confirm.
        if (this.resultListener != null) {
            this.resultListener.onSelected(303);
            this.viewModel.close();
        }
    }

    /**
     * Callback for the permission request made in onLocateClick. On a grant it takes the same path
     * as the already-granted case. The cast below assumes the fragment's context is an
     * AppCompatActivity; any other context throws ClassCastException.
     */
    private void onLocationPermissionResult(boolean granted) {
        if (granted) {
            openLocationSettings();
            this.viewModel.close();
            return;
        }
        // Arguments are the message, an empty second text, the left button text and the right
        // button text. Only the right button has a handler, which opens app details settings and
        // closes this dialog.
        TipsDialogs.showConfirmWithButtons(
                (AppCompatActivity) getContext(),
                new MultiConditionSettingsListener(this),
                "打开定位权限来允许示例车行确定您的位置",
                "", "取消", "确定"
        );
    }

    /**
     * Driven by viewModel.clearEvent. With the permission already held it goes straight to the
     * system location-source screen, not to the app details page.
     */
    private void onLocateClick(Void emptyEvent) {
        if (hasLocationPermission()) {
            openLocationSettings();
            this.viewModel.close();
            return;
        }
        requestLocationPermission(this::onLocationPermissionResult);
    }

    @Override
    protected void initView() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Content takes 70% of the screen height
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.7d);
        // For a 2400 px screen the panel gets (int)(2400 × 0.7) = 1680 px, with the fraction
        // truncated. These new params replace whatever height the layout file set.
        this.binding.contentLayout.setLayoutParams(layoutParams);
        // Passing null still marks the view clickable on Android, so taps on the panel are
        // consumed by it rather than reaching the views behind it.
        this.binding.contentLayout.setOnClickListener(null);
    }

    @Override
    public void initViewObservable() {
        // Both observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and re-added when it is recreated.
        viewModel.resultEvent.observe(getViewLifecycleOwner(), this::onConfirmClick);
        viewModel.clearEvent.observe(getViewLifecycleOwner(), this::onLocateClick);
    }

    @Override
    public MultiConditionViewModel createViewModel() {
        // The view model is scoped to this fragment. getActivity() must be non-null here, so this
        // only works while the fragment is attached.
        return new ViewModelProvider(
                this,
                AppViewModelFactory.getInstance(getActivity().getApplication())
        ).get(MultiConditionViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Reached on every teardown of the view, whatever closed it, so 307 arrives whether or not
        // 303 was sent earlier.
        super.onDestroyView();
        // As on the confirm path, the call is skipped when no listener has been set.
        if (resultListener != null) {
            resultListener.onSelected(307);
        }
    }

    private boolean hasLocationPermission() {
        return PermissionRequester.isPermissionGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home_multi_condition;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModelId;
    }

    @Override
    public void initData() {
        // Copies the fragment's arguments bundle into the view model; that bundle is null when the
        // host set no arguments.
        viewModel.restoreState(getArguments());
    }

    /**
     * Package-private so MultiConditionSettingsListener can call it. The "package:<own name>" URI
     * targets this app's own details page, and NEW_TASK lets the settings screen open in its own
     * task.
     */
    void openAppDetailsSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Carries no data or flags; it only opens the system screen for location sources.
     */
    private void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivity(intent);
    }

    /**
     * Adapts the PermissionUtils result to a DialogClickListener, passing the granted flag through
     * unchanged.
     */
    public void requestLocationPermission(DialogClickListener callback) {
        PermissionUtils.requestPermission(
                getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                granted -> callback.onResult(granted)
        );
    }

    public void setResultListener(IndexSelectedListener resultListener) {
        this.resultListener = resultListener;
    }
}
