/*
 * A ConstraintLayout that inflates the auction car card layout and fills it from an
 * AuctionItemBean through data-binding adapters. setAuctionEntity binds the content: the image,
 * names, tags, level badge, price area, follow icon, action buttons and disabled overlay. It also
 * caches the bean's status list and alreadyBid flag on the view. refreshAuctionStatus and
 * applyAuctionStatus later restyle the status header for a numeric status, and they read that
 * cached list and flag, so setAuctionEntity must run first or the label is left unchanged and the
 * divider falls back to the not-bid case. updateCountdown writes elapsed hours, minutes and
 * seconds into the countdown fields, and static helpers map a level id to a badge background and a
 * status key to its label.
 */
package com.ixratia.usedcar.common.widget.auctioncarcarcard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.ListUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemBean;
import com.ixratia.usedcar.auction.data.AuctionStatusBean;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.base.widget.round.RoundedImageView;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.widget.NewGoodsTag;
import com.ixratia.usedcar.common.widget.flowlayout.FlowLayout;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowAdapter;
import com.ixratia.usedcar.common.widget.flowlayout.TagFlowLayout;
import com.ixratia.usedcar.common.widget.flowlayout.TagView;
import com.ixratia.usedcar.home.data.GoodsTag;

import util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import imageloader.ImageRequestFactory;

public class CustomAuctionCarCardView extends ConstraintLayout {

    private View stateLayout;
    public TextView stateText;
    private RoundedImageView carImage;
    /**
     * Copied from the bean by setAuctionEntity; the status methods read it to decide whether the
     * state divider stays visible for closed statuses, so it stays false until the first bind.
     */
    private boolean alreadyBid;
    private TextView venueNameText;
    private View divider;
    private TextView vehicleTypeText;
    private ImageView videoIcon;
    public LinearLayout auctionNotStartLayout;
    public TextView startTimeText;
    private RecyclerView markPriceButtonList;
    private ImageView collectIcon;
    private TextView priceText;
    private TextView newPriceText;
    private TextView newPriceUnit;
    private TextView newPriceLabel;
    private TextView startPriceText;
    private TextView onlyStartPriceText;
    private TextView onlyStartPriceUnit;
    private TextView latestBidPriceLabel;
    private TextView priceLabel;
    private ConstraintLayout priceLayout;
    private View markPriceAuctionLayout;
    private View onlyStartPriceLayout;
    /**
     * Raw list of AuctionStatusBean items saved on each bind; both status methods look labels up
     * in it, and while it is null they leave the current label text as it is.
     */
    private List auctionStatusList;
    private View noPriceLayout;
    private TextView hidPriceDesc;
    public TextView hadBidIcon;
    private TextView goodsLevelText;
    public TextView stateDivider;
    public LinearLayout auctionIngLayout;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    public TextView carNameText;
    private TextView carModelText;
    private TextView timeDistanceMileageText;
    private TextView priceUnit;
    private TagFlowLayout tagLayout;
    private TextView auctionTypeText;
    private View disableView;

    /**
     * Every constructor ends in initView, so the child view fields are filled no matter how the
     * card is created.
     */
    public CustomAuctionCarCardView(@NonNull Context context) {
        super(context);
        initView(null, context);
    }

