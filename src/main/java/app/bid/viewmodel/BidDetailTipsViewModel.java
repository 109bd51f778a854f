/*
 * Item view model for a tips row from the vehicle-detail response: it wraps one
 * BidDetailItemEntity and shows the tips view only when that entity has non-empty tips text.
 */
package app.bid.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.bid.data.BidDetailItemEntity;
import com.ixratia.usedcar.bid.viewmodels.BidDetailViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

/**
 * 车辆详情接口返回的提示信息条目
 */
public class BidDetailTipsViewModel extends ItemViewModel {

    public MutableLiveData<BidDetailItemEntity> entity;

    public MutableLiveData<Integer> tipsVisible;

    public BidDetailTipsViewModel(@NonNull BidDetailViewModel viewModel, BidDetailItemEntity entity) {
        super(viewModel);
        this.entity = new MutableLiveData<>();
        this.tipsVisible = new MutableLiveData<>();
        this.itemType = 6;
        // With a null entity both LiveData values stay unset, so tipsVisible holds no value rather
        // than GONE.
        if (entity != null) {
            this.entity.setValue(entity);
            if (TextUtils.isEmpty(entity.getTips())) { //车况 项无备注信息
                this.tipsVisible.setValue(View.GONE);
            } else {
            this.tipsVisible.setValue(View.VISIBLE);
            }
        }
    }

}
