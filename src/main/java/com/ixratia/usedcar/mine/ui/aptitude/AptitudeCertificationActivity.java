/*
 * Qualification certification form bound to AptitudeCertificationViewModel. initView sets the
 * title, sets up the business licence uploader (one image only) and resets every selector text to
 * a default hint. initData seeds the view model from the launch intent and starts loading
 * addresses, customer ages and business modes. The view model sends the company or personal choice
 * and any existing licence path back through events, and upload results go the other way into
 * setLicenseImageUrl. Activity results are passed on to the upload view so that its pick, capture
 * and preview requests can complete.
 */
package com.ixratia.usedcar.mine.ui.aptitude;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityAptitudeLayoutBinding;
import com.ixratia.usedcar.mine.UsedCarUploadImageHelper;
import com.ixratia.usedcar.mine.viewmodels.AptitudeCertificationViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import page.PageIds;

@Route(path = "/usedcar/authenticate/check")
public class AptitudeCertificationActivity extends BaseActivity<ActivityAptitudeLayoutBinding, AptitudeCertificationViewModel> {

    @Override
    public int contentLayout() {
        return R.layout.activity_aptitude_layout;
    }

    @Override
    protected AptitudeCertificationViewModel createViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, appViewModelFactory).get(AptitudeCertificationViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.initFromIntent(getIntent());
        viewModel.loadAddressList();

        viewModel.loadCustomerAges();

        viewModel.loadBusinessModes();

    }

    /**
     * An incoming licence path is wrapped in a one-item PhotoSelectResult list, which matches the
     * uploader's one-image limit, so a licence already on file shows in the form.
     */
    @Override
    public void initViewObservable() {
        /* 选中企业或者个人 */
        viewModel.events.companySelected.observe(this, this::updateCheckState);
        /* 获取图片 */
        viewModel.events.licenseImage.observe(this, imgPath -> {
            ArrayList<PhotoSelectResult> list = new ArrayList<>();
            PhotoSelectResult photoSelectResult = new PhotoSelectResult();
            photoSelectResult.setPath(imgPath);
            list.add(photoSelectResult);
            binding.uploadImageView.setImageUrlList(list);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the upload view; this is how the 1000, 1001 and 1002 requests
        // set in initUploadImage get back to it.
        binding.uploadImageView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initView() {
        super.initView();
        headerView.setTitle(getString(R.string.aptitude_certification_title));
        initUploadImage();
        /* 重置选择项提示信息 */
        resetHints();
    }

    /**
     * 重置选择项提示信息
     */
    private void resetHints() {
        // All eight selector texts start from the same default hint and show it until the view
        // model sets another value.
        viewModel.addressText.setValue(getString(R.string.select_default_hint));
        viewModel.priceRangeText.setValue(getString(R.string.select_default_hint));
        viewModel.carTypeText.setValue(getString(R.string.select_default_hint));
        viewModel.brandText.setValue(getString(R.string.select_default_hint));
        viewModel.businessModeText.setValue(getString(R.string.select_default_hint));
        viewModel.ageText.setValue(getString(R.string.select_default_hint));
        viewModel.salesVolumeText.setValue(getString(R.string.select_default_hint));
        viewModel.carSourceText.setValue(getString(R.string.select_default_hint));
    }

    @Override
    public String getPageName() {
        return PageIds.APTITUDE_CERTIFICATION;
    }

    /**
     * 初始化上传组件
     */
    private void initUploadImage() {
        // The uploader is limited to one image, with gallery and preview turned on; its three
        // request codes differ so that the results passed on from onActivityResult can be told
        // apart.
        binding.uploadImageView.attachActivity(this);

        binding.uploadImageView.setSupportPreview(true);
        binding.uploadImageView.setCameraHint("");
        binding.uploadImageView.setLabelSize(16f);
        binding.uploadImageView.setLabelColor(ContextCompat.getColor(this, R.color.color_333333));
        binding.uploadImageView.setLabel("营业执照");
        binding.uploadImageView.setMaxImageCount(1);
        binding.uploadImageView.setSupportGallery(true);
        binding.uploadImageView.setPickPhotoRequestCode(1001);
        binding.uploadImageView.setTakePhotoRequestCode(1000);
        binding.uploadImageView.setPreviewPhotoRequestCode(1002);
        binding.uploadImageView.setRatio(1.3333334f);
        //设置自定义添加图片
        binding.uploadImageView.getAdapter().setAddImageResource(R.drawable.aptitude_upload_image_icon);
        // The upload helper belongs to the view model and is shared with the view.
        UsedCarUploadImageHelper uploadImageHelper = viewModel.getUploadImageHelper();
        binding.uploadImageView.setHelper(uploadImageHelper);
        binding.uploadImageView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public boolean onStart() {
                return UploadImageView.UploadListener.super.onStart();
            }

            @Override
            public boolean onError(Throwable error) {
                return UploadImageView.UploadListener.super.onError(error);
            }

            @Override
            public void onUploaded(List uploadedUrls, boolean isReady) {
                // With a one-image limit only the first URL matters; an empty list leaves the
                // stored URL unchanged.
                if (!uploadedUrls.isEmpty()) {
                    viewModel.setLicenseImageUrl((String) uploadedUrls.get(0));
                }
            }

            @Override
            public void onDelete(PhotoSelectResult photoSelectResult, List selectResultList) {
                // Deleting the image sets the stored URL to an empty string, not null.
                viewModel.setLicenseImageUrl("");
            }
        });
    }

    /**
     * 更新选中状态
     *
     * @param isCompany 是否是企业
     */
    private void updateCheckState(Boolean isCompany) {
        // Keeps the two radios mutually exclusive; the value must be non-null because it is
        // unboxed for both radios.
        binding.companyRadio.setChecked(isCompany);
        binding.personalRadio.setChecked(!isCompany);
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public Map getTrackParams() {
        Map<String, Object> result = new HashMap<>();
        // audit_status 3 marks this form page; the audit-done page reports 2.
        result.put("audit_status", 3);
        return result;
    }
}