    /**
     * Inflating with attachToRoot true adds the layout's views under this card, and each
     * findViewById below resolves one of them. Every binding method dereferences these fields
     * without null checks, so the layout must contain each of these ids.
     */
    private void initView(AttributeSet attrs, Context context) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.usedcar_custom_auction_car_item, this, true);
        stateLayout = rootView.findViewById(R.id.item_state_cl);
        stateText = rootView.findViewById(R.id.item_state_tv);
        stateDivider = rootView.findViewById(R.id.state_after_divider);
        auctionIngLayout = rootView.findViewById(R.id.item_auction_ing_ll);
        hourText = rootView.findViewById(R.id.hour_tv);
        minuteText = rootView.findViewById(R.id.minute_tv);
        secondText = rootView.findViewById(R.id.second_tv);
        auctionNotStartLayout = rootView.findViewById(R.id.item_auction_not_start_ll);
        startTimeText = rootView.findViewById(R.id.item_start_time_tv);
        hadBidIcon = rootView.findViewById(R.id.item_had_bid_iv);
        carImage = rootView.findViewById(R.id.item_car_iv);
        videoIcon = rootView.findViewById(R.id.item_video_iv);
        goodsLevelText = rootView.findViewById(R.id.goods_level);
        collectIcon = rootView.findViewById(R.id.collectIv);
        carNameText = rootView.findViewById(R.id.item_car_name_tv);
        carModelText = rootView.findViewById(R.id.item_car_model_tv);
        timeDistanceMileageText = rootView.findViewById(R.id.item_time_distance_mileage_tv);
        tagLayout = rootView.findViewById(R.id.item_tag_layout);
        newPriceLabel = rootView.findViewById(R.id.item_new_price_label_tv);
        newPriceText = rootView.findViewById(R.id.item_new_price_tv);
        newPriceUnit = rootView.findViewById(R.id.item_new_price_unit_tv);
        disableView = rootView.findViewById(R.id.disable_view);
        auctionTypeText = rootView.findViewById(R.id.item_auction_type_tv);
        venueNameText = rootView.findViewById(R.id.venue_name_tv);
        divider = rootView.findViewById(R.id.divider);
        vehicleTypeText = rootView.findViewById(R.id.item_vehicle_type_tv);
        noPriceLayout = rootView.findViewById(R.id.no_price_auction_layout);
        markPriceAuctionLayout = rootView.findViewById(R.id.mark_price_auction_layout);
        startPriceText = rootView.findViewById(R.id.start_price_tv);
        latestBidPriceLabel = rootView.findViewById(R.id.latest_bid_price_label_tv);
        priceLayout = rootView.findViewById(R.id.item_price_cl);
        priceLabel = rootView.findViewById(R.id.item_price_label_tv);
        priceText = rootView.findViewById(R.id.item_price_tv);
        priceUnit = rootView.findViewById(R.id.item_price_unit_tv);
        markPriceButtonList = rootView.findViewById(R.id.mark_price_btn_rv);
        onlyStartPriceLayout = rootView.findViewById(R.id.only_start_price_cl);
        onlyStartPriceText = rootView.findViewById(R.id.only_start_price_tv);
        onlyStartPriceUnit = rootView.findViewById(R.id.only_start_price_unit_tv);
        hidPriceDesc = rootView.findViewById(R.id.hidPriceDesc);
    }

    public CustomAuctionCarCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, context);
    }

    public CustomAuctionCarCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, context);
    }

    /**
     * With requireAll false, data binding calls this adapter when either attribute is set and
     * passes null for the missing one. A null bean returns at once and leaves whatever the card
     * showed before, while a null listener only means the buttons get no click handler.
     */
    @BindingAdapter(requireAll = false, value = {"setAuctionEntity", "setButtonOnClick"})
    public static void setAuctionEntity(CustomAuctionCarCardView customAuctionCarCardView,
                                        AuctionItemBean bean, AuctionCarCardButtonAdapter.OnButtonClickListener listener) {
        if (bean == null) {
            return;
        }
        // Kept for later status refreshes, which receive only a status number and must find its
        // label here.
        customAuctionCarCardView.auctionStatusList = bean.getAuctionStatusList();
        if (bean.getAlreadyBid()) {
            customAuctionCarCardView.hadBidIcon.setVisibility(View.VISIBLE);
        } else {
            customAuctionCarCardView.hadBidIcon.setVisibility(View.GONE);
        }
        Resources resources = customAuctionCarCardView.getContext().getResources();
        String startText = resources.getString(R.string.auction_card_item_start);
        // The start time is appended to the resource prefix as the bean gives it, with no date
        // formatting done here.
        customAuctionCarCardView.startTimeText.setText(startText + bean.getAuctionStartTime());
        // This visibility is provisional; near the end of the method it is set again from the
        // winning bid price.
        customAuctionCarCardView.stateLayout.setVisibility(View.VISIBLE);

        // findStatusText returns an empty string when no entry has this key, which leaves the
        // label blank.
        customAuctionCarCardView.stateText.setText(findStatusText(bean.getAuctionStatusList(), bean.getAuctionStatus()));
        //状态为2、4、6、7且没有有效出价时隐藏分隔符
        if ((bean.getAuctionStatus() == 2 || bean.getAuctionStatus() == 4 || bean.getAuctionStatus() == 7 || bean.getAuctionStatus() == 6) &&
                !(bean.getAlreadyBid() && !bean.isInvalid())) {
            // Example: status 4 with alreadyBid true and invalid false makes the negated part
            // false, so the divider stays visible; the same status with invalid true hides it.
            customAuctionCarCardView.stateDivider.setVisibility(View.GONE);
        } else {
            customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
        }
        // Saved on the view because refreshAuctionStatus and applyAuctionStatus get no bean and
        // need this flag for their divider choice.
        customAuctionCarCardView.alreadyBid = bean.getAlreadyBid();
        // The badge is shown only when a level object exists and its description is non-empty;
        // otherwise it is hidden and its colour and background are left alone.
        if (bean.getSaleLevel() != null && !TextUtils.isEmpty(bean.getSaleLevel().getLevelDesc())) {
            customAuctionCarCardView.goodsLevelText.setVisibility(View.VISIBLE);
            customAuctionCarCardView.goodsLevelText.setText(bean.getSaleLevel().getLevelDesc());
            // Color.parseColor throws on a malformed colour string, and this catch turns that into
            // the same white text used when no colour is given.
            try {
                if (null != bean.getSaleLevel().getLevelFontColor()) {
                    customAuctionCarCardView.goodsLevelText.setTextColor(Color.parseColor(bean.getSaleLevel().getLevelFontColor()));
                } else {
                    customAuctionCarCardView.goodsLevelText.setTextColor(customAuctionCarCardView.getContext().getResources().getColor(R.color.color_ffffff));
                }
            } catch (Exception e) {
                customAuctionCarCardView.goodsLevelText.setTextColor(customAuctionCarCardView.getContext().getResources().getColor(R.color.color_ffffff));
            }
            // The background is chosen from the level id alone, independently of the colour string
            // above.
            setLevelBg(bean.getSaleLevel().getLevelId(), customAuctionCarCardView.goodsLevelText);
        } else {
            customAuctionCarCardView.goodsLevelText.setVisibility(View.GONE);
        }
        // When the key info is empty the name text is not touched, so a reused card keeps the name
        // from its previous bind.
        if (!StringUtils.isEmpty(bean.getGoodsKeyInfo())) {
            customAuctionCarCardView.carNameText.setText(TextFormatUtils.toBoldHtmlSpanned(bean.getGoodsKeyInfo(), false));
        }
        customAuctionCarCardView.carModelText.setText(bean.getGoodsName());

        // The brief info line is hidden rather than left blank when the bean has none, so it takes
        // no space in the layout.
        if (TextUtils.isEmpty(bean.getGoodsBriefInfo())) {
            customAuctionCarCardView.timeDistanceMileageText.setVisibility(View.GONE);
        } else {
            customAuctionCarCardView.timeDistanceMileageText.setVisibility(View.VISIBLE);
            customAuctionCarCardView.timeDistanceMileageText.setText(TextFormatUtils.toHtmlSpanned(bean.getGoodsBriefInfo()));
        }

        // The loader shows the placeholder while the image loads and the error drawable if loading
        // fails.
        ImageRequestFactory.load(bean.getGoodsPicUrl()).error(R.drawable.default_error_vehicle_icon).placeholder(R.drawable.default_vehicle_icon).into(customAuctionCarCardView.getContext(), customAuctionCarCardView.carImage);
        // The video icon only reflects whether a check video URL exists; no click handling is
        // attached to it here.
        if (StringUtils.isEmpty(bean.getCheckVehicleVideoUrl())) {
            customAuctionCarCardView.videoIcon.setVisibility(View.GONE);
        } else {
            customAuctionCarCardView.videoIcon.setVisibility(View.VISIBLE);
        }

        //设置车辆标签
        List<GoodsTag> goodsTags = new ArrayList<>();
        // Tags are gathered into a fresh list so a null tag list from the bean becomes an empty
        // list, and the empty check below then hides the tag row.
        if (!ListUtils.isListEmpty(bean.getGoodsTagList())) {
            goodsTags.addAll(bean.getGoodsTagList());
        }
        //设置车辆标签
        if (ListUtils.isListEmpty(goodsTags)) {
            customAuctionCarCardView.tagLayout.setVisibility(View.GONE);
        } else {
            customAuctionCarCardView.tagLayout.setVisibility(View.VISIBLE);
            // A new adapter is set on every bind, so tag views are rebuilt from this bean's tags
            // each time.
            customAuctionCarCardView.tagLayout.setAdapter(new TagFlowAdapter(goodsTags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return createTagView(parent, position, (GoodsTag) o);
                }

                // Each tag is a NewGoodsTag wrapped in a TagView whose layout params fix its
                // height and bottom margin; the wrapper's right padding spaces neighbouring tags.
                public View createTagView(FlowLayout parent, int position, GoodsTag goodsTag) {
                    NewGoodsTag tag = new NewGoodsTag(customAuctionCarCardView.getContext());
                    TagView tagView = new TagView(parent.getContext());
                    Resources resources = customAuctionCarCardView.getContext().getResources();
                    MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, resources.getDimensionPixelOffset(R.dimen.dd_dimen_28px));
                    lp.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dd_dimen_8px);
                    tagView.setLayoutParams(lp);
                    tag.setIncludeFontPadding(false);
                    tag.setGravity(Gravity.CENTER);
                    tag.setPadding(resources.getDimensionPixelOffset(R.dimen.dd_dimen_6px), 0, resources.getDimensionPixelOffset(R.dimen.dd_dimen_6px), 0);
                    String name = goodsTag.getGoodsTagName();
                    if (!StringUtils.isEmpty(name)) {
                        // Names longer than five characters keep their first four plus "...". For
                        // example, a six-character name becomes four characters and "...", seven
                        // in all, while a five-character name is shown whole.
                        if (name.length() > 5) {
                            name = name.substring(0, 4) + "...";
                        }
                        tag.setText(name);
                    }
                    // The size is a pixel dimension applied with COMPLEX_UNIT_PX, so the resolved
                    // pixel value is used without being scaled again.
                    tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelOffset(R.dimen.dd_dimen_18px));
                    tag.setTextColor(resources.getColor(R.color.color_FF748199));

                    tagView.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.dd_dimen_12px), 0);
                    tagView.addView(tag);
                    return tagView;
                }
            });
        }
        // A non-empty hidden-price description takes the place of the whole price area: all three
        // price layouts are hidden and only this text shows.
        if (!TextUtils.isEmpty(bean.getHidPriceDesc())) {
            customAuctionCarCardView.hidPriceDesc.setVisibility(View.VISIBLE);
            customAuctionCarCardView.hidPriceDesc.setText(bean.getHidPriceDesc());
            customAuctionCarCardView.noPriceLayout.setVisibility(View.GONE);
            customAuctionCarCardView.markPriceAuctionLayout.setVisibility(View.GONE);
            customAuctionCarCardView.onlyStartPriceLayout.setVisibility(View.GONE);
        } else {
            customAuctionCarCardView.hidPriceDesc.setVisibility(View.GONE);
            // Auction types 1 and 2 use the simple price layout with one bid line; every other
            // type uses the mark-price layout with a start price, a bid price, a bid label and the
            // button row.
            if (bean.getAuctionType() == 1 || bean.getAuctionType() == 2) {
                customAuctionCarCardView.noPriceLayout.setVisibility(View.VISIBLE);
                customAuctionCarCardView.markPriceAuctionLayout.setVisibility(View.GONE);
                customAuctionCarCardView.onlyStartPriceLayout.setVisibility(View.GONE);
                // The simple layout appears only when a latest or winning bid exists, and the
                // latest bid wins when both are present; for example, a bean with both shows the
                // latest bid's label, price and unit.
                if (StringUtils.isEmpty(bean.getLatestBidPrice()) && TextUtils.isEmpty(bean.getWinBidPrice())) {
                    customAuctionCarCardView.noPriceLayout.setVisibility(View.GONE);
                } else {
                    customAuctionCarCardView.noPriceLayout.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(bean.getLatestBidPrice())) {
                        customAuctionCarCardView.newPriceLabel.setText(bean.getLatestBidLabel());
                        customAuctionCarCardView.newPriceText.setText(bean.getLatestBidPrice());
                        customAuctionCarCardView.newPriceUnit.setText(bean.getLatestBidUnit());
                    } else if (!TextUtils.isEmpty(bean.getWinBidPrice())) {
                        customAuctionCarCardView.newPriceLabel.setText(bean.getWinBidPriceLabel());
                        customAuctionCarCardView.newPriceText.setText(bean.getWinBidPrice());
                        customAuctionCarCardView.newPriceUnit.setText(bean.getWinBidPriceUnit());
                    }
                }
            } else {
                customAuctionCarCardView.noPriceLayout.setVisibility(View.GONE);
                customAuctionCarCardView.markPriceAuctionLayout.setVisibility(View.VISIBLE);
                // After bidding, the start price shows as a secondary line; before bidding, the
                // start price alone fills its own layout. When neither condition holds, both views
                // keep their previous visibility.
                if (bean.getAlreadyBid() && !TextUtils.isEmpty(bean.getLatestBidPriceStr())) {
                    customAuctionCarCardView.startPriceText.setVisibility(View.VISIBLE);
                    customAuctionCarCardView.onlyStartPriceLayout.setVisibility(View.GONE);
                    customAuctionCarCardView.startPriceText.setText(bean.getStartPriceStr());
                } else if (!bean.getAlreadyBid() && !TextUtils.isEmpty(bean.getStartPrice())) {
                    customAuctionCarCardView.startPriceText.setVisibility(View.GONE);
                    customAuctionCarCardView.onlyStartPriceLayout.setVisibility(View.VISIBLE);
                    customAuctionCarCardView.onlyStartPriceText.setText(bean.getStartPrice());
                    customAuctionCarCardView.onlyStartPriceUnit.setText(bean.getStartPriceUnit());
                }

                // The bid price row follows the same rule as the simple layout, but it checks the
                // formatted latest bid string instead of the raw latest bid price.
                if (StringUtils.isEmpty(bean.getLatestBidPriceStr()) && TextUtils.isEmpty(bean.getWinBidPrice())) {
                    customAuctionCarCardView.priceLayout.setVisibility(View.GONE);
                } else {
                    customAuctionCarCardView.priceLayout.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(bean.getLatestBidPriceStr())) {
                        customAuctionCarCardView.priceLabel.setText(bean.getLatestBidLabel());
                        customAuctionCarCardView.priceText.setText(bean.getLatestBidPriceStr());
                        customAuctionCarCardView.priceUnit.setText(bean.getLatestBidUnit());
                    } else if (!TextUtils.isEmpty(bean.getWinBidPrice())) {
                        customAuctionCarCardView.priceLabel.setText(bean.getWinBidPriceLabel());
                        customAuctionCarCardView.priceText.setText(bean.getWinBidPrice());
                        customAuctionCarCardView.priceUnit.setText(bean.getWinBidPriceUnit());
                    }
                }
                // Label type 1 gets orange text on the max-price background and type 2 gets white
                // text on the passed background; any other type shows the text with whatever
                // colour and background the view already had.
                if (!TextUtils.isEmpty(bean.getLatestBidLabelStr())) {
                    customAuctionCarCardView.latestBidPriceLabel.setText(bean.getLatestBidLabelStr());
                    customAuctionCarCardView.latestBidPriceLabel.setVisibility(View.VISIBLE);
                    if (bean.getLatestBidLabelType() == 1) {
                        customAuctionCarCardView.latestBidPriceLabel.setTextColor(resources.getColor(R.color.color_FFFF5522));
                        customAuctionCarCardView.latestBidPriceLabel.setBackgroundResource(R.drawable.custom_auction_car_card_latest_bid_label_max_price_bg);
                    } else if (bean.getLatestBidLabelType() == 2) {
                        customAuctionCarCardView.latestBidPriceLabel.setTextColor(resources.getColor(R.color.color_ffffff));
                        customAuctionCarCardView.latestBidPriceLabel.setBackgroundResource(R.drawable.custom_auction_car_card_latest_bid_label_be_passed_price_bg);
                    }
                } else {
                    customAuctionCarCardView.latestBidPriceLabel.setVisibility(View.GONE);
                }
            }
        }

        // isCollect is a nullable Boolean: null hides the follow icon, while true or false picks
        // the followed or unfollowed image.
        if (bean.isCollect() != null) {
            customAuctionCarCardView.collectIcon.setVisibility(View.VISIBLE);
            if (bean.isCollect()) {
                customAuctionCarCardView.collectIcon.setImageResource(R.drawable.vehicle_followed_iv);
            } else {
                customAuctionCarCardView.collectIcon.setImageResource(R.drawable.vehicle_follow_normal);
            }
        } else {
            customAuctionCarCardView.collectIcon.setVisibility(View.GONE);
        }

        // Buttons are laid out in a horizontal row with a new adapter on each bind; the status
        // methods later find this adapter through getAdapter to disable its buttons when the
        // status is 4.
        if (ListUtils.isListEmpty(bean.getButtonList())) {
            customAuctionCarCardView.markPriceButtonList.setVisibility(View.GONE);
        } else {
            customAuctionCarCardView.markPriceButtonList.setVisibility(View.VISIBLE);
            customAuctionCarCardView.markPriceButtonList.setLayoutManager(new LinearLayoutManager(customAuctionCarCardView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            AuctionCarCardButtonAdapter adapter = new AuctionCarCardButtonAdapter(bean.getButtonList());
            customAuctionCarCardView.markPriceButtonList.setAdapter(adapter);
            if (listener != null) {
                adapter.setListener(listener);
            }
        }
        // This overrides the earlier visibility: once a winning bid price exists the status header
        // is hidden, so the status methods then restyle a header that is not shown.
        customAuctionCarCardView.stateLayout.setVisibility(TextUtils.isEmpty(bean.getWinBidPrice()) ? View.VISIBLE : View.GONE);
        if (bean.isInvalid()) {
            // The empty listener makes the overlay clickable, so taps that land on it are consumed
            // and do nothing.
            customAuctionCarCardView.disableView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            customAuctionCarCardView.disableView.setVisibility(View.VISIBLE);
            // An invalid item hides the already-bid badge even if alreadyBid showed it at the top
            // of this method.
            customAuctionCarCardView.hadBidIcon.setVisibility(View.GONE);
        } else {
            customAuctionCarCardView.disableView.setVisibility(View.GONE);
        }
        // The auction type name is rendered as HTML, so it can carry markup such as colour or bold
        // spans.
        if (bean.getAuctionTypeName() != null && !bean.getAuctionTypeName().isEmpty()) {
            customAuctionCarCardView.auctionTypeText.setText(TextFormatUtils.toHtmlSpanned(bean.getAuctionTypeName()));
            customAuctionCarCardView.auctionTypeText.setVisibility(View.VISIBLE);
        } else {
            customAuctionCarCardView.auctionTypeText.setVisibility(View.GONE);
        }

        // The venue name and the divider before it are shown or hidden together, so no stray
        // divider remains without a name.
        if (!TextUtils.isEmpty(bean.getVenueName())) {
            customAuctionCarCardView.venueNameText.setVisibility(View.VISIBLE);
            customAuctionCarCardView.venueNameText.setText(bean.getVenueName());
            customAuctionCarCardView.divider.setVisibility(View.VISIBLE);
        } else {
            customAuctionCarCardView.divider.setVisibility(View.GONE);
            customAuctionCarCardView.venueNameText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getVehicleSourceTypeDesc())) {
            customAuctionCarCardView.vehicleTypeText.setText(TextFormatUtils.toHtmlSpanned(bean.getVehicleSourceTypeDesc()));
            customAuctionCarCardView.vehicleTypeText.setVisibility(VISIBLE);
            // Source type 1 gets the dark gold text and its own background; any other value,
            // including 0, gets white text on the other background.
            if (bean.getVehicleSourceType() == 1) {
                customAuctionCarCardView.vehicleTypeText.setTextColor(customAuctionCarCardView.getContext().getResources().getColor(R.color.color_9E6C0A));
                customAuctionCarCardView.vehicleTypeText.setBackground(AppCompatResources.getDrawable(customAuctionCarCardView.getContext(), R.drawable.custom_auction_car_card_shenzhou_source_bg));
            } else {
                customAuctionCarCardView.vehicleTypeText.setTextColor(customAuctionCarCardView.getContext().getResources().getColor(R.color.color_ffffff));
                customAuctionCarCardView.vehicleTypeText.setBackground(AppCompatResources.getDrawable(customAuctionCarCardView.getContext(), R.drawable.custom_auction_car_card_no_shenzhou_source_bg));
            }
        } else {
            customAuctionCarCardView.vehicleTypeText.setVisibility(GONE);
        }
    }

    @BindingAdapter(requireAll = false, value = {"setFollowOnClick"})
    public static void setFollowOnClick(CustomAuctionCarCardView customAuctionCarCardView, View.OnClickListener listener) {
        // The listener is attached to the follow icon only; the icon's image is set during binding
        // and is not changed here when it is tapped.
        customAuctionCarCardView.collectIcon.setOnClickListener(listener);
    }

    @BindingAdapter(requireAll = false, value = {"setModelPicOnClick"})
    public static void setModelPicOnClick(CustomAuctionCarCardView customAuctionCarCardView, View.OnClickListener listener) {
        // The listener goes on the car image only, not on the whole card.
        customAuctionCarCardView.carImage.setOnClickListener(listener);
    }

    /**
     * A null response is ignored. The label is replaced only when a status list was cached by a
     * prior bind, and the countdown layout is hidden first so that only statuses 1 and 3 show it
     * again.
     */
    public static void refreshAuctionStatus(CustomAuctionCarCardView customAuctionCarCardView, AuctionRefreshResponse response) {
        if (response == null) {
            return;
        }
        int auctionStatus = response.getAuctionStatus();
        if (customAuctionCarCardView.auctionStatusList != null) {
            customAuctionCarCardView.stateText.setText(findStatusText(customAuctionCarCardView.auctionStatusList, auctionStatus));
        }
        customAuctionCarCardView.auctionIngLayout.setVisibility(GONE);
        Resources resources = customAuctionCarCardView.getContext().getResources();
        // Statuses 1 and 3 get the in-progress style with the countdown, 4 and 2 or 7 get the
        // closed style, 6 the waiting style and 0 the preview style with the start time. Status 5
        // and unknown values change nothing beyond the label and the hidden countdown.
        switch (auctionStatus) {
            case 1:
            case 3:
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(GONE);
                customAuctionCarCardView.auctionIngLayout.setVisibility(VISIBLE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_FFFF5522));
                customAuctionCarCardView.stateDivider.setTextColor(resources.getColor(R.color.color_47FF5522));
                customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_ing_bg);
                customAuctionCarCardView.hadBidIcon.setTextColor(resources.getColor(R.color.color_FFFF5522));
                break;
            case 4:
                customAuctionCarCardView.auctionIngLayout.setVisibility(GONE);
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(GONE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_47000000));
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_over_bg);
                customAuctionCarCardView.hadBidIcon.setTextColor(resources.getColor(R.color.color_47000000));
                // The instanceof test is also false when no adapter was set, which happens when
                // the bean had no buttons.
                if (customAuctionCarCardView.markPriceButtonList.getAdapter() instanceof AuctionCarCardButtonAdapter) {
                    AuctionCarCardButtonAdapter adapter = (AuctionCarCardButtonAdapter) customAuctionCarCardView.markPriceButtonList.getAdapter();
                    adapter.updateDisableState();
                }
                // The divider depends only on the cached alreadyBid flag; unlike setAuctionEntity,
                // the invalid flag plays no part here.
                if (!customAuctionCarCardView.alreadyBid) {
                    customAuctionCarCardView.stateDivider.setVisibility(View.GONE);
                } else {
                    customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
                    customAuctionCarCardView.stateDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                }
                break;
            // The countdown layout stays hidden from the step before the switch, and only the
            // start time row needs hiding here.
            case 2:
            case 7:
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(GONE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_47000000));
                if (!customAuctionCarCardView.alreadyBid) {
                    customAuctionCarCardView.stateDivider.setVisibility(View.GONE);
                } else {
                    customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
                    customAuctionCarCardView.stateDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                }
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_over_bg);
                customAuctionCarCardView.hadBidIcon.setTextColor(resources.getColor(R.color.color_47000000));
                break;
            // Status 6 leaves the already-bid badge colour as it was, since this case does not set
            // it.
            case 6:
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(GONE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_f0000000));
                customAuctionCarCardView.stateDivider.setVisibility(View.GONE);
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_waiting);
                break;
            // Preview shows the start time row; the countdown stays hidden from the step before
            // the switch.
            case 0:
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(VISIBLE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_f0000000));
                customAuctionCarCardView.stateDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_previewing_bg);
                break;
            case 5:
            default:
                break;
        }
    }

    /**
     * Works like refreshAuctionStatus but takes the status number directly and does not hide the
     * countdown first, so each case sets it itself. Here status 2 shares the closed style with 4
     * but does not disable buttons, and status 7 falls to the default branch, where only the label
     * changes.
     */
    public static void applyAuctionStatus(CustomAuctionCarCardView customAuctionCarCardView, int auctionStatus) {
        if (customAuctionCarCardView.auctionStatusList != null) {
            customAuctionCarCardView.stateText.setText(findStatusText(customAuctionCarCardView.auctionStatusList, auctionStatus));
        }
        Resources resources = customAuctionCarCardView.getContext().getResources();
        switch (auctionStatus) {
            case 1:
            case 3:
                customAuctionCarCardView.auctionIngLayout.setVisibility(VISIBLE);
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(GONE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_FFFF5522));
                customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
                customAuctionCarCardView.stateDivider.setTextColor(resources.getColor(R.color.color_47FF5522));
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_ing_bg);
                customAuctionCarCardView.hadBidIcon.setTextColor(resources.getColor(R.color.color_FFFF5522));
                break;
            case 4:
            case 2:
                customAuctionCarCardView.auctionIngLayout.setVisibility(GONE);
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(GONE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_47000000));
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_over_bg);
                customAuctionCarCardView.hadBidIcon.setTextColor(resources.getColor(R.color.color_47000000));
                // Only status 4 disables the buttons; status 2 reaches this line with the same
                // styling but leaves the buttons as they are.
                if (auctionStatus == 4 && customAuctionCarCardView.markPriceButtonList.getAdapter() instanceof AuctionCarCardButtonAdapter) {
                    AuctionCarCardButtonAdapter adapter = (AuctionCarCardButtonAdapter) customAuctionCarCardView.markPriceButtonList.getAdapter();
                    adapter.updateDisableState();
                }
                if (!customAuctionCarCardView.alreadyBid) {
                    customAuctionCarCardView.stateDivider.setVisibility(View.GONE);
                } else {
                    customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
                    customAuctionCarCardView.stateDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                }
                break;
            // Status 6 hides the start time row but does not touch the countdown layout, which
            // keeps its previous visibility.
            case 6:
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(GONE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_f0000000));
                customAuctionCarCardView.stateDivider.setVisibility(View.GONE);
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_waiting);
                break;
            case 0:
                customAuctionCarCardView.auctionIngLayout.setVisibility(View.GONE);
                customAuctionCarCardView.auctionNotStartLayout.setVisibility(VISIBLE);
                customAuctionCarCardView.stateText.setTextColor(resources.getColor(R.color.color_f0000000));
                customAuctionCarCardView.stateDivider.setVisibility(View.VISIBLE);
                customAuctionCarCardView.stateDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                customAuctionCarCardView.stateLayout.setBackgroundResource(R.drawable.auction_car_item_state_previewing_bg);
                break;
            case 5:
            default:
                break;
        }
    }

    /**
     * countdown is a duration in milliseconds. Any exception, for example from parsing, is
     * swallowed, and the three fields then keep their previous text.
     */
    public static void updateCountdown(CustomAuctionCarCardView customAuctionCarCardView, long countdown) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
            // With a zero offset, formatting the duration as a date since the epoch yields plain
            // elapsed time. The HH field still wraps at 24, which the next lines correct.
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            String date = dateFormat.format(new Date(countdown));
            String[] clocks = date.split(":");
            // Whole days are added back as hours. Example: 90,061,000 ms is one day plus 1 h 1 min
            // 1 s; it formats as "01:01:01", the day count is 1, and the hour becomes 1 + 24 = 25.
            int hour = Integer.parseInt(clocks[0]) + (int) (countdown / (24 * 60 * 60 * 1000) * 24);
            // The hour goes through padLeft with width 2 and '0', while minutes and seconds
            // already come two digits wide from the pattern.
            customAuctionCarCardView.hourText.setText(TextFormatUtils.padLeft(String.valueOf(hour), 2, '0'));
            customAuctionCarCardView.minuteText.setText(clocks[1]);
            customAuctionCarCardView.secondText.setText(clocks[2]);
        } catch (Exception e) {

        }
    }

    /**
     * Level ids 0 and 2 to 5 each pick their own background, and id 1 and any other value share
     * the level-a background.
     */
    public static void setLevelBg(int level, TextView levelText) {
        switch (level) {
            case 0:
                levelText.setBackgroundResource(R.drawable.vehicle_level_0);
                break;
            case 2:
                levelText.setBackgroundResource(R.drawable.vehicle_level_b);
                break;
            case 3:
                levelText.setBackgroundResource(R.drawable.vehicle_level_c);
                break;
            case 4:
                levelText.setBackgroundResource(R.drawable.vehicle_level_d);
                break;
            case 5:
                levelText.setBackgroundResource(R.drawable.vehicle_level_e);
                break;
            case 1:
            default:
                levelText.setBackgroundResource(R.drawable.vehicle_level_a);
                break;
        }
    }

    /**
     * Scans the list in order and returns the value of the first entry whose key equals the
     * status, so with duplicate keys the first one wins. Every element is cast to
     * AuctionStatusBean, and a null list or no match gives an empty string.
     */
    public static String findStatusText(List auctionStatusList, int key) {
        if (auctionStatusList != null) {
            for (Object bean : auctionStatusList) {
                AuctionStatusBean auctionStatusBean = (AuctionStatusBean) bean;
                if (auctionStatusBean.getKey() == key) {
                    return auctionStatusBean.getValue();
                }
            }
        }
        return "";
    }
}
