/*
 * Holds typed references to the views of a car detail screen and a bindable GoodDetailViewModel.
 * The views include a header, price and service areas, an image banner, spec, config and service
 * grids, a tag layout, and a bottom bar with call, book and buy texts. The class is abstract: a
 * subclass builds it by passing the looked-up views to the protected constructor. That constructor
 * hands the root and local field count to ViewDataBinding and stores the views in final fields.
 * Callers then reach the views directly through these fields, and the subclass keeps the view
 * model for its binding logic.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel;
import com.ixratia.usedcar.commodity.widget.FlatGridView;
import com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout;
import com.youth.banner.Banner;

/**
 * Abstract because it has no binding logic of its own; it only fixes the public view fields and
 * the view model slot that a concrete subclass fills and reads.
 */
public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FlatGridView specGrid;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteText;

  @NonNull
  public final FlatGridView configGrid;

  @NonNull
  public final AutoLinefeedTagLayout tagLayout;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final FlatGridView serviceGrid;

  @NonNull
  public final TextView dealerText;

  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView buyText;

  @Bindable
  protected GoodDetailViewModel viewModel;

  /**
   * Views arrive as positional arguments, so a subclass must pass each one at its own position;
   * swapping two arguments of the same type, such as two FlatGridView grids, would still compile
   * but store the wrong view in a field.
   */
  protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, LinearLayout contentLayout,
      LinearLayout priceLayout, RelativeLayout serviceLayout, TextView backText,
      RelativeLayout imageLayout, TextView headerText, ImageView backButton, FlatGridView specGrid,
      ImageView shareButton, RelativeLayout bottomBar, TextView priceText, ImageView shareIcon,
      ImageView favoriteIcon, TextView favoriteText, FlatGridView configGrid,
      RelativeLayout configLayout, TextView serviceText, RelativeLayout securityLayout,
      ImageView securityIcon, FrameLayout securityFrame, RelativeLayout featuresLayout,
      TextView specText, AutoLinefeedTagLayout tagLayout, TextView brandText, TextView modelText,
      TextView mileageText, FlatGridView serviceGrid, TextView dealerText, Banner imageBanner,
      TextView callText, TextView bookText, TextView buyText) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for the
    // subclass's LiveData or observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.priceLayout = priceLayout;
    this.serviceLayout = serviceLayout;
    this.imageLayout = imageLayout;
    this.backButton = backButton;
    this.specGrid = specGrid;
    this.shareButton = shareButton;
    this.bottomBar = bottomBar;
    this.priceText = priceText;
    this.favoriteIcon = favoriteIcon;
    this.favoriteText = favoriteText;
    this.configGrid = configGrid;
    this.tagLayout = tagLayout;
    this.brandText = brandText;
    this.modelText = modelText;
    this.mileageText = mileageText;
    this.serviceGrid = serviceGrid;
    this.dealerText = dealerText;
    this.imageBanner = imageBanner;
    this.callText = callText;
    this.bookText = bookText;
    this.buyText = buyText;
  }
}
