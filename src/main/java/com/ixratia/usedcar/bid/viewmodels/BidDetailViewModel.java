/*
 * Builds the rows of the bid-history list from a BidDetailEntity passed in a Bundle under
 * BID_DETAIL_DATA. Each history entry becomes a BidDetailTipsViewModel; with no entries there is a
 * single EmptyItemViewModel with white text. itemBinding chooses each row's layout from its item
 * type.
 */
package com.ixratia.usedcar.bid.viewmodels;

import android.app.Application;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.bid.data.BidDetailEntity;
import com.ixratia.usedcar.bid.data.BidDetailItemEntity;
import com.ixratia.usedcar.common.widget.CustomItemDecoration;
import com.ixratia.zpack.mvvm.SingleLiveEvent;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import app.viewmodel2.BaseModel;
import app.bid.viewmodel.BidDetailTipsViewModel;
import app.viewmodel.EmptyItemViewModel;

import utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BidDetailViewModel extends BaseViewModel<BaseModel> {

    public MutableLiveData detailItems = new MutableLiveData();
    /**
     * Defers the layout choice to bindItemLayout for each row.
     */
    public ItemBinding itemBinding = ItemBinding.of((binding, position, item) -> {
        bindItemLayout(binding, position, (ItemViewModel) item);
    });

    /**
     * Runs during construction, right after the super call, so getActivity() must already return
     * an activity when the view model is created.
     */
    public RecyclerView.ItemDecoration itemDecoration = new CustomItemDecoration(LinearLayoutManager.VERTICAL,
            (int) getActivity().getResources().getDimension(R.dimen.dd_dimen_2px),
            ContextCompat.getColor(getActivity(), R.color.color_08000000));

    /** 事件类型 */
    public DetailEvents detailEvents = new DetailEvents();

    public BidDetailViewModel(Application application, BaseModel model) {
        super(application, model);
    }

    /**
     * A null bundle is ignored and detailItems stays unset.
     */
    public void loadFromArguments(Bundle args) {
        if (args != null) {
            buildItems((BidDetailEntity) args.getSerializable("BID_DETAIL_DATA"));
        }
    }

    /**
     * data must be non-null. A null or empty history list gives exactly one empty row.
     */
    private void buildItems(BidDetailEntity data) {
        List<BidDetailItemEntity> historyItems = data.getBidHisList();
        List items = new ArrayList();
        if (ListUtils.isListEmpty(historyItems)) {
            EmptyItemViewModel viewModel = new EmptyItemViewModel(this, getString(R.string.auction_detail_dialog_empty));
            viewModel.setColor(getColor(R.color.color_ffffff));
            items.add(viewModel);
        } else {
            for (BidDetailItemEntity item : historyItems) {
                BidDetailTipsViewModel viewModel = new BidDetailTipsViewModel(this, item);
                items.add(viewModel);
            }
        }
        detailItems.setValue(items);

    }

    /** 按条目类型选择布局 */
    private static void bindItemLayout(ItemBinding itemBinding, int position, ItemViewModel item) {
        int itemType = (Integer) item.getItemType();
        if (6 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.item_bid_detail_history);
        } else if (2 == itemType) {
            itemBinding.set(BR.viewModel, R.layout.empty_vehicle_list);
        }
    }

    /** 事件封装 */
    public static class DetailEvents {
        public SingleLiveEvent event = new SingleLiveEvent<>();
    }

}
