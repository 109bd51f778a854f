/*
 * Runs the dealer qualification form, marked as step two in the step bar: the view model reads the
 * launch intent and holds the form text, while this activity sets up two UploadImageView grids,
 * one for a single business-licence photo and one for up to four store photos. Each grid has its
 * own three request codes, and onActivityResult forwards a result to whichever view owns the code.
 * Upload and removal callbacks push the resulting URLs into the view model and refresh a count
 * label inside each adapter's custom add layout. Both exits, the back key and the header icon,
 * open MainActivity on its first tab and finish.
 */
package com.ixratia.usedcar.mine.ui.identity.aptitude;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import utils.ListUtils;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadErrorHandler;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.sz.ucar.library.uploadimage.UploadImageViewAdapter;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityAptitudeLayoutBinding;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.ixratia.usedcar.mine.viewmodels.AptitudeCertificationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking2.PageConstants;

/**
 * 车商经营资质认证
 */
@Route(path = "/usedcar/authenticate/check")
public class AptitudeCertificationActivity extends BaseActivity<ActivityAptitudeLayoutBinding, AptitudeCertificationViewModel> {
    /**
     * Count label inside the licence grid's custom add layout, looked up once in setupFrontUpload;
     * if the adapter has no custom view at that moment it stays null and every licence count
     * update is skipped.
     */
    private TextView uploadCountView;

    /**
     * Request codes for the licence grid; they must differ from the store grid's codes because
     * onActivityResult routes purely by code, and as constants they can serve as switch case
     * labels.
     */
    private final int frontPickRequestCode = 1001;
    private final int frontTakeRequestCode = 1002;
    private final int frontPreviewRequestCode = 1004;

    /**
     * Request codes for the store photo grid, routed to doorHeaderUploadView.
     */
    private final int backPickRequestCode = 1005;
    private final int backTakeRequestCode = 1006;
    private final int backPreviewRequestCode = 1007;


    /**
     * supportEnt travels as the SUPPORT_ENT extra and reaches the view model through
     * readIntentExtras in initData.
     */
    public static void start(final Context context, boolean supportEnt) {
        Intent intent = new Intent(context, AptitudeCertificationActivity.class);
        intent.putExtra("SUPPORT_ENT", supportEnt);
        context.startActivity(intent);
    }


    @Override
    public Map getExtraParams() {
        // Extra parameter map tagging this page with audit_status 3.
        Map<String, Object> map = new HashMap<>();
        map.put("audit_status", 3);
        return map;
    }

    @Override
    public void onBackPressed() {
        // Back never just pops this screen; it always goes through goToMain.
        goToMain();
    }

    //回到首页的第一个标签
    public void goToMain() {
        // tab_index 0 selects the first tab, and finish drops the form so it is not left under
        // MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("tab_index", 0);
        startActivity(intent);
        finish();
    }

    @Override
    protected AptitudeCertificationViewModel createViewModel() {
        // Scoped to this activity through the application-wide factory, so the same view model
        // instance survives configuration changes such as rotation.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AptitudeCertificationViewModel.class);
    }


    @Override
    public void initData() {
        viewModel.readIntentExtras(getIntent());
        viewModel.observeItemEnum();
        viewModel.observeProvinceCity();
        viewModel.observeDetail();
    }

    @Override
    public void initViewObservable() {
        // A single licence path from the view model is wrapped in a one-element list of
        // PhotoSelectResult with its original path set.
        viewModel.uploadEvents.businessLicenseEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                onPhotoTaken(path);
            }

