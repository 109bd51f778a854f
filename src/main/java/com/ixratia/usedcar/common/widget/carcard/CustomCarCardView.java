/*
 * Renders one used-car listing card and provides data binding adapters that fill it. The
 * constructors inflate the card layout into this view and cache its child views in fields, and
 * every adapter then writes into those cached children. setGoodsEntity is the shared base binder.
 * The order-detail, package-detail and shopping-cart adapters call it first and then hide or
 * re-show parts for their own screen, so their settings win. setGoodsEntity reads the stored card
 * style when it decides on the cart icon, so the style must be set before the entity is bound for
 * it to take effect.
 */
package com.ixratia.usedcar.common.widget.carcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.BindingAdapter;

import utils.ListUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.cart.data.SalesActivityListItemEntity;
import com.ixratia.usedcar.common.widget.flowlayout.FlowLayout;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowAdapter;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout;
import com.ixratia.usedcar.createorder.bean.VehicleBean;
import com.ixratia.usedcar.home.bean.GoodsItemModel;
import com.ixratia.usedcar.vehicleSource.data.CardTagEntity;
import com.ixratia.usedcar.home.data.GoodsTag;

import util.StringUtils;

import java.util.List;

import imageloader.ImageRequestFactory;

import imageloader.ImageLoadCallback;

public class CustomCarCardView extends ConstraintLayout {
    //外层包裹容器，控制背景，边距
    private ConstraintLayout container;
    //车型名称
    public TextView nameText;
    //配图
    private ImageView picture;
    //车型
    private TextView modelText;
    //下户日期/里程
    private TextView timeDistanceText;
    //价格容器
    private ConstraintLayout moneyLayout;
    //购车价
    private TextView moneyText;
    //购车价单位
    private TextView moneyUnitText;
    //标签
    private TagFlowLayout tagLayout;
    //已售/失效/已打包等状态遮罩
    private RelativeLayout disableLayout;
    /**
     * Text on the status overlay, chosen from the sale status in the shopping-cart binder.
     */
    private TextView disableText;
    //定金标题
    private TextView earnestTitleText;
    //定金单位
    private TextView earnestUnitText;
    //定金金额
    private TextView earnestMoneyText;
    //加入购物车icon
    private ImageView cartIcon;
    //vin码
    private TextView vinText;
    /**
     * Discount tag row, filled from getTagList in setGoodsEntity or from getActivityTagList in the
     * shopping-cart binder.
     */
    private TagFlowLayout discountTagLayout;
    /**
     * Change-of-discount notice, which has its own click adapter.
     */
    private TextView changeDiscountText;
    //原价
    private TextView originalPriceText;
    //等级
    private TextView goodsLevelText;
    //同样指向等级控件
    private TextView goodsLevelLabel;
    //降价后的价格
    private TextView reducePriceText;
    //视频
    private ImageView videoIcon;
    //卡片样式，仅为0时显示购物车图标
    private int cardStyle;

    /**
     * A card created in code has no XML attributes, so the background attribute falls back to its
     * default.
     */
    public CustomCarCardView(@NonNull Context context) {
        super(context);
        initView(null, context);
    }

