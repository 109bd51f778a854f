/*
 * Hosts a photo grid (PhotoPickerFragment) and an optional full-image pager fragment added on top
 * of it. onCreate reads the SHOW_CAMERA, SHOW_GIF, MAX_COUNT and column extras, requests camera
 * permission when asked, and creates the grid. It then installs an ItemFilter on the grid's
 * adapter that enforces the selection limit and keeps the Done button's label and visibility
 * current. Done returns the selected paths as the result. Back first closes the pager if it is
 * shown, otherwise it closes the screen. showImagePager and hideImagePager share the
 * imagePagerFragment field.
 */
package com.sz.ucar.library.photofactory.photo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import permission.PermissionCallback;
import permission.PermissionRequester;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.commonlib.statusbar.StatusBarHelper;
import com.sz.ucar.library.photofactory.R;
import com.sz.ucar.library.photofactory.photo.fragment.ImagePagerFragment;
import com.sz.ucar.library.photofactory.photo.fragment.PhotoPickerFragment;

import model.PhotoItem;
import app.filter.ItemFilter;

import java.util.List;

public class PhotoPickerActivity extends BaseFragmentActivity {

    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * With the default of 1, picking a new photo replaces the previous selection instead of adding
     * to it.
     */
    private int maxCount = 1;

    private boolean cameraEnabled = false;

    private boolean gifEnabled = false;

    private PhotoPickerFragment pickerFragment;

    private TextView doneView;

    private ImageView backView;

    private int columnCount = 4;
    private TextView titleView;
    private ImagePagerFragment imagePagerFragment;

    @Override
    public boolean shouldRegisterActivity() {
        // Registration follows PhotoFeatureFlags, whose flag starts false.
        return PhotoFeatureFlags.getInstance().isEnabled();
    }

    /**
     * 查找当前可见的最顶层Fragment，找不到时返回 lastTopFragment
     */
    private Fragment findTopFragment(FragmentManager manager, RBaseFragment lastTopFragment) {

        // Scans fragments from the most recently added backwards. The first RBaseFragment that is
        // resumed, not hidden and user-visible is searched again through its child manager, with
        // itself as the fallback. The result is the deepest such fragment, or lastTopFragment when
        // none qualifies.
        final List<Fragment> fragments = manager.getFragments();
        if (fragments == null) return lastTopFragment;

        Fragment item;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            item = fragments.get(i);
            if (!(item instanceof RBaseFragment)) continue;

            if (item.isResumed() && !item.isHidden() && item.getUserVisibleHint()) {
                return findTopFragment(item.getChildFragmentManager(), (RBaseFragment) item);
            }
        }

