/*
 * Declares typed references to the views of the shopping cart layout, plus fields for a
 * BindingRecyclerViewAdapter and a ShoppingCartViewModel. FragmentShoppingcartBindingImpl finds
 * each view in the inflated hierarchy and passes it to the constructor. Its executeBindings then
 * writes view-model LiveData values into these views, while callers use the public fields to reach
 * views directly.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.ucar.commonsdk.widget.CommonButton;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout;
import com.ixratia.usedcar.cart.viewmodels.ShoppingCartViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentShoppingcartBinding extends ViewDataBinding {
  /**
   * Gets its image resource from viewModel.checkIcon in the subclass's executeBindings; a null
   * LiveData value reaches it as 0.
   */
  @NonNull
  public final ImageView cartBadge;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The subclass sets its enabled state from viewModel.allSelectedFlag and routes its clicks to
   * viewModel.checkoutCommand.
   */
  @NonNull
  public final CommonButton checkoutButton;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView cartCountUnit;

  /**
   * Filled through RecyclerViewAdapterBindings.setAdapter with the view model's itemBinding and
   * goodsListItems.
   */
  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MiddleBlackTextView cartTitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ZRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  protected BindingRecyclerViewAdapter adapter;

  /**
   * Assigned by setViewModel in the subclass, which marks every bound view dirty and schedules a
   * rebind.
   */
  protected ShoppingCartViewModel shoppingCartViewModel;

  protected FragmentShoppingcartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartBadge, TextView allText, TextView amountLabel, TextView amountUnit,
      TextView totalAmount, ImageView backIcon, RelativeLayout bottomLayout,
      CommonButton checkoutButton, TextView selectedCount, TextView cartCountUnit,
      RecyclerView cartList, LinearLayout emptyLayout, MiddleBlackTextView cartTitle,
      LinearLayout footerLayout, RelativeLayout noticeLayout, ImageView emptyIcon,
      ZRefreshLayout refreshLayout, ConstraintLayout titleLayout) {
    // _localFieldCount is the number of observer slots the base class reserves; the subclass
    // passes 9, one per LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBadge = cartBadge;
    this.allText = allText;
    this.amountLabel = amountLabel;
    this.amountUnit = amountUnit;
    this.totalAmount = totalAmount;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.checkoutButton = checkoutButton;
    this.selectedCount = selectedCount;
    this.cartCountUnit = cartCountUnit;
    this.cartList = cartList;
    this.emptyLayout = emptyLayout;
    this.cartTitle = cartTitle;
    this.footerLayout = footerLayout;
    this.noticeLayout = noticeLayout;
    this.emptyIcon = emptyIcon;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
}