    public CustomCarCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public CustomCarCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    /**
     * Inflates the card layout with attachToRoot set, so the returned view is this card itself.
     * Each child is looked up once here and cached in a field for the binding adapters.
     */
    private void initView(AttributeSet attrs, Context context) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.usedcar_custom_car_item, this, true);
        container = view.findViewById(R.id.item_car_fl);
        // usedcar_car_bg_line defaults to true, which keeps the layout's own container background;
        // only an explicit false swaps in the goods picture background.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UsedCar_CustomCarCardView);
        if(!a.getBoolean(R.styleable.UsedCar_CustomCarCardView_usedcar_car_bg_line, true)) {
            container.setBackground(getResources().getDrawable(R.drawable.rect_goods_pic_item_bg));
        }
        // The TypedArray is recycled right after its single read, so no further attribute may be
        // read from it after this line.
        a.recycle();
        nameText = view.findViewById(R.id.item_car_name_tv);
        picture = view.findViewById(R.id.item_car_iv);
        modelText = view.findViewById(R.id.item_car_model_tv);
        timeDistanceText = view.findViewById(R.id.item_time_distance_mileage_tv);
        moneyLayout = view.findViewById(R.id.item_money_left_cl);
        moneyText = view.findViewById(R.id.item_buy_money_tv);
        moneyUnitText = view.findViewById(R.id.item_buy_money_unit_tv);
        videoIcon = view.findViewById(R.id.video_icon);
        cartIcon = view.findViewById(R.id.vehicle_cart_iv);
        originalPriceText = view.findViewById(R.id.vehicle_price_ori);
        tagLayout = view.findViewById(R.id.tag_layout);
        disableLayout = view.findViewById(R.id.picture_disable_layout);
        disableText = view.findViewById(R.id.disable_tv);
        earnestTitleText = view.findViewById(R.id.earnest_title_tv);
        earnestUnitText = view.findViewById(R.id.earnest_unit_tv);
        earnestMoneyText = view.findViewById(R.id.earnest_money_tv);
        vinText = view.findViewById(R.id.item_vin_tv);
        discountTagLayout = view.findViewById(R.id.discount_tag_layout);
        changeDiscountText = view.findViewById(R.id.change_discount_tv);
        goodsLevelText = view.findViewById(R.id.goods_level);
        reducePriceText = view.findViewById(R.id.reduce_price_tv);
        goodsLevelLabel = view.findViewById(R.id.goods_level);
    }

    /**
     * Lets XML set the style through the cardStyle attribute by forwarding to the instance method.
     */
    @BindingAdapter(value = "cardStyle", requireAll = false)
    public static void setCardStyle(CustomCarCardView view, int cardStyle) {
        view.setCardStyle(cardStyle);
    }

    /**
     * Stores the style and applies its one-off changes. Style 1 gives the container a fixed width
     * and height from dimension resources and hides the tag row; style 2 greys the time and
     * mileage text; any other value is only stored. Nothing is undone when a different style is
     * set later.
     */
    @SuppressLint("SwitchIntDef")
    public void setCardStyle(int cardStyle) {
        this.cardStyle = cardStyle;
        switch (cardStyle) {
            case 1:
                LayoutParams params = new LayoutParams(
                        getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_184px),
                        getContext().getResources().getDimensionPixelOffset(R.dimen
                                .dd_dimen_138px));
                // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so the container pins to this
                // card's start and top edges.
                params.startToStart = 0;
                params.topToTop = 0;
                // setGoodsEntity shows the tag row again when the goods has tags, so this hiding
                // lasts only until a bind that has tags.
                tagLayout.setVisibility(GONE);
                container.setLayoutParams(params);
                break;
            case 2:
                timeDistanceText.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                break;
        }
    }

    /**
     * The single-text adapters below write straight into the cached children; a null string leaves
     * the text empty.
     */
    @BindingAdapter(value = "setCarModel", requireAll = false)
    public static void setCarModel(CustomCarCardView view, String model) {
        view.modelText.setText(model);
    }

    @BindingAdapter(value = "setCarName", requireAll = false)
    public static void setCarName(CustomCarCardView view, String name) {
        view.nameText.setText(name);
    }

    @BindingAdapter(value = "setTimeDistanceMileage", requireAll = false)
    public static void setTimeDistanceMileage(CustomCarCardView view, String timeDistanceMileage) {
        view.timeDistanceText.setText(timeDistanceMileage);
    }

    @BindingAdapter(value = "setMoney", requireAll = false)
    public static void setMoney(CustomCarCardView view, String money) {
        view.moneyText.setText(money);
    }

    @BindingAdapter(value = "setMoneyUnit", requireAll = false)
    public static void setMoneyUnit(CustomCarCardView view, String moneyUnit) {
        view.moneyUnitText.setText(moneyUnit);
    }

    /**
     * Each click adapter replaces any listener set earlier on the same child, and passing null
     * removes it.
     */
    @BindingAdapter(value = "setCartOnClick", requireAll = false)
    public static void setCartOnClick(CustomCarCardView view, OnClickListener listener) {
        view.cartIcon.setOnClickListener(listener);
    }

    @BindingAdapter(value = "setChangeDiscountOnClick", requireAll = false)
    public static void setChangeDiscountOnClick(CustomCarCardView view, OnClickListener listener) {
        view.changeDiscountText.setOnClickListener(listener);
    }

    @BindingAdapter(value = "setModelPicOnClick", requireAll = false)
    public static void setModelPicOnClick(CustomCarCardView
            view, OnClickListener listener) {
        view.picture.setOnClickListener(listener);
    }

    /**
     * Loads the picture asynchronously through the image loader, with the placeholder drawable
     * shown while loading and the error drawable shown on failure.
     */
    @BindingAdapter(value = "setPhotoUrl", requireAll = false)
    public static void setPhotoUrl(CustomCarCardView view, String modelPic) {
        ImageRequestFactory.load(modelPic)
                .error(R.drawable.default_error_vehicle_icon)
                .placeholder(R.drawable.default_vehicle_icon)
                .into(view.getContext(), view.picture);
    }

    /**
     * Order-detail binding. A VehicleBean is accepted by setGoodsEntity, so it is a
     * GoodsItemModel. After the base bind this hides the cart, tags, original price, current
     * price, discount row, change notice and level, and adds only the VIN line.
     */
    @BindingAdapter(value = "setCarEntityInOrderDetail", requireAll = false)
    public static void setCarEntityInOrderDetail(CustomCarCardView view, VehicleBean carEntity) {
        if (carEntity == null) {
            return;
        }
        setGoodsEntity(view, carEntity);
        view.cartIcon.setVisibility(GONE);
        view.tagLayout.setVisibility(GONE);
        view.originalPriceText.setVisibility(GONE);
        view.moneyText.setVisibility(GONE);
        view.discountTagLayout.setVisibility(GONE);
        // The VIN row is shown only for a non-empty VIN, prefixed with the frame-number label.
        // Otherwise it is hidden, so no earlier VIN stays on the card.
        if (!StringUtils.isEmpty(carEntity.getVin())) {
            view.vinText.setVisibility(VISIBLE);
            view.vinText.setText(String.format("车架号：%s", carEntity.getVin()));
        } else {
            view.vinText.setVisibility(GONE);
        }
        view.changeDiscountText.setVisibility(GONE);
        view.goodsLevelText.setVisibility(GONE);
    }

    /**
     * Package-detail binding, with no null check of its own. On null input setGoodsEntity returns
     * early, but the cart icon, discount row and change notice are still hidden.
     */
    @BindingAdapter(value = "setCarEntityInPackageDetail", requireAll = false)
    public static void setCarEntityInPackageDetail(CustomCarCardView view, GoodsItemModel goodsItemModel) {
        setGoodsEntity(view, goodsItemModel);
        view.cartIcon.setVisibility(GONE);
        view.discountTagLayout.setVisibility(GONE);
        view.changeDiscountText.setVisibility(GONE);
    }

    /**
     * Shopping-cart binding. It runs the base bind and then overrides it with the earnest money, a
     * sale-status overlay, activity discount tags in place of the base discount tags, and fading
     * for unavailable items.
     */
    @BindingAdapter(value = "setGoodsEntityInShoppingCart", requireAll = false)
    public static void setGoodsEntityInShoppingCart(CustomCarCardView view, SalesActivityListItemEntity.Goods carEntity) {
        if (carEntity == null) {
            return;
        }
        setGoodsEntity(view, carEntity);
        view.cartIcon.setVisibility(GONE);
        view.tagLayout.setVisibility(GONE);

        // The earnest title, unit and amount are shown or hidden together, based only on the
        // earnest money string.
        if (!StringUtils.isEmpty(carEntity.getEarnestMoneyStr())) {
            view.earnestTitleText.setVisibility(VISIBLE);
            view.earnestUnitText.setVisibility(VISIBLE);
            view.earnestMoneyText.setVisibility(VISIBLE);
            view.earnestMoneyText.setText(carEntity.getEarnestMoneyStr());
        } else {
            view.earnestTitleText.setVisibility(GONE);
            view.earnestUnitText.setVisibility(GONE);
            view.earnestMoneyText.setVisibility(GONE);
        }

        // Any non-zero status shows the overlay. Statuses 1, 2 and 3 choose the sold, expired and
        // packaged texts; any other non-zero value shows the overlay with whatever text it already
        // held.
        if (carEntity.getSaleStatus() != 0) {
            view.disableLayout.setVisibility(VISIBLE);
            switch (carEntity.getSaleStatus()) {
                case 1:
                    view.disableText.setText(view.getContext().getResources().getString(R.string.car_card_status_already_sale));
                    break;
                case 2:
                    view.disableText.setText(view.getContext().getResources().getString(R.string.car_card_status_lose_efficacy));
                    break;
                case 3:
                    view.disableText.setText(view.getContext().getResources().getString(R.string.car_card_status_packaged));
                    break;
            }
        } else {
            view.disableLayout.setVisibility(GONE);
        }

        // Re-shows the change notice that setGoodsEntity has just hidden, but only when the
        // activity detail exists and reports a change.
        if (carEntity.getChangeActivityDetail() != null && carEntity.getChangeActivityDetail().isChanged()) {
            view.changeDiscountText.setVisibility(VISIBLE);
        } else {
            view.changeDiscountText.setVisibility(GONE);
        }

        // Hides the struck-through original price even where setGoodsEntity showed it for a
        // promotion price.
        view.originalPriceText.setVisibility(GONE);

        // Replaces the discount row that the base bind filled from getTagList with the activity
        // tag list; an empty list hides the row.
        if (ListUtils.isListEmpty(carEntity.getActivityTagList())) {
            view.discountTagLayout.setVisibility(GONE);
        } else {
            view.discountTagLayout.setVisibility(VISIBLE);
            view.discountTagLayout.setAdapter(new TagFlowAdapter<CardTagEntity>(carEntity.getActivityTagList()) {
                @Override
                public View getView(FlowLayout parent, int position, CardTagEntity value) {
                    // Type 1 tags become plain white-text chips with a fixed height and an end
                    // margin; every other type is drawn as a name and description
                    // CustomDiscountTagView.
                    if (value.getTagType() == 1) {
                        TextView tv = new TextView(view.getContext());
                        tv.setText(value.getTag());
                        tv.setTextColor(view.getContext().getResources().getColor
                                (R.color.color_ffffff));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_22px));
                        tv.setBackgroundResource(R.drawable.app_rectangle_corner_8px_color_fa5300_shape);
                        tv.setPadding(view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_8px), 0,
                                view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_8px), 0);
                        tv.setGravity(Gravity.CENTER);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_32px));
                        layoutParams.setMarginEnd(view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_6px));
                        tv.setLayoutParams(layoutParams);
                        return tv;
                    } else {
                        CustomDiscountTagView tv = new CustomDiscountTagView(view.getContext());
                        tv.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tv.setData(value.getTag(), value.getTagDesc());
                        return tv;
                    }
                }
            });
        }

        // Status 0 means available and keeps full opacity. Any other status fades the listed texts
        // and the discount row to 30%, while the picture, cart icon, tag row and overlay stay
        // opaque.
        float alpha = carEntity.getSaleStatus() == 0 ? 1.0f : 0.3f;
        view.nameText.setAlpha(alpha);
        view.modelText.setAlpha(alpha);
        view.moneyText.setAlpha(alpha);
        view.moneyUnitText.setAlpha(alpha);
        view.timeDistanceText.setAlpha(alpha);
        view.originalPriceText.setAlpha(alpha);
        view.earnestTitleText.setAlpha(alpha);
        view.earnestUnitText.setAlpha(alpha);
        view.earnestMoneyText.setAlpha(alpha);
        view.discountTagLayout.setAlpha(alpha);
        view.changeDiscountText.setAlpha(alpha);
        view.reducePriceText.setAlpha(alpha);
        view.goodsLevelText.setAlpha(alpha);
    }

    /**
     * Base binder for every goods card. On null input it returns before touching any view, so the
     * card keeps its previous content. Otherwise it fills, in order, the title, picture, price,
     * cart icon, tags, discount tags, level badge and partner discount.
     */
    @BindingAdapter(value = "setGoodsEntity", requireAll = false)
    public static void setGoodsEntity(CustomCarCardView view, final GoodsItemModel carEntity) {
        if (carEntity == null) {
            return;
        }
        // An empty brand-series name leaves the previous title in place instead of clearing it.
        if (!StringUtils.isEmpty(carEntity.getBrandSeriesName())) {
            view.nameText.setText(carEntity.getBrandSeriesName());
        }
        view.modelText.setText(carEntity.getGoodsName());
        if (TextUtils.isEmpty(carEntity.getPlateDateAndDistance())) {
            view.timeDistanceText.setVisibility(GONE);
        } else {
            view.timeDistanceText.setVisibility(VISIBLE);
            view.timeDistanceText.setText(carEntity.getPlateDateAndDistance());
        }

        ImageRequestFactory.load(carEntity.getGoodsPicUrl())
                .error(R.drawable.default_error_vehicle_icon)
                .placeholder(R.drawable.default_vehicle_icon)
                .into(view.getContext(), view.picture);


        // The price container is forced visible on every bind. The video badge shows only when an
        // inspection video URL exists.
        view.moneyLayout.setVisibility(VISIBLE);
        view.videoIcon.setVisibility(StringUtils.isEmpty(carEntity.getCheckVehicleVideoUrl()) ? View.GONE : View.VISIBLE);
        // With no promotion price, the regular price and unit are shown and the original-price
        // line is hidden. If the regular price is also empty, the old price text is left
        // unchanged.
        if (StringUtils.isEmpty(carEntity.getPromotionPriceItem())) {
            view.originalPriceText.setVisibility(GONE);
            if (!StringUtils.isEmpty(carEntity.getPriceItem())) {
                view.moneyText.setText(carEntity.getPriceItem());
                view.moneyUnitText.setText(carEntity.getPriceUnit());
            }
        } else {
            // A promotion price becomes the main price. The regular price and unit appear struck
            // through beside it only when both are non-empty, joined with no space between them.
            view.moneyText.setText(carEntity.getPromotionPriceItem());
            view.moneyUnitText.setText(carEntity.getPromotionPriceUnit());
            if (!StringUtils.isEmpty(carEntity.getPriceItem()) && !StringUtils.isEmpty(carEntity.getPriceUnit())) {
                // setFlags replaces all of the paint's existing flags with strike-through plus
                // anti-aliasing.
                view.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                view.originalPriceText.setVisibility(VISIBLE);
                view.originalPriceText.setText(String.format("%s%s", carEntity.getPriceItem(), carEntity.getPriceUnit()));
            } else {
                view.originalPriceText.setVisibility(GONE);
            }
        }

        // The cart icon needs both app booking on the goods and card style 0. The style is read at
        // this moment, so a style set after this bind does not change the icon. The icon image
        // still follows the cart state while hidden.
        view.cartIcon.setVisibility(carEntity.isAppBook() && view.cardStyle == 0 ? VISIBLE : GONE);
        if (carEntity.isInShopCart()) {
            view.cartIcon.setImageResource(R.drawable.vehicle_cart_added);
        } else {
            view.cartIcon.setImageResource(R.drawable.vehicle_cart_no_added);
        }

        // Kept final so the adapter can compare each position with the last index.
        final List<GoodsTag> goodsTagList = carEntity.getGoodsTagList();
        if (ListUtils.isListEmpty(goodsTagList)) {
            view.tagLayout.setVisibility(GONE);
        } else {
            view.tagLayout.setVisibility(VISIBLE);
            view.tagLayout.setAdapter(new TagFlowAdapter<GoodsTag>(goodsTagList) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsTag value) {
                    com.ixratia.usedcar.common.widget.GoodsTag tv = new com.ixratia.usedcar.common.widget.GoodsTag(view.getContext());
                    Resources resources = view.getContext().getResources();
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelOffset(R.dimen.dd_dimen_32px));
                    // Every tag except the last gets an end gap, and all of them get a bottom gap
                    // for wrapped rows. For example, with three tags, positions 0 and 1 get the
                    // right margin and position 2 does not.
                    if (position != goodsTagList.size() - 1) {
                        layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.dd_dimen_6px);
                    }
                    layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dd_dimen_8px);
                    tv.setLayoutParams(layoutParams);
                    tv.setIncludeFontPadding(false);
                    tv.setGravity(Gravity.CENTER);
                    // A non-empty save-level string takes precedence, and the tag is then styled
                    // by its level. Otherwise the tag is a padded grey-text tag tinted with its
                    // own color.
                    if (!TextUtils.isEmpty(value.getSaveLevelStr())) {
                        tv.setTagBg(value.getSaveLevel());
                        tv.setText(value.getSaveLevelStr());
                    } else {
                        tv.setPadding(resources.getDimensionPixelOffset(R.dimen.dd_dimen_8px), 0, resources.getDimensionPixelOffset(R.dimen.dd_dimen_8px), 0);
                        tv.setTagColor(value.getGoodsTagColor());
                        String tvText = value.getGoodsTagName();
                        if (!StringUtils.isEmpty(tvText)) {
                            // A name longer than five characters keeps its first four characters
                            // followed by "...". A six-character name becomes four characters plus
                            // "...", while a five-character name is shown whole.
                            if (tvText.length() > 5) {
                                tvText = tvText.substring(0, 4) + "...";
                            }
                            tv.setText(tvText);
                        }
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.dd_dimen_20px));
                        tv.setTextColor(resources.getColor(R.color.color_666666));
                    }
                    return tv;
                }
            });
        }

        if (ListUtils.isListEmpty(carEntity.getTagList())) {
            view.discountTagLayout.setVisibility(GONE);
        } else {
            view.discountTagLayout.setVisibility(VISIBLE);
            view.discountTagLayout.setAdapter(new TagFlowAdapter<CardTagEntity>(carEntity.getTagList()) {
                @Override
                public View getView(FlowLayout parent, int position, CardTagEntity value) {
                    // Same two kinds of chip as in the shopping-cart binder: type 1 becomes a
                    // plain TextView and every other type becomes a CustomDiscountTagView.
                    if (value.getTagType() == 1) {
                        TextView tv = new TextView(view.getContext());
                        tv.setText(value.getTag());
                        tv.setTextColor(view.getContext().getResources().getColor
                                (R.color.color_ffffff));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_22px));
                        tv.setBackgroundResource(R.drawable.app_rectangle_corner_8px_color_fa5300_shape);
                        tv.setPadding(view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_8px), 0,
                                view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_8px), 0);
                        tv.setGravity(Gravity.CENTER);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_32px));
                        layoutParams.setMarginEnd(view.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_6px));
                        tv.setLayoutParams(layoutParams);
                        return tv;
                    } else {
                        CustomDiscountTagView tv = new CustomDiscountTagView(view.getContext());
                        tv.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        tv.setData(value.getTag(), value.getTagDesc());
                        return tv;
                    }
                }
            });
        }
        // Hidden on every base bind; only the shopping-cart binder shows it again.
        view.changeDiscountText.setVisibility(GONE);
        // The level badge appears only when the level exists and has a non-empty description.
        if (carEntity.getSaleLevel() != null && !TextUtils.isEmpty(carEntity.getSaleLevel().getLevelDesc())) {
            view.goodsLevelText.setVisibility(VISIBLE);
            view.goodsLevelText.setText(carEntity.getSaleLevel().getLevelDesc());
            // Color.parseColor throws on a malformed color string; that case and a null color both
            // fall back to white text.
            if (carEntity.getSaleLevel().getLevelFontColor() != null) {
                try {
                    view.goodsLevelText.setTextColor(Color.parseColor(carEntity.getSaleLevel().getLevelFontColor()));
                } catch (Exception ignored) {
                    view.goodsLevelText.setTextColor(view.getContext()
                            .getResources().getColor(R.color.color_ffffff));
                }
            } else {
                    view.goodsLevelText.setTextColor(view.getContext()
                            .getResources().getColor(R.color.color_ffffff));
            }
            // The badge background is loaded asynchronously as a bitmap and given rounded corners.
            // When loading starts nothing changes, so the previous background stays until a result
            // arrives.
            ImageRequestFactory.load(carEntity.getSaleLevel().getLevelBgImageUrl()).loadBitmap(view.getContext(), new ImageLoadCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(),bitmap);
                    drawable.setCornerRadius(view.getContext().getResources().getDimension(R.dimen.dd_dimen_8px));
                    view.goodsLevelText.setBackground(drawable);
                }

                @Override
                public void onLoadStarted() {

                }

                @Override
                public void onLoadFailed() {
                    // On failure a bundled level background image is decoded instead and given the
                    // same corner rounding.
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(),BitmapFactory.decodeResource(view.getContext().getResources(),R.drawable.sale_level_a_bg));
                    drawable.setCornerRadius(view.getContext().getResources().getDimension(R.dimen.dd_dimen_8px));
                    view.goodsLevelText.setBackground(drawable);
                }
            });
        } else {
            view.goodsLevelText.setVisibility(GONE);
        }
        // The partner discount line is shown only when its description is non-empty.
        if (!TextUtils.isEmpty(carEntity.getPartnerDiscountDesc())) {
            view.reducePriceText.setVisibility(VISIBLE);
            view.reducePriceText.setText(carEntity.getPartnerDiscountDesc());
        } else {
            view.reducePriceText.setVisibility(GONE);
        }
    }

}
