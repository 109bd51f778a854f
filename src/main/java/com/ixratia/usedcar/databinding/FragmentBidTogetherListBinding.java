/*
 * Abstract binding base that holds the list screen's RecyclerView and ZRefreshLayout, passed in by
 * a subclass, plus a BidTogetherViewModel field that the subclass fills.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.bid.viewmodels.BidTogetherViewModel;

public abstract class FragmentBidTogetherListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZRefreshLayout smartRefresh;

  protected BidTogetherViewModel mViewModel;

  protected FragmentBidTogetherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ZRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }
}