        return lastTopFragment;
    }

    public void showImagePager(ImagePagerFragment imagePagerFragment) {

        // Kept so that hideImagePager and onBackPressed can reach the same fragment later.
        this.imagePagerFragment = imagePagerFragment;
        // The pager is added over the grid rather than replacing it. commitAllowingStateLoss
        // avoids an exception when this runs after state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .add(R.id.container, imagePagerFragment)
                .commitAllowingStateLoss();
    }

    public void hideImagePager() {
        try {
            // Skips the removal once the activity is finishing.
            if (isFinishing() || getSupportFragmentManager() == null) {
                return;
            }
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(imagePagerFragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts the search at the activity's manager with no fallback, so topFragment is null
        // when no visible RBaseFragment exists, and control falls through to super.
        Fragment topFragment = findTopFragment(getSupportFragmentManager(), null);


        if (topFragment instanceof ImagePagerFragment) {
            hideImagePager();
        } else if (topFragment instanceof PhotoPickerFragment) {
            // Even with the grid on top, a still-added pager is removed before the screen is
            // allowed to close.
            if (imagePagerFragment != null && imagePagerFragment.isAdded()) {
                hideImagePager();
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void onClick(View v) {
        // Done returns the adapter's selected paths under SELECTED_PHOTOS with RESULT_OK.
        if (v.getId() == R.id.tv_right) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(
                    "SELECTED_PHOTOS", pickerFragment.getPhotoAdapter().getSelectedPhotoPaths());
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_photofactory_activity_photo_picker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white));
        StatusBarHelper.applyStyle(this);
        // SHOW_CAMERA both triggers the permission request and is passed to the grid fragment as
        // its camera flag.
        boolean permission = getIntent().getBooleanExtra("SHOW_CAMERA", false);
        if (permission) {
            new PermissionRequester().requestPermissions(this, cameraPermissions, new PermissionCallback() {
                @Override
                public void onResult(int resultCode, String extras) {
                    // Any non-zero result from the permission request closes the picker.
                    if (0 != resultCode)
                        finish();

                }
            });
        }
        boolean gif = getIntent().getBooleanExtra("SHOW_GIF", false);
        setGifEnabled(gif);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.sdk_photofactory_picker_title);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.sdk_photofactory_picker_title);
        doneView = findViewById(R.id.tv_right);
        backView = findViewById(R.id.iv_back);
        backView.setOnClickListener(this);
        doneView.setOnClickListener(this);
        doneView.setText(R.string.sdk_photofactory_picker_done);
        // Done stays hidden until the filter sees a selection count above zero.
        doneView.setVisibility(View.INVISIBLE);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setElevation(25f);

        maxCount = getIntent().getIntExtra("MAX_COUNT", 1);
        columnCount = getIntent().getIntExtra("column", 4);
        pickerFragment =
                PhotoPickerFragment.newInstance(
                        permission, gif, columnCount, maxCount
                );
        // executePendingTransactions runs the replace synchronously, so pickerFragment is attached
        // before its adapter is read below.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, pickerFragment).commit();
        getSupportFragmentManager().executePendingTransactions();

        pickerFragment
                .getPhotoAdapter()
                .setItemFilter(
                        new ItemFilter() {
                            @Override
                            public boolean matches(
                                    int position,
                                    PhotoItem photoItem,
                                    boolean toBeChecked,
                                    int checkingCount) {
                                // Projects the count after this change. For example, checkingCount
                                // 2 with toBeChecked false gives 3, and with toBeChecked true
                                // gives 1.
                                int tempI = checkingCount + (toBeChecked ? -1 : 1);
                                int visible = tempI > 0 ? View.VISIBLE : View.INVISIBLE;
                                doneView.setVisibility(visible);

                                // Single-pick mode clears any other selection when this item is
                                // not already selected, then always allows the change.
                                if (maxCount <= 1) {
                                    List<PhotoItem> list = pickerFragment.getPhotoAdapter().getSelectedPhotos();
                                    if (!list.contains(photoItem)) {
                                        list.clear();
                                        pickerFragment.getPhotoAdapter().notifyDataSetChanged();
                                    }
                                    return true;
                                }
                                // Example with maxCount 3: a tempI of 4 shows the limit toast and
                                // rejects the change, while a tempI of 3 is allowed and the label
                                // shows 3 of 3.
                                if (tempI > maxCount) {
                                    Toast.makeText(
                                                    asPickerActivity(),
                                                    getString(
                                                            R.string.sdk_photofactory_picker_over_max_count_tips,
                                                            maxCount),
                                                    Toast.LENGTH_LONG)
                                            .show();
                                    return false;
                                } else {
                                    doneView.setText(
                                            getString(
                                                    R.string.sdk_photofactory_picker_done_with_count,
                                                    tempI,
                                                    maxCount));
                                }
                                return true;
                            }
                        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home item calls the base back handling directly, bypassing this class's
            // fragment-aware onBackPressed.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 不保存Fragment状态
        outState.putSerializable("android:support:fragments", null);
    }

    public PhotoPickerActivity asPickerActivity() {
        // Gives the anonymous filter a reference to the activity for the Toast, where this would
        // refer to the filter.
        return this;
    }

    public void setGifEnabled(boolean gifEnabled) {
        // Only stores the flag; onCreate passes the same value straight to the grid fragment.
        this.gifEnabled = gifEnabled;
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initParams() {

    }
}
