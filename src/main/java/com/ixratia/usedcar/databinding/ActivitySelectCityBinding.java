/*
 * Declares the city-picker screen's binding type. It keeps final references to 17 views, among
 * them the side index bar, the city and result recycler views, the search field and the
 * empty-state layout, plus the SelectCityViewModel slot that a concrete subclass binds. Nothing
 * here observes data or sets views. The constructor passes the binding component, root and
 * LiveData slot count to ViewDataBinding and then stores the views handed to it.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.AzSideBarView;
import com.ixratia.usedcar.home.viewmodels.city.SelectCityViewModel;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  public final AzSideBarView sideBar;

  public final TextView titleText;

  public final RecyclerView cityRecycler;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView subtitleText;

  public final RelativeLayout searchLayout;

  public final TextView hintText;

  public final TextView cityText;

  public final View divider;

  public final LinearLayout leftLayout;

  public final LinearLayout centerLayout;

  public final LinearLayout rightLayout;

  public final LinearLayout bottomLayout;

  public final EditText searchEditText;

  public final RecyclerView resultRecycler;

  public final RelativeLayout emptyLayout;

  /**
   * Kept for a concrete subclass to read when binding; nothing here assigns it.
   */
  protected SelectCityViewModel viewModel;

  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AzSideBarView sideBar, TextView titleText, RecyclerView cityRecycler, ImageView firstIcon,
      ImageView secondIcon, TextView subtitleText, RelativeLayout searchLayout, TextView hintText,
      TextView cityText, View divider, LinearLayout leftLayout, LinearLayout centerLayout,
      LinearLayout rightLayout, LinearLayout bottomLayout, EditText searchEditText,
      RecyclerView resultRecycler, RelativeLayout emptyLayout) {
    // Each view arrives already located by the caller and is stored in the field of the same name;
    // because the fields are final, they stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.sideBar = sideBar;
    this.titleText = titleText;
    this.cityRecycler = cityRecycler;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
    this.searchLayout = searchLayout;
    this.hintText = hintText;
    this.cityText = cityText;
    this.divider = divider;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.searchEditText = searchEditText;
    this.resultRecycler = resultRecycler;
    this.emptyLayout = emptyLayout;
  }
}
