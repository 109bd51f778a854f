/*
 * Loads the rebate list and shows it with one shared card layout. Each loadRebates call adds a
 * one-shot callback on model.rebateList before starting the request. When the result arrives, the
 * callback clears the earlier list, marks each item's dividers by position, wraps the items in
 * view models, posts the list, and shows the empty view when no rebates came back.
 */
package com.ixratia.usedcar.mine.viewmodels;

import android.app.Application;
import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.RebateListItem;
import com.ixratia.usedcar.mine.data.RebateListResponse;
import com.ixratia.usedcar.mine.models.RebateListModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.core.mapi.http.Response;

import app.mine.order.RebateListItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import utils.ListUtils;

public class RebateListViewModel
        extends BaseViewModel<RebateListModel> {
    /**
     * Posted with the built item view models; itemBinding binds every item to the same rebate card
     * layout.
     */
    public MutableLiveData rebateItems = new MutableLiveData();

    /**
     * Binds each rebate item to its layout.
     */
    public ItemBinding itemBinding = ItemBinding.of(BindingIds.viewModel, R.layout.item_rebate_list_layout);
    public MutableLiveData emptyVisibility = new MutableLiveData();
    public MutableLiveData loadingVisibility = new MutableLiveData();

    /**
     * Posts rather than sets, so it can be called off the main thread.
     */
    private void updateEmptyVisibility(boolean bEmpty) {
        if (bEmpty) {
            emptyVisibility.postValue(View.VISIBLE);
        } else {
            emptyVisibility.postValue(View.GONE);
        }
    }

    public RebateListViewModel(Application application,
                               RebateListModel model) {
        super(application, model);
    }

    public void loadRebates() {
        model.rebateList.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender,
                                                  int propertyId) {
                        // An existing list is cleared in place and posted again, so the same list
                        // object is delivered rather than a new one.
                        List<ItemViewModel> itemViewModelList =
                                (List<ItemViewModel>) rebateItems.getValue();

                        if (itemViewModelList == null) {
                            itemViewModelList = new ArrayList<>();
                        } else {
                            itemViewModelList.clear();
                        }

                      // A null value posts nothing and leaves the empty view as it was; the
                      // callback is still removed below.
                      if( model.rebateList.get() != null ){
                          RebateListResponse response =
                                  (RebateListResponse) ((Response) model.rebateList.get()).getContent();
                          if (response != null) {
                              List list = response.getRebateList();
                              if (!ListUtils.isListEmpty(list)) {
                                  for(int i=0;i<list.size();i++) {
                                      RebateListItem item = (RebateListItem)list.get(i);
                                      // First item shows only its bottom divider, last only its
                                      // top, middle items both; with three items: bottom, both,
                                      // top. A single item takes this first branch, so it shows
                                      // only the bottom divider.
                                      if (i == 0) {
                                          item.setShowBottomDivider(true);
                                          item.setShowTopDivider(false);
                                      } else if (i == (list.size() - 1)) {
                                          item.setShowBottomDivider(false);
                                          item.setShowTopDivider(true);
                                      } else {
                                          item.setShowBottomDivider(true);
                                          item.setShowTopDivider(true);
                                      }

                                      itemViewModelList.add(new RebateListItemViewModel(RebateListViewModel.this,
                                              item));
                                  }
                                  updateEmptyVisibility(false);
                              } else {
                                  updateEmptyVisibility(true);
                              }
                          } else {
                              // Null content also shows the empty view and posts the cleared list.
                              updateEmptyVisibility(true);
                          }
                          rebateItems.postValue(itemViewModelList);
                      }
                        model.rebateList.removeOnPropertyChangedCallback(this);
                    }
                });
        // The callback is registered before the request starts so the result is observed.
        model.loadRebateList();
    }
}
