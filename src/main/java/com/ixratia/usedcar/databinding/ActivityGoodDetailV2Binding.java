package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.base.widget.UWebView;
import com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel;
import com.ixratia.usedcar.commodity.widget.FlatGridView;
import com.ixratia.usedcar.commodity.widget.PreviewCartView;
import com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout;

/**
 * Views and the GoodDetailViewModel variable for the goods detail screen. Each field is a view
 * from the inflated layout, passed in by the subclass.
 */
public abstract class ActivityGoodDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final PreviewCartView previewCartView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final MiddleBlackTextView summaryTextView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView dealerText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout specsLayout;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final MiddleBlackTextView sellerNameText;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final MiddleBlackTextView titleMiddleText;

  @NonNull
  public final MiddleBlackTextView subtitleMiddleText;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout footerConstraint;

  @NonNull
  public final MiddleBlackTextView descMiddleText;

  @NonNull
  public final MiddleBlackTextView warrantyMiddleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final UWebView webView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MiddleBlackTextView emphasisText;

  @NonNull
  public final TextView smallText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final MiddleBlackTextView bodyMiddleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AutoLinefeedTagLayout autoTagLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FlatGridView gridView;

  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView installmentText;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final ViewPager2 imagePager;

  /**
   * Only the concrete subclass decides which views read from viewModel and when they are
   * refreshed.
   */
  @Bindable
  protected GoodDetailViewModel viewModel;

  /**
   * Arguments have to arrive in the same order as the fields. The subclass passes them by
   * position, so if two views of the same type swap places, no type error will show it.
   */
  protected ActivityGoodDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, TextView titleText, LinearLayout contentLayout,
      LinearLayout footerLayout, TextView priceText, RelativeLayout bannerLayout,
      ImageView bannerImage, PreviewCartView previewCartView, NestedScrollView scrollContainer,
      TextView originalPriceText, TextView discountText, TextView brandText,
      TagFlowLayout tagFlowLayout, MiddleBlackTextView summaryTextView,
      RelativeLayout infoLayout, TextView dealerText, TextView ratingText, TextView locationText,
      TextView mileageText, ImageView coverImage, ImageView playIcon, LinearLayout specsLayout,
      ImageView favoriteIcon, LinearLayout actionLayout, ImageView shareIcon,
      ConstraintLayout priceContainer, ConstraintLayout detailContainer,
      MiddleBlackTextView sellerNameText, LinearLayout reviewLayout, LinearLayout commentLayout,
      RecyclerView reviewRecycler, LinearLayout moreLayout, View dividerTop, View dividerBottom,
      MiddleBlackTextView titleMiddleText, MiddleBlackTextView subtitleMiddleText,
      ConstraintLayout headerConstraint, ConstraintLayout footerConstraint,
      MiddleBlackTextView descMiddleText, MiddleBlackTextView warrantyMiddleText, TextView tipText,
      TextView noticeText, LinearLayout specLayout, LinearLayout extraLayout, UWebView webView,
      TextView countText, TextView labelText, View separatorView, FrameLayout frameContainer,
      LinearLayout bottomLayout, MiddleBlackTextView emphasisText, TextView smallText,
      TextView tagText, TextView hintText, TextView badgeText, RelativeLayout badgeLayout,
      MiddleBlackTextView bodyMiddleText, TextView captionText,
      AutoLinefeedTagLayout autoTagLayout, ConstraintLayout cardLayout, TextView timeText,
      TextView dateText, TextView statusText, FlatGridView gridView, TextView priceLabelText,
      TextView oldPriceText, TextView installmentText, TextView creditText, TextView rankText,
      ViewPager2 imagePager) {
    // _localFieldCount is the number of observable slots the subclass will register. It is only
    // passed through here.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.previewCartView = previewCartView;
    this.scrollContainer = scrollContainer;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.brandText = brandText;
    this.tagFlowLayout = tagFlowLayout;
    this.summaryTextView = summaryTextView;
    this.infoLayout = infoLayout;
    this.dealerText = dealerText;
    this.ratingText = ratingText;
    this.locationText = locationText;
    this.mileageText = mileageText;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.specsLayout = specsLayout;
    this.favoriteIcon = favoriteIcon;
    this.actionLayout = actionLayout;
    this.shareIcon = shareIcon;
    this.priceContainer = priceContainer;
    this.detailContainer = detailContainer;
    this.sellerNameText = sellerNameText;
    this.reviewLayout = reviewLayout;
    this.commentLayout = commentLayout;
    this.reviewRecycler = reviewRecycler;
    this.moreLayout = moreLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.titleMiddleText = titleMiddleText;
    this.subtitleMiddleText = subtitleMiddleText;
    this.headerConstraint = headerConstraint;
    this.footerConstraint = footerConstraint;
    this.descMiddleText = descMiddleText;
    this.warrantyMiddleText = warrantyMiddleText;
    this.tipText = tipText;
    this.noticeText = noticeText;
    this.specLayout = specLayout;
    this.extraLayout = extraLayout;
    this.webView = webView;
    this.countText = countText;
    this.labelText = labelText;
    this.separatorView = separatorView;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
    this.emphasisText = emphasisText;
    this.smallText = smallText;
    this.tagText = tagText;
    this.hintText = hintText;
    this.badgeText = badgeText;
    this.badgeLayout = badgeLayout;
    this.bodyMiddleText = bodyMiddleText;
    this.captionText = captionText;
    this.autoTagLayout = autoTagLayout;
    this.cardLayout = cardLayout;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.gridView = gridView;
    this.priceLabelText = priceLabelText;
    this.oldPriceText = oldPriceText;
    this.installmentText = installmentText;
    this.creditText = creditText;
    this.rankText = rankText;
    this.imagePager = imagePager;
  }
}
