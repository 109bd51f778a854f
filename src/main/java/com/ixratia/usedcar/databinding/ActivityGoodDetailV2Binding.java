/*
 * Keeps 61 views of the goods detail screen in final public fields, next to a bindable
 * GoodDetailViewModel, so screen code can reach each view without a lookup. The constructor first
 * hands the binding component, root and observed-field count to ViewDataBinding, then stores each
 * view exactly once. No setter for viewModel is declared here.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.commodity.viewmodels.GoodDetailViewModel;

/**
 * Views and the GoodDetailViewModel variable for the goods detail screen. Each field is a view
 * from the inflated layout, passed in by the subclass in the order of its constructor call.
 */
public abstract class ActivityGoodDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout actionLayout;

  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.widget.LinearLayout secondaryLayout;

  @NonNull
  public final android.widget.LinearLayout backgroundButtonLayout;

  @NonNull
  public final android.widget.TextView carTranslateLabel;

  @NonNull
  public final android.widget.RelativeLayout entryLayout;

  @NonNull
  public final com.ixratia.usedcar.commodity.widget.PreviewCartView previewCartView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView layerExplainText;

  @NonNull
  public final android.widget.TextView layerTagText;

  @NonNull
  public final android.widget.TextView linkText;

  @NonNull
  public final com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout tagFlowLayout;

  @NonNull
  public final android.widget.RelativeLayout optionLayout;

  @NonNull
  public final android.widget.TextView optionText;

  @NonNull
  public final android.widget.TextView exportTipsView;

  @NonNull
  public final android.widget.TextView parkAddrText;

  @NonNull
  public final android.widget.TextView transferTipsText;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView collectButton;

  @NonNull
  public final android.widget.ImageView shareButton;

  @NonNull
  public final android.widget.ImageView emptyImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout infoSectionLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerSectionLayout;

  @NonNull
  public final com.ixratia.usedcar.base.widget.MiddleBlackTextView layerNameText;

  @NonNull
  public final android.widget.LinearLayout levelAppearanceLayout;

  /**
   * Typed as plain View, like levelInteriorView, levelScoreView and statusBarView, so callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final android.view.View levelAppearanceView;

  @NonNull
  public final android.widget.TextView saleLevelDescView;

  @NonNull
  public final android.widget.LinearLayout levelImpetusLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout levelInteriorLayout;

  @NonNull
  public final android.view.View levelInteriorView;

  @NonNull
  public final android.view.View levelScoreView;

  @NonNull
  public final android.widget.TextView saleLevelNameView;

  @NonNull
  public final android.widget.TextView infoLabelText;

  @NonNull
  public final android.widget.TextView infoLabelTextCopy;

  @NonNull
  public final android.widget.LinearLayout infoContainer;

  @NonNull
  public final android.widget.LinearLayout detailContainer;

  @NonNull
  public final com.ixratia.usedcar.base.widget.UWebView webView;

  @NonNull
  public final android.widget.TextView pickCarLabel;

  @NonNull
  public final android.widget.TextView pickTranslateTitle;

  @NonNull
  public final android.widget.FrameLayout popupFragContainer;

  @NonNull
  public final android.widget.LinearLayout priceRowLayout;

  @NonNull
  public final android.widget.TextView reduceLabelText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView reducePriceTv;

  @NonNull
  public final android.widget.TextView repairTitleLabel;

  @NonNull
  public final android.widget.RelativeLayout bottomRelativeLayout;

  @NonNull
  public final android.widget.TextView moreText;

  @NonNull
  public final com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout tagLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBarLayout;

  @NonNull
  public final android.widget.TextView noticeText;

  @NonNull
  public final android.widget.TextView nameAndModelText;

  @NonNull
  public final android.widget.TextView nameAndModelTextCopy;

  @NonNull
  public final com.ixratia.usedcar.commodity.widget.FlatGridView gridView;

  @NonNull
  public final android.widget.TextView priceLabelText;

  @NonNull
  public final android.widget.TextView unitLabelText;

  @NonNull
  public final android.widget.TextView priceLabelTextCopy;

  @NonNull
  public final android.widget.TextView originalPriceText;

  @NonNull
  public final android.widget.TextView unitLabelTextCopy;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerPager;

  @NonNull
  public final android.view.View statusBarView;

  @Bindable
  protected GoodDetailViewModel viewModel;

  /**
   * The 61 view parameters map one-to-one onto fields of the same name. Because each field is
   * final, this is the only place they are set, and a subclass must pass the views in exactly this
   * order; two views of the same type swapped in the call would still compile.
   */
  protected ActivityGoodDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout actionLayout,
      android.widget.TextView actionText,
      android.widget.LinearLayout secondaryLayout,
      android.widget.LinearLayout backgroundButtonLayout,
      android.widget.TextView carTranslateLabel,
      android.widget.RelativeLayout entryLayout,
      com.ixratia.usedcar.commodity.widget.PreviewCartView previewCartView,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView layerExplainText,
      android.widget.TextView layerTagText,
      android.widget.TextView linkText,
      com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout tagFlowLayout,
      android.widget.RelativeLayout optionLayout,
      android.widget.TextView optionText,
      android.widget.TextView exportTipsView,
      android.widget.TextView parkAddrText,
      android.widget.TextView transferTipsText,
      android.widget.ImageView backButton,
      android.widget.ImageView collectButton,
      android.widget.ImageView shareButton,
      android.widget.ImageView emptyImage,
      androidx.constraintlayout.widget.ConstraintLayout infoSectionLayout,
      androidx.constraintlayout.widget.ConstraintLayout headerSectionLayout,
      com.ixratia.usedcar.base.widget.MiddleBlackTextView layerNameText,
      android.widget.LinearLayout levelAppearanceLayout,
      android.view.View levelAppearanceView,
      android.widget.TextView saleLevelDescView,
      android.widget.LinearLayout levelImpetusLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout levelInteriorLayout,
      android.view.View levelInteriorView,
      android.view.View levelScoreView,
      android.widget.TextView saleLevelNameView,
      android.widget.TextView infoLabelText,
      android.widget.TextView infoLabelTextCopy,
      android.widget.LinearLayout infoContainer,
      android.widget.LinearLayout detailContainer,
      com.ixratia.usedcar.base.widget.UWebView webView,
      android.widget.TextView pickCarLabel,
      android.widget.TextView pickTranslateTitle,
      android.widget.FrameLayout popupFragContainer,
      android.widget.LinearLayout priceRowLayout,
      android.widget.TextView reduceLabelText,
      android.widget.TextView subtitleText,
      android.widget.TextView reducePriceTv,
      android.widget.TextView repairTitleLabel,
      android.widget.RelativeLayout bottomRelativeLayout,
      android.widget.TextView moreText,
      com.ixratia.usedcar.common.widget.flexbox.AutoLinefeedTagLayout tagLayout,
      androidx.constraintlayout.widget.ConstraintLayout titleBarLayout,
      android.widget.TextView noticeText,
      android.widget.TextView nameAndModelText,
      android.widget.TextView nameAndModelTextCopy,
      com.ixratia.usedcar.commodity.widget.FlatGridView gridView,
      android.widget.TextView priceLabelText,
      android.widget.TextView unitLabelText,
      android.widget.TextView priceLabelTextCopy,
      android.widget.TextView originalPriceText,
      android.widget.TextView unitLabelTextCopy,
      androidx.viewpager2.widget.ViewPager2 bannerPager,
      android.view.View statusBarView) {
    // Java requires the super call first. It gives ViewDataBinding the root view and the count of
    // observed local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.secondaryLayout = secondaryLayout;
    this.backgroundButtonLayout = backgroundButtonLayout;
    this.carTranslateLabel = carTranslateLabel;
    this.entryLayout = entryLayout;
    this.previewCartView = previewCartView;
    this.scrollView = scrollView;
    this.layerExplainText = layerExplainText;
    this.layerTagText = layerTagText;
    this.linkText = linkText;
    this.tagFlowLayout = tagFlowLayout;
    this.optionLayout = optionLayout;
    this.optionText = optionText;
    this.exportTipsView = exportTipsView;
    this.parkAddrText = parkAddrText;
    this.transferTipsText = transferTipsText;
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.shareButton = shareButton;
    this.emptyImage = emptyImage;
    this.infoSectionLayout = infoSectionLayout;
    this.headerSectionLayout = headerSectionLayout;
    this.layerNameText = layerNameText;
    this.levelAppearanceLayout = levelAppearanceLayout;
    this.levelAppearanceView = levelAppearanceView;
    this.saleLevelDescView = saleLevelDescView;
    this.levelImpetusLayout = levelImpetusLayout;
    this.recyclerView = recyclerView;
    this.levelInteriorLayout = levelInteriorLayout;
    this.levelInteriorView = levelInteriorView;
    this.levelScoreView = levelScoreView;
    this.saleLevelNameView = saleLevelNameView;
    this.infoLabelText = infoLabelText;
    this.infoLabelTextCopy = infoLabelTextCopy;
    this.infoContainer = infoContainer;
    this.detailContainer = detailContainer;
    this.webView = webView;
    this.pickCarLabel = pickCarLabel;
    this.pickTranslateTitle = pickTranslateTitle;
    this.popupFragContainer = popupFragContainer;
    this.priceRowLayout = priceRowLayout;
    this.reduceLabelText = reduceLabelText;
    this.subtitleText = subtitleText;
    this.reducePriceTv = reducePriceTv;
    this.repairTitleLabel = repairTitleLabel;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.moreText = moreText;
    this.tagLayout = tagLayout;
    this.titleBarLayout = titleBarLayout;
    this.noticeText = noticeText;
    this.nameAndModelText = nameAndModelText;
    this.nameAndModelTextCopy = nameAndModelTextCopy;
    this.gridView = gridView;
    this.priceLabelText = priceLabelText;
    this.unitLabelText = unitLabelText;
    this.priceLabelTextCopy = priceLabelTextCopy;
    this.originalPriceText = originalPriceText;
    this.unitLabelTextCopy = unitLabelTextCopy;
    this.bannerPager = bannerPager;
    this.statusBarView = statusBarView;
  }
}
