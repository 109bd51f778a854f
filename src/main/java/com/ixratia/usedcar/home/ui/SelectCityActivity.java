/*
 * An activity reached by the route path that lists cities under pinned letter headers, with a side
 * letter bar, a search panel and a current-location row. A chosen city is returned to the caller
 * as a CityBean under "cityInfo" with RESULT_OK; back and cancel return RESULT_CANCELED. The view
 * model reads the intent and loads cities. Its section-title event fills the side bar, and its
 * selected-city event ends the activity. Every onResume re-checks location, either showing the
 * current city (requesting a fix when none is cached) or a location-off state. A tap on the
 * subtitle walks through the permission flow; on denial, SelectCitySettingsListener opens the app
 * details page.
 */
package com.ixratia.usedcar.home.ui;

import permissions.DialogClickListener;
import app.permission.PermissionRequester;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import bindingids.BindingIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivitySelectCityBinding;
import com.ixratia.usedcar.home.bean.CityBean;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;
import com.ixratia.zpack.tips.TipsDialogs;

import location.CityManager;

import util.StringUtils;

import java.util.List;

@Route(path = "/usedcar/common/selectCity")
public class SelectCityActivity extends BaseActivity<ActivitySelectCityBinding, SelectCityViewModel> {

    /**
     * setResult comes before finish so the caller receives the city under the "cityInfo" key.
     */
    private void returnSelectedCity(CityBean cityBean) {
        Intent intent = new Intent();
        intent.putExtra("cityInfo", cityBean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Called on each resume and by the reload button. If location is enabled it hides the subtitle
     * prompt and shows the location. Otherwise it sets fixed texts and shows both the hint and the
     * subtitle.
     */
    private void refreshLocationStatus() {
        if (CityManager.getInstance().isLocationEnabled()) {
            binding.subtitleText.setVisibility(View.GONE);
            showCurrentLocation();
            return;
        }
        binding.cityText.setText("全国");
        binding.hintText.setText("当前定位已关闭");
        binding.hintText.setVisibility(View.VISIBLE);
        binding.subtitleText.setVisibility(View.VISIBLE);
    }

    /**
     * A cached city is shown only if its name is non-empty. Otherwise a placeholder appears and a
     * fix is requested.
     */
    public void showCurrentLocation() {
        CityBean currentCity = CityManager.getInstance().getCurrentCity();
        if (currentCity == null || StringUtils.isEmpty(currentCity.getCityName())) {
            binding.hintText.setVisibility(View.GONE);
            binding.cityText.setText("定位中...");
            CityManager.getInstance().requestLocation(new CityManager.LocationCallback() {
                @Override
                public void onLocated(CityBean cityBean, String errorMessage) {
                    // A null or nameless result returns early, leaving the placeholder text and
                    // the hidden hint as they are.
                    if (cityBean == null || StringUtils.isEmpty(cityBean.getCityName())) {
                        return;
                    }
                    // This hint literal must match the one compared in the searchLayout click
                    // handler; only then does tapping the row return the current city.
                    binding.hintText.setText("当前定位城市");
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.cityText.setText(cityBean.getCityName());
                }
            });
            return;
        }
        binding.hintText.setText("当前定位城市");
        binding.hintText.setVisibility(View.VISIBLE);
        binding.cityText.setText(currentCity.getCityName());
    }

    private String getSectionTitle(int position) {
        // Used by the pinned header decoration to label the section of each position.
        return this.viewModel.getSectionTitle(position);
    }

    private String getSectionHeader(int position) {
        return getSectionTitle(position);
    }

    /**
     * 搜索框，弹出键盘时用
     */
    EditText searchEditText() {
        return binding.searchEditText;
    }

    private void submitCityList(List cityItems) {
        // The raw list of section titles from the view model becomes the side bar's letters.
        binding.sideBar.setLetters(cityItems);
    }

    @Override
    public void initData() {
        viewModel.loadFromIntent(getIntent());
        viewModel.loadCities();
    }

    @Override
    public void initViewObservable() {
        // The event value is cast to a raw List unchecked before reaching the side bar.
        viewModel.searchResultHolder.sectionTitlesEvent.observe(this, titles -> submitCityList((List) titles));
        // Every emitted city ends the activity with that city as the result.
        viewModel.searchResultHolder.selectedCityEvent.observe(this, new Observer<CityBean>() {
            @Override
            public void onChanged(CityBean cityBean) {
                returnSelectedCity(cityBean);
            }
        });
    }

    @Override
    protected SelectCityViewModel createViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(getApplication())).get(SelectCityViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // The canceled result is set before super so it is in place when the activity finishes.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_select_city;
    }

    public void onCancelClick(View view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking on every resume lets the row update after the user returns from a settings
        // screen.
        refreshLocationStatus();
    }

    @Override
    protected void initView() {
        binding.sideBar.setOnLetterChangeListener(letter -> scrollToLetter(letter));
        // Pinned headers use item_city_section with its letter_tv view. Their text comes from
        // getSectionHeader for each adapter position.
        binding.cityRecycler.addItemDecoration(new PinnedHeaderItemDecoration.Builder(
                R.layout.item_city_section, R.id.letter_tv)
                .setTitleLookup(position -> getSectionHeader(position))
                .create());
        binding.rightLayout.setOnClickListener(view -> showSearchView(view));
        binding.titleText.setOnClickListener(view -> hideSearchView(view));
        binding.subtitleText.setOnClickListener(view -> onLocateClick(view));
        binding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewObj) {
                // A from-type of 2 disables returning a city from the location row.
                if (viewModel.getFromType() == 2) {
                    return;
                }
                CityBean currentCity = CityManager.getInstance().getCurrentCity();
                // A city is returned only when the hint shows the located literal and the cached
                // city has a name, so taps during the placeholder or location-off states do
                // nothing.
                if (!"当前定位城市".equals(binding.hintText.getText().toString()) ||
                        currentCity == null ||
                        StringUtils.isEmpty(currentCity.getCityName())) {
                    return;
                }
                returnSelectedCity(currentCity);
            }
        });
        binding.divider
                .findViewById(R.id.re_load)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reload refreshes both the location row and the city list.
                        refreshLocationStatus();
                        viewModel.loadCities();
                    }
                });
    }

    private void scrollToLetter(String letter) {
        // The "热" (hot) entry maps to the top of the list
        int position = "热".equals(letter) ? 0 : viewModel.indexOfSection(letter);
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.cityRecycler.getLayoutManager();
        // An offset of 0 puts the target item at the top edge instead of merely scrolling it into
        // view.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    private void showSearchView(View view) {
        binding.emptyLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // After 300 ms, ShowKeyboardRunnable focuses the search field of the panel just made
        // visible and raises the keyboard.
        binding.searchEditText.postDelayed(new ShowKeyboardRunnable(this), 300L);
    }

    private void hideSearchView(View view) {
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * A grant with location on shows the location in place. A grant with location off opens the
     * location-source settings. A denial shows a confirm dialog whose right button goes to the app
     * details page.
     */
    private void onLocationPermissionResult(boolean granted) {
        if (granted) {
            if (CityManager.getInstance().isLocationEnabled()) {
                binding.subtitleText.setVisibility(View.GONE);
                showCurrentLocation();
                return;
            }
            openLocationSettings();
            return;
        }
        TipsDialogs.showConfirmWithButtons(
                this,
                new SelectCitySettingsListener(this),
                "打开定位权限来允许示例车行确定您的位置",
                "",
                "取消",
                "确定"
        );
    }

    private void onLocateClick(View view) {
        // Permission already held leads to location settings even if location is already on.
        if (hasLocationPermission()) {
            openLocationSettings();
            return;
        }
        requestLocationPermission(this::onLocationPermissionResult);
    }

    private boolean hasLocationPermission() {
        return PermissionRequester.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Package-private so SelectCitySettingsListener can reach it. The package URI targets this
     * app's own details page.
     */
    void openAppDetailsSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    private void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        startActivity(intent);
    }

    public void requestLocationPermission(DialogClickListener callback) {
        // The permission result is passed to the callback unchanged.
        PermissionUtils.requestPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                granted -> callback.onResult(granted)
        );
    }

    @Override
    protected int getVariableId() {
        return BindingIds.viewModelId;
    }
}
