/*
 * List item for a venue that holds a title, a description with its own visibility, and an icon.
 * The parent list view model is passed to the base class.
 */
package com.ixratia.usedcar.auction.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.LiveDataVisibility;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import util.StringUtils;

/**
 * 会场信息Item
 */
public class VenuePicItemViewModel extends ItemViewModel<VenueListViewModel> {
    /**
     * 标题
     */
    public MutableLiveData<String> title = new MutableLiveData<>();

    /**
     * 标题描述
     */
    public MutableLiveData<String> description = new MutableLiveData<>();

    /**
     * 描述是否显示
     */
    public LiveDataVisibility visibility = new LiveDataVisibility();

    /**
     * 图标：标题非空时为默认图标，否则为错误图标
     */
    public MutableLiveData<Integer> icon = new MutableLiveData<>();

    public VenuePicItemViewModel(VenueListViewModel context, String titleString) {
        super(context);
        // `setValue` on the title applies at once. The icon below is set with `postValue`, so the
        // two updates reach observers at different times.
        this.title.setValue(titleString);
        // `StringUtils.isEmpty` decides which icon is used, so an empty or null title gets the
        // error icon.
        if (!StringUtils.isEmpty(titleString)) {
            // postValue applies later, so icon is still null right after construction while title
            // is already set.
            this.icon.postValue(R.drawable.default_vehicle_icon);
        } else {
            this.icon.postValue(R.drawable.default_error_vehicle_icon);
        }
    }

    /**
     * 更新描述信息
     *
     * @param des 显示信息
     */
    public void updateDescription(String des) {
        // An empty string hides the row without clearing description, so the previous text stays
        // in the LiveData.
        if (!StringUtils.isEmpty(des)) {
            this.description.setValue(des);
            // The text is set before the row is shown, so the row never appears with an old or
            // empty description.
            this.visibility.show();
        } else {
            this.visibility.hide();
        }
    }
}