            private void onPhotoTaken(String path) {
                ArrayList<PhotoSelectResult> photoSelectResults = new ArrayList<>();
                PhotoSelectResult photoSelectResult = new PhotoSelectResult();
                photoSelectResult.setOriginalPath(path);
                photoSelectResults.add(photoSelectResult);
            }
        });
        // Store photo paths are wrapped one by one in their list order; an empty list gives an
        // empty result list.
        viewModel.uploadEvents.storePhotoEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                onPhotosSelected(list);
            }

            private void onPhotosSelected(List<String> list) {
                ArrayList<PhotoSelectResult> photoSelectResults = new ArrayList<>();
                PhotoSelectResult photoSelectResult;
                for (String path : list) {
                    photoSelectResult = new PhotoSelectResult();
                    photoSelectResult.setOriginalPath(path);
                    photoSelectResults.add(photoSelectResult);
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results stop here, so the upload views only ever receive RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Routing by code: for example 1006, the store grid's camera code, goes to
        // doorHeaderUploadView, while 1001 goes to the licence view; any other code is ignored.
        switch (requestCode) {
            case frontPickRequestCode:
            case frontTakeRequestCode:
            case frontPreviewRequestCode:
                binding.businessLicenseUploadView.onActivityResult(requestCode, resultCode, data);
                break;
            case backPickRequestCode:
            case backTakeRequestCode:
            case backPreviewRequestCode:
                binding.doorHeaderUploadView.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        headerView.setTitle(getString(R.string.aptitude_certification_title));
        // The shared header is hidden; the layout's own header icon handles back through
        // onBackClick.
        headerView.setVisibility(View.GONE);
        binding.headerBinding.icon.setOnClickListener(this::onBackClick);

        // Highlights step two in the step bar; step three is highlighted only on the review
        // screen.
        binding.authStepBinding.stepTwoIcon.setImageResource(R.drawable.auth_two_step_select);
        binding.authStepBinding.stepTwoText.setTextColor(getResources().getColor(R.color.color_D1000000));

        // Hints are reset before the upload grids are built, so each of the eight selector texts
        // starts at the default select hint.
        resetHints();
        setupFrontUpload();
        setupBackUpload();
    }


    private void resetHints() {
        viewModel.dealerAttributeText.setValue(getString(R.string.select_default_hint));
        viewModel.vehicleLevelText.setValue(getString(R.string.select_default_hint));
        viewModel.modelsText.setValue(getString(R.string.select_default_hint));
        viewModel.collectionPriceText.setValue(getString(R.string.select_default_hint));
        viewModel.parkingNumText.setValue(getString(R.string.select_default_hint));
        viewModel.monthlySalesText.setValue(getString(R.string.select_default_hint));
        viewModel.provinceCityText.setValue(getString(R.string.select_default_hint));
        viewModel.vehicleSeriesText.setValue(getString(R.string.select_default_hint));

    }

    private void setupFrontUpload() {
        // Licence grid: gallery and preview on, empty camera hint, square cells in four columns,
        // no label and at most one image.
        binding.businessLicenseUploadView.init(this);
        binding.businessLicenseUploadView.setSupportGallery(true);
        binding.businessLicenseUploadView.setSupportPreview(true);
        binding.businessLicenseUploadView.setCameraHint("");
        binding.businessLicenseUploadView.setRatio(1.0F);
        binding.businessLicenseUploadView.setSpanCount(4);
        binding.businessLicenseUploadView.setLabelVisibility(View.GONE);

        // These codes must match the front cases in onActivityResult, or picked and captured
        // photos would not reach this view.
        binding.businessLicenseUploadView.setPickPhotoRequestCode(frontPickRequestCode);
        binding.businessLicenseUploadView.setTakePhotoRequestCode(frontTakeRequestCode);
        //点击预览大图，请求码
        binding.businessLicenseUploadView.setPreviewPhotoRequestCode(frontPreviewRequestCode);
        binding.businessLicenseUploadView.setMaxImageCount(1);
        binding.businessLicenseUploadView.setHelper(viewModel.createImageHelper());


        // The adapter is customised after the view is set up; if getCustomView returns null,
        // uploadCountView stays null and the licence count is never shown.
        UploadImageViewAdapter frontUploadAdapter = binding.businessLicenseUploadView.getAdapter();
        frontUploadAdapter.setCustomLayoutRes(R.layout.aptitude_custom_upload_view_layout);
        frontUploadAdapter.setAddLayoutHeight(getResources().getDimensionPixelOffset(R.dimen.dd_dimen_154px));
        frontUploadAdapter.setCloseMargin(getResources().getDimensionPixelOffset(R.dimen.dd_dimen_10px));
        frontUploadAdapter.setCloseIconRes(R.drawable.usedcar_order_upload_picture_delete_icon);

        View frontCustomView = frontUploadAdapter.getCustomView();
        if (frontCustomView != null) {
            uploadCountView = frontCustomView.findViewById(R.id.addLayout_new_layout_count_tv);
        }

        binding.businessLicenseUploadView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onPhotosUploaded(List<String> photoUrls, boolean success) {

                // On success a non-empty list shows its size, e.g. one URL gives "1", and an empty
                // list shows "0/1"; a failed upload leaves the label unchanged.
                if (success) {
                    if (!ListUtils.isListEmpty(photoUrls)) {
                        if (null != uploadCountView) {
                            uploadCountView.setText(photoUrls.size() + "");
                        }
                    } else {
                        if (null != uploadCountView) {
                            uploadCountView.setText("0/" + "1");
                        }
                    }
                }

                // Whether or not the upload succeeded, the first URL of a non-empty list becomes
                // the licence URL in the view model.
                if (!photoUrls.isEmpty()) {
                    viewModel.setBusinessLicenseUrl(photoUrls.get(0));
                }

            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photo, List<String> remainingPhotos) {
                // After a removal the label shows remaining/1, e.g. "0/1" when nothing is left.
                if (!ListUtils.isListEmpty(remainingPhotos)) {
                    if (null != uploadCountView) {
                        uploadCountView.setText(remainingPhotos.size() + "/" + "1");
                    }
                } else {
                    if (null != uploadCountView) {
                        uploadCountView.setText("0/" + "1");
                    }
                }
                // The licence URL is cleared to an empty string on every removal, whatever
                // remainingPhotos holds.
                viewModel.setBusinessLicenseUrl("");
            }

            @Override
            public boolean onStart() {
                // Both start and error handling are delegated to UploadErrorHandler, which is
                // given this listener.
                return UploadErrorHandler.shouldRetry(this);

            }

            @Override
            public boolean onError(Throwable error) {
                return UploadErrorHandler.handleUploadError(this, error);
            }
        });
    }

    private void setupBackUpload() {
        // Store grid: same settings as the licence grid except a limit of four images and its own
        // request codes.
        binding.doorHeaderUploadView.init(this);
        binding.doorHeaderUploadView.setSupportGallery(true);
        binding.doorHeaderUploadView.setSupportPreview(true);
        binding.doorHeaderUploadView.setCameraHint("");
        binding.doorHeaderUploadView.setRatio(1.0F);
        binding.doorHeaderUploadView.setSpanCount(4);
        binding.doorHeaderUploadView.setPickPhotoRequestCode(backPickRequestCode);
        binding.doorHeaderUploadView.setTakePhotoRequestCode(backTakeRequestCode);
        //点击预览大图，请求码
        binding.doorHeaderUploadView.setPreviewPhotoRequestCode(backPreviewRequestCode);
        binding.doorHeaderUploadView.setLabelVisibility(View.GONE);
        binding.doorHeaderUploadView.setMaxImageCount(4);
        binding.doorHeaderUploadView.setHelper(viewModel.createImageHelper());

        UploadImageViewAdapter backUploadAdapter = binding.doorHeaderUploadView.getAdapter();
        // The default "0/4" label is posted to the view's queue, so it runs after this method
        // returns and after the custom layout below has been set on the adapter.
        binding.doorHeaderUploadView.post(() -> setDefaultCount(backUploadAdapter));
        backUploadAdapter.setCustomLayoutRes(R.layout.aptitude_custom_upload_view_layout);
        backUploadAdapter.setCloseIconRes(R.drawable.usedcar_order_upload_picture_delete_icon);
        backUploadAdapter.setAddLayoutHeight(getResources().getDimensionPixelOffset(R.dimen.dd_dimen_154px));
        backUploadAdapter.setCloseMargin(getResources().getDimensionPixelOffset(R.dimen.dd_dimen_10px));

        binding.doorHeaderUploadView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public void onPhotosUploaded(List<String> photoUrls, boolean success) {

                // Only successful uploads refresh the count, and the refresh is posted rather than
                // done inline.
                if (success) {
                    postCountUpdate(backUploadAdapter, photoUrls);
                }

                // The view model always receives a list, a fresh empty one when no URLs remain.
                if (!photoUrls.isEmpty()) {
                    viewModel.setStorePhotoUrls(photoUrls);
                } else {
                    viewModel.setStorePhotoUrls(new ArrayList<>());
                }
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photo, List<String> remainingPhotos) {
                // Removal refreshes the count every time, e.g. three photos left gives "3/4".
                postCountUpdate(backUploadAdapter, remainingPhotos);
                if (!remainingPhotos.isEmpty()) {
                    viewModel.setStorePhotoUrls(remainingPhotos);
                } else {
                    viewModel.setStorePhotoUrls(new ArrayList<>());
                }
            }

            @Override
            public boolean onStart() {
                return UploadErrorHandler.shouldRetry(this);
            }

            @Override
            public boolean onError(Throwable error) {
                return UploadErrorHandler.handleUploadError(this, error);
            }
        });

    }

    /**
     * Writes the starting "0/4" label, matching the store grid's limit of four; it does nothing if
     * the adapter, its custom view or the label is missing.
     */
    private static void setDefaultCount(UploadImageViewAdapter uploadImageViewAdapter) {
        if (null == uploadImageViewAdapter) {
            return;
        }
        View frontCustomView = uploadImageViewAdapter.getCustomView();
        if (frontCustomView != null) {
            TextView frontUploadCountView = frontCustomView.findViewById(R.id.addLayout_new_layout_count_tv);
            if (null != frontUploadCountView) {
                frontUploadCountView.setText("0/4");
            }
        }
    }

    /**
     * Sets the store count label to size/4, e.g. two URLs give "2/4", and an empty list gives
     * "0/4"; a missing adapter, custom view or label skips the update.
     */
    private static void updateCount(UploadImageViewAdapter uploadImageViewAdapter, List<String> photoUrls) {
        if (null == uploadImageViewAdapter) {
            return;
        }

        View frontCustomView = uploadImageViewAdapter.getCustomView();
        if (frontCustomView != null) {
            TextView frontUploadCountView = frontCustomView.findViewById(R.id.addLayout_new_layout_count_tv);
            if (!ListUtils.isListEmpty(photoUrls)) {
                if (null != frontUploadCountView) {
                    frontUploadCountView.setText(photoUrls.size() + "/4");
                }
            } else {
                if (null != frontUploadCountView) {
                    frontUploadCountView.setText("0/4");
                }
            }
        }
    }

    private void onBackClick(View v) {
        // The header icon leaves the same way as the back key.
        goToMain();
    }

    /**
     * 通过控件的消息队列延后更新计数
     */
    private void postCountUpdate(UploadImageViewAdapter uploadImageViewAdapter, List<String> photoUrls) {
        // Posting on doorHeaderUploadView defers the label write until the current listener
        // callback has returned.
        binding.doorHeaderUploadView.post(() -> updateCount(uploadImageViewAdapter, photoUrls));
    }


    @Override
    public String getPageKey() {
        return PageConstants.APTITUDE_PAGE;
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_aptitude_layout;
    }


    @Override
    protected int getViewModelId() {
        // Unlike the other aptitude screens, which return 0, this one supplies
        // BindingIds.viewModel as its view model id.
        return BindingIds.viewModel;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
