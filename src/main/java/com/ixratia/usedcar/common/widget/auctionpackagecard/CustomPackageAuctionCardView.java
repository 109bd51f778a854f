/*
 * A ConstraintLayout card for one package auction: a state header with a countdown or a start
 * time, the package name, the vehicle count, a four-column picture grid, a price area chosen by
 * auction type, and a row of action buttons. Each constructor inflates the layout and caches the
 * child views in initView. After that, static methods drive the card. setPackageEntity, a
 * data-binding adapter, binds a bean and stores the status list and the already-bid flag.
 * applyStateStyle and applyAuctionRefresh later read these to restyle the header for a status code
 * from 0 to 7, and updateCountdown writes the hour, minute and second text. The status text and
 * the bid-dependent divider are only correct after setPackageEntity has bound a bean.
 */
package com.ixratia.usedcar.common.widget.auctionpackagecard;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.ListUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionPackageItemBean;
import com.ixratia.usedcar.auction.data.AuctionStatusBean;
import com.ixratia.usedcar.auction.dialog.VenueDescDetailDialog;
import com.ixratia.usedcar.base.utils.AppUtils;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.common.bean.AuctionRefreshResponse;
import com.ixratia.usedcar.common.widget.NoTouchRecyclerView;
import com.ixratia.usedcar.common.widget.auctioncarcarcard.AuctionCarCardButtonAdapter;

import util.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * @类名：CustomPackageAuctionCardView
 * @功能：套餐拍卖item
 */

public class CustomPackageAuctionCardView extends ConstraintLayout {

    /**
     * Each constructor stores the context before calling initView, so contextOf can later hand it
     * to the venue tap handler.
     */
    public CustomPackageAuctionCardView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(null, context);
    }

    public CustomPackageAuctionCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs, context);
    }

    public CustomPackageAuctionCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs, context);
    }

    // 拍卖类型
    public TextView auctionTypeTv;
    // 状态
    public TextView stateTv;
    private TextView venueDescTv;
    private ImageView rightArrowIv;

    // 状态后分割线
    public TextView stateAfterDivider;
    // 竞拍中布局
    public LinearLayout auctionIngLl;

    /**
     * 距离结束，倒计时
     */
    public TextView hourTv;
    public TextView minuteTv;
    public TextView secondTv;

    /**
     * 预览或待定
     */
    public LinearLayout auctionNotStartLl;
    // 开始时间
    public TextView startTimeTv;
    // 是否已报价 （预览）
    public TextView hadBidIv;
    // 状态布局
    private ConstraintLayout stateCl;
    // 价格布局
    private ConstraintLayout priceCl;
    private MiddleBlackTextView packageNameTv;
    private MiddleBlackTextView totalVehicleTv;
    private NoTouchRecyclerView vehiclePicRv;

    /**
     * Price row used when the auction type is 1 or 2; markPriceAuctionLayout takes its place for
     * every other type.
     */
    private View noPriceAuctionLayout;
    private TextView newPriceLabelTv;
    private TextView newPriceTv;
    private TextView newPriceUnitTv;

    private View markPriceAuctionLayout;
    private TextView startPriceTv;

    private TextView priceLabelTv;
    private TextView priceTv;
    private TextView priceUnitTv;
    /**
     * Holds the AuctionCarCardButtonAdapter built during binding; status 4 asks that adapter to
     * refresh its disabled state.
     */
    private RecyclerView markPriceBtnRv;

    private TextView onlyStartPriceTv;

    /**
     * Overlay shown for invalid items; binding gives it an empty click listener so taps stop at
     * the overlay.
     */
    private View disableView;

    private View venueDescLayout;
    /**
     * Outer price container, shown only when binding found at least one price row to display.
     */
    private View priceLayout;

    /**
     * Copied from the bean by setPackageEntity, and false until the first bind. The two state
     * methods read it to decide whether the divider stays visible for statuses 2, 4 and 7.
     */
    private boolean alreadyBid; // 是否已经出价


    /**
     * Raw list of AuctionStatusBean key/value pairs from the last bound bean, searched by
     * getStatusText. It stays null until setPackageEntity runs, and while null the state methods
     * leave the label text alone.
     */
    private List auctionStatusList;

    /**
     * The constructor's context; contextOf returns it so the venue-description tap can reach an
     * activity's fragment manager.
     */
    private Context context;


    private void initView(AttributeSet attrs, Context context) {
        // Inflates with attachToRoot true, so the returned view is this card and every lookup
        // below searches its own children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.usedcar_custom_auction_package_item, this, true);

        stateCl = inflate.findViewById(R.id.item_state_cl);
        auctionTypeTv = inflate.findViewById(R.id.item_auction_type_tv);
        stateTv = inflate.findViewById(R.id.item_state_tv);
        stateAfterDivider = inflate.findViewById(R.id.state_after_divider);
        auctionIngLl = inflate.findViewById(R.id.item_auction_ing_ll);
        hourTv = inflate.findViewById(R.id.hour_tv);
        minuteTv = inflate.findViewById(R.id.minute_tv);
        secondTv = inflate.findViewById(R.id.second_tv);
        auctionNotStartLl = inflate.findViewById(R.id.item_auction_not_start_ll);
        startTimeTv = inflate.findViewById(R.id.item_start_time_tv);
        hadBidIv = inflate.findViewById(R.id.item_had_bid_iv);
        packageNameTv = inflate.findViewById(R.id.item_package_name_tv);
        totalVehicleTv = inflate.findViewById(R.id.item_total_vehicle_tv);
        vehiclePicRv = inflate.findViewById(R.id.vehicle_pic_rv);
        newPriceLabelTv = inflate.findViewById(R.id.item_new_price_label_tv);
        newPriceTv = inflate.findViewById(R.id.item_new_price_tv);
        newPriceUnitTv = inflate.findViewById(R.id.item_new_price_unit_tv);
        disableView = inflate.findViewById(R.id.disable_view);

        noPriceAuctionLayout = inflate.findViewById(R.id.no_price_auction_layout);
        markPriceAuctionLayout = inflate.findViewById(R.id.mark_price_auction_layout);
        startPriceTv = inflate.findViewById(R.id.start_price_tv);
        priceCl = inflate.findViewById(R.id.item_price_cl);
        priceLabelTv = inflate.findViewById(R.id.item_price_label_tv);
        priceTv = inflate.findViewById(R.id.item_price_tv);
        priceUnitTv = inflate.findViewById(R.id.item_price_unit_tv);
        markPriceBtnRv = inflate.findViewById(R.id.mark_price_btn_rv);

        onlyStartPriceTv = inflate.findViewById(R.id.only_start_price_tv);
        venueDescTv = inflate.findViewById(R.id.venue_desc_tv);
        rightArrowIv = inflate.findViewById(R.id.right_arrow_iv);
        // Caps the venue description at the screen width minus a fixed dimension, so its limit
        // follows the display width.
        int maxWidth = AppUtils.getDisplayMetrics(context).widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.dd_dimen_180px);

        venueDescTv.setMaxWidth(maxWidth);
        venueDescLayout = inflate.findViewById(R.id.venue_desc_layout);
        priceLayout = inflate.findViewById(R.id.price_layout);
    }

    public static void updateCountdown(CustomPackageAuctionCardView cardView, long currentLeftMs) {
        //更新倒计时的时间
        try {
            // Formats a remaining duration in milliseconds as a clock time in GMT+0, so no local
            // zone offset shifts the hour field. A new formatter is built on each call.
            DateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            String time = sdf.format(new Date(currentLeftMs));
            String[] timeArray = time.split(":");
            // HH wraps every 24 hours, so whole days are added back. For example, 90,061,000 ms
            // formats as "01:01:01" and gives 1 day: 1*24 + 1 = 25, then minute "01" and second
            // "01".
            int hourInt = (int) (currentLeftMs / (24 * 3600 * 1000) * 24 + Integer.parseInt(timeArray[0]));
            String hour = TextFormatUtils.padLeft(String.valueOf(hourInt), 2, '0');
            String minute = timeArray[1];
            String second = timeArray[2];
            // Any exception is swallowed, so on a failed format the three fields keep their
            // previous text.
            cardView.hourTv.setText(hour);
            cardView.minuteTv.setText(minute);
            cardView.secondTv.setText(second);
        } catch (Exception ignored) {
        }
    }

    /**
     * @param cardView
     * @功能 更改车辆状态后变化的状态文字和背景
     */
    public static void applyStateStyle(CustomPackageAuctionCardView cardView, int auctionStatus) {

        // Relabels only when a status list was bound; otherwise the current label stays.
        if (cardView.auctionStatusList != null) {
            cardView.stateTv.setText(getStatusText(cardView.auctionStatusList, auctionStatus));
        }

        Resources resources = cardView.getContext().getResources();
        // Codes not listed below change nothing here. Unlike applyAuctionRefresh, this method does
        // not hide the countdown up front.
        switch (auctionStatus) {
            // Status 0 shows the start-time row instead of the countdown.
            case 0:
                //待开拍
                cardView.auctionIngLl.setVisibility(View.GONE);
                cardView.auctionNotStartLl.setVisibility(View.VISIBLE);
                cardView.stateTv.setTextColor(resources.getColor(R.color.color_f0000000));
                cardView.stateAfterDivider.setVisibility(View.VISIBLE);
                cardView.stateAfterDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                cardView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_previewing_bg);
                break;
            // Statuses 1 and 3 share this branch: the countdown shows, and the label, divider and
            // bid mark take the accent colour.
            case 1:
            case 3:
                //拍卖中延时
                cardView.auctionIngLl.setVisibility(View.VISIBLE);
                cardView.auctionNotStartLl.setVisibility(View.GONE);
                cardView.stateTv.setTextColor(resources.getColor(R.color.color_FFFF5522));
                cardView.stateAfterDivider.setVisibility(View.VISIBLE);
                cardView.stateAfterDivider.setTextColor(resources.getColor(R.color.color_47FF5522));
                cardView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_ing_bg);
                cardView.hadBidIv.setTextColor(resources.getColor(R.color.color_FFFF5522));
                break;
            // Status 4 falls through into 2, which falls through into 7, so all three hide both
            // the countdown and the start row and use the greyed style.
            case 4:
                //分享议价
            case 2:
                //流标
                // 已售
            case 7:
                cardView.auctionIngLl.setVisibility(View.GONE);
                cardView.auctionNotStartLl.setVisibility(View.GONE);
                cardView.stateTv.setTextColor(resources.getColor(R.color.color_47000000));
                cardView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_over_bg);
                // The divider depends only on the flag from the last bind; without a bid it is
                // hidden.
                if (!cardView.alreadyBid) {
                    cardView.stateAfterDivider.setVisibility(View.GONE);
                } else {
                    cardView.stateAfterDivider.setVisibility(View.VISIBLE);
                    cardView.stateAfterDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                }
                cardView.hadBidIv.setTextColor(resources.getColor(R.color.color_47000000));
                if (auctionStatus == 4) {
                    // instanceof is also false when no adapter is set, so status 4 on a card
                    // without buttons skips this call.
                    if (cardView.markPriceBtnRv.getAdapter() instanceof AuctionCarCardButtonAdapter) {
                        ((AuctionCarCardButtonAdapter) cardView.markPriceBtnRv.getAdapter()).updateDisableState();
                    }
                }
                break;
            // Status 5 changes nothing, so the views keep whatever the previous status set.
            case 5:
                //暂缓
                break;
            // Status 6 hides the start row and the divider but leaves the countdown visibility as
            // it was.
            case 6:
                //待定
                cardView.auctionNotStartLl.setVisibility(View.GONE);
                cardView.stateTv.setTextColor(resources.getColor(R.color.color_f0000000));
                cardView.stateAfterDivider.setVisibility(View.GONE);
                cardView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_waiting);
                break;
        }

    }

    /**
     * @param itemView
     * @功能 拍卖刷新后状态变化
     */
    public static void applyAuctionRefresh(CustomPackageAuctionCardView itemView, AuctionRefreshResponse jsonModel) {

        // A null refresh response is ignored and the card is left unchanged.
        if (jsonModel == null) {
            return;
        }

        // Only the status comes from the response; alreadyBid and the buttons still reflect the
        // last bind.
        int auctionStatus = jsonModel.getAuctionStatus();
        if (itemView.auctionStatusList != null) {
            itemView.stateTv.setText(getStatusText(itemView.auctionStatusList, auctionStatus));
        }
        // Hidden before the switch, so only statuses 1 and 3 turn the countdown back on. Status 5,
        // status 6 and unknown codes end with it hidden.
        itemView.auctionIngLl.setVisibility(View.GONE);

        Resources resources = itemView.getContext().getResources();
        switch (auctionStatus) {
            case 0:
                //待开拍
                itemView.auctionNotStartLl.setVisibility(View.VISIBLE);
                itemView.stateTv.setTextColor(resources.getColor(R.color.color_f0000000));
                itemView.stateAfterDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                itemView.stateAfterDivider.setVisibility(View.VISIBLE);
                itemView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_previewing_bg);
                break;
            case 1:
            case 3:
                //拍卖中延时
                itemView.auctionNotStartLl.setVisibility(View.GONE);
                itemView.auctionIngLl.setVisibility(View.VISIBLE);
                itemView.stateTv.setTextColor(resources.getColor(R.color.color_FFFF5522));
                itemView.stateAfterDivider.setTextColor(resources.getColor(R.color.color_47FF5522));
                itemView.stateAfterDivider.setVisibility(View.VISIBLE);
                itemView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_ing_bg);
                itemView.hadBidIv.setTextColor(resources.getColor(R.color.color_FFFF5522));
                break;
            case 4:
                //分享议价
            case 2:
                //流标
                // 已售
            case 7:
                itemView.auctionIngLl.setVisibility(View.GONE);
                itemView.auctionNotStartLl.setVisibility(View.GONE);
                itemView.stateTv.setTextColor(resources.getColor(R.color.color_47000000));
                itemView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_over_bg);
                if (!itemView.alreadyBid) {
                    itemView.stateAfterDivider.setVisibility(View.GONE);
                } else {
                    itemView.stateAfterDivider.setVisibility(View.VISIBLE);
                    itemView.stateAfterDivider.setTextColor(resources.getColor(R.color.color_1F000000));
                }
                itemView.hadBidIv.setTextColor(resources.getColor(R.color.color_47000000));
                // Same status-4 adapter refresh as in applyStateStyle, guarded the same way
                // against a missing or different adapter.
                if (auctionStatus == 4) {
                    if (itemView.markPriceBtnRv.getAdapter() instanceof AuctionCarCardButtonAdapter) {
                        ((AuctionCarCardButtonAdapter) itemView.markPriceBtnRv.getAdapter()).updateDisableState();
                    }
                }
                break;
            case 5:
                //暂缓
                break;
            case 6:
                //待定
                itemView.auctionNotStartLl.setVisibility(View.GONE);
                itemView.stateTv.setTextColor(resources.getColor(R.color.color_f0000000));
                itemView.stateAfterDivider.setVisibility(View.GONE);
                itemView.stateCl.setBackgroundResource(R.drawable.auction_car_item_state_waiting);
                break;
        }
    }

    /**
     * @param cardView
     * @param itemBean
     * @功能 绑定实体类数据
     */
    @BindingAdapter(requireAll = false, value = {"setPackageEntity", "setButtonOnClick", "itemClickListener"})
    public static void setPackageEntity(CustomPackageAuctionCardView cardView,
                                        AuctionPackageItemBean itemBean,
                                        AuctionCarCardButtonAdapter.OnButtonClickListener btnListener,
                                        View.OnClickListener itemClickListener) {
        // Because of requireAll = false, data binding may call this with either listener null. A
        // null bean returns early, leaving whatever the previous bind set on the card.
        if (itemBean == null) {
            return;
        }

        // Stored so the two state methods can later relabel the header by status code.
        cardView.auctionStatusList = itemBean.getAuctionStatusList();

        // 已出价时显示已出价标识
        if (itemBean.getAlreadyBid()) {
            cardView.hadBidIv.setVisibility(View.VISIBLE);
        } else {
            cardView.hadBidIv.setVisibility(View.GONE);
        }

        Resources resources = cardView.getContext().getResources();
        // 开始时间
        cardView.startTimeTv.setText(resources.getString(R.string.auction_card_item_start) + itemBean.getAuctionStartTime());

        // This visibility is temporary; near the end of binding, the win-price check makes the
        // final choice.
        cardView.stateCl.setVisibility(View.VISIBLE);

        // 拍卖类型是否为空
        if (!TextUtils.isEmpty(itemBean.getAuctionTypeName())) {
            cardView.auctionTypeTv.setText(itemBean.getAuctionTypeName());
            cardView.auctionTypeTv.setVisibility(View.VISIBLE);
        } else {
            cardView.auctionTypeTv.setVisibility(View.GONE);
        }

        // 状态文字
        cardView.stateTv.setText(getStatusText(itemBean.getAuctionStatusList(), itemBean.getAuctionStatus()));
        //处理状态后分割线是否显示
        // 状态为2、4、7、6时，仅在已出价且未失效时显示分割线，其他状态均显示
        if ((itemBean.getAuctionStatus() == 2 || itemBean.getAuctionStatus() == 4 || itemBean.getAuctionStatus() == 7
                || itemBean.getAuctionStatus() == 6)
                && (!itemBean.getAlreadyBid() || itemBean.isInvalid())) {
            // For example, status 7 with no bid, or status 4 with a bid on an invalid item, hides
            // the divider. Status 4 with a bid on a valid item keeps it visible.
            cardView.stateAfterDivider.setVisibility(View.GONE);
        } else {
            cardView.stateAfterDivider.setVisibility(View.VISIBLE);
        }

        // 是否已出价
        cardView.alreadyBid = itemBean.getAlreadyBid();
        //场次简介描述
        cardView.venueDescTv.setText(itemBean.getVenueDesc());

        // The arrow and the dialog tap handler are set only when detail text exists; otherwise the
        // arrow hides and the tap falls back to the item click listener.
        if (!TextUtils.isEmpty(itemBean.getVenueDetailDesc())) {
            // With detail text present, the tap opens a dialog instead of forwarding to the item
            // listener.
            cardView.rightArrowIv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(itemBean.getVenueDetailDesc())) {
                cardView.venueDescLayout.setOnClickListener(itemClickListener);
            } else {
                cardView.venueDescLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog needs a support fragment manager, so it is shown only when
                        // the stored context is an AppCompatActivity; otherwise the tap does
                        // nothing.
                        if (contextOf(cardView) != null && contextOf(cardView) instanceof AppCompatActivity) {
                            VenueDescDetailDialog dialog = new VenueDescDetailDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_DESC", itemBean.getVenueDetailDesc());
                            dialog.setArguments(bundle);
                            dialog.showDialog(((AppCompatActivity) contextOf(cardView)).getSupportFragmentManager());
                        }
                    }
                });
            }
        } else {
            cardView.rightArrowIv.setVisibility(View.GONE);
            // The item listener may be null here when the binding attribute is unset.
            cardView.venueDescLayout.setOnClickListener(itemClickListener);
        }

        // 套餐名称
        cardView.packageNameTv.setText(itemBean.getPackageName());

        // 合计车辆
        cardView.totalVehicleTv.setText(TextFormatUtils.toHtmlSpanned(itemBean.getVehicleCountStr()));

        // 图片列表
        cardView.vehiclePicRv.setLayoutManager(new GridLayoutManager(cardView.getContext(),4));
        // A new picture adapter is built on each bind from the bean's list, with the vehicle count
        // passed as its selected count.
        PackageAuctionPicAdapter adapter = new PackageAuctionPicAdapter(itemBean.getPicList());
        adapter.setSelectedCount(itemBean.getVehicleCount());
        cardView.vehiclePicRv.setAdapter(adapter);
        // Set to true by whichever branch displays any price, and read once at the end to show or
        // hide priceLayout.
        boolean priceVisible = false;

        // 套餐最新出价
        if (itemBean.getAuctionType() == 1 || itemBean.getAuctionType() == 2) {
            // 不加价或清算处理
            cardView.noPriceAuctionLayout.setVisibility(View.VISIBLE);
            cardView.markPriceAuctionLayout.setVisibility(View.GONE);
            cardView.onlyStartPriceTv.setVisibility(View.GONE);
            // True when the latest bid is not blank or the win price is not empty; if both are
            // missing, this row is hidden entirely.
            boolean isVisibleComputePrice = false;
            if (StringUtils.isBlank(itemBean.getLatestBidPrice()) && TextUtils.isEmpty(itemBean.getWinBidPrice())) {
                // 不展示最新出价
                isVisibleComputePrice = false;
            } else {
                //展示最新出价
                isVisibleComputePrice = true;
            }
            if (isVisibleComputePrice) {
                priceVisible = true;
                cardView.noPriceAuctionLayout.setVisibility(View.VISIBLE);
                // 最新出价或成交价
                if (!TextUtils.isEmpty(itemBean.getLatestBidPrice())) {
                    // The latest bid takes precedence. For example, an empty latest bid with a win
                    // price of "12.5" uses the win price's label, value and unit.
                    cardView.newPriceLabelTv.setText(itemBean.getLatestBidLabel());
                    cardView.newPriceTv.setText(itemBean.getLatestBidPrice());
                    cardView.newPriceUnitTv.setText(itemBean.getLatestBidUnit());
                } else if (!TextUtils.isEmpty(itemBean.getWinBidPrice())) {
                    cardView.newPriceLabelTv.setText(itemBean.getWinBidPriceLabel());
                    cardView.newPriceTv.setText(itemBean.getWinBidPrice());
                    cardView.newPriceUnitTv.setText(itemBean.getWinBidPriceUnit());
                }
            } else {
                cardView.noPriceAuctionLayout.setVisibility(View.GONE);
                priceVisible = false;
            }
        } else {
            // 加价和盲拍处理
            cardView.noPriceAuctionLayout.setVisibility(View.GONE);
            // Every auction type other than 1 and 2 uses the mark-price layout with its separate
            // start-price and latest-price rows.
            cardView.markPriceAuctionLayout.setVisibility(View.VISIBLE);

            boolean startPriceVisible = false;
            // 起拍价为空
            if (StringUtils.isBlank(itemBean.getStartPrice())) {
                startPriceVisible = false;
                cardView.startPriceTv.setVisibility(View.GONE);
                cardView.onlyStartPriceTv.setVisibility(View.GONE);
            } else {
                // Built as label + ": " + price + unit, so label "Start", price "10" and unit "k"
                // give "Start: 10k".
                String startPrice = itemBean.getStartPriceLabel() + ": " + itemBean.getStartPrice() + itemBean.getStartPriceUnit();
                // With no latest bid and no win price, the start price moves to the standalone
                // text view instead of sitting beside the price row.
                if ((StringUtils.isBlank(itemBean.getLatestBidPrice()) && TextUtils.isEmpty(itemBean.getWinBidPrice()))) {
                    cardView.startPriceTv.setVisibility(View.GONE);
                    cardView.onlyStartPriceTv.setVisibility(View.VISIBLE);
                    cardView.onlyStartPriceTv.setText(startPrice);
                } else {
                    cardView.startPriceTv.setVisibility(View.VISIBLE);
                    cardView.onlyStartPriceTv.setVisibility(View.GONE);
                    cardView.startPriceTv.setText(startPrice);
                }
                startPriceVisible = true;
            }

            boolean latestPriceVisible = false;
            // 最新出价
            if (StringUtils.isBlank(itemBean.getLatestBidPrice()) && TextUtils.isEmpty(itemBean.getWinBidPrice())) {
                // 不展示最新出价
                cardView.priceCl.setVisibility(View.GONE);
            } else {
                //展示最新出价或成交价
                cardView.priceCl.setVisibility(View.VISIBLE);
                latestPriceVisible = true;

                // Same precedence as the other price row: the latest bid first, then the win
                // price.
                if (!StringUtils.isBlank(itemBean.getLatestBidPrice())) {
                    cardView.priceLabelTv.setText(itemBean.getLatestBidLabel());
                    cardView.priceTv.setText(itemBean.getLatestBidPrice());
                    cardView.priceUnitTv.setText(itemBean.getLatestBidUnit());
                } else if (!TextUtils.isEmpty(itemBean.getWinBidPrice())) {
                    cardView.priceLabelTv.setText(itemBean.getWinBidPriceLabel());
                    cardView.priceTv.setText(itemBean.getWinBidPrice());
                    cardView.priceUnitTv.setText(itemBean.getWinBidPriceUnit());
                }
            }
            // For example, a blank start price with no bids leaves both flags false, so
            // priceLayout is hidden below.
            if (startPriceVisible || latestPriceVisible) {
                priceVisible = true;
            }
        }

        cardView.priceLayout.setVisibility(priceVisible ? View.VISIBLE: View.GONE);

        // A null or empty button list hides the row. Otherwise a new horizontal adapter replaces
        // the old one on every bind.
        if (!ListUtils.isListEmpty(itemBean.getButtonList())) {
            cardView.markPriceBtnRv.setVisibility(View.VISIBLE);
            cardView.markPriceBtnRv.setLayoutManager(new LinearLayoutManager(cardView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            AuctionCarCardButtonAdapter buttonAdapter = new AuctionCarCardButtonAdapter(itemBean.getButtonList());
            cardView.markPriceBtnRv.setAdapter(buttonAdapter);
            // The listener is attached only when the binding supplies one.
            if (btnListener != null) {
                buttonAdapter.setListener(btnListener);
            }
        } else {
            cardView.markPriceBtnRv.setVisibility(View.GONE);
        }

        // Final header visibility: any non-empty win price hides the state header, overriding the
        // earlier VISIBLE.
        cardView.stateCl.setVisibility(TextUtils.isEmpty(itemBean.getWinBidPrice()) ? View.VISIBLE : View.GONE);

        if (itemBean.isInvalid()) {
            // 失效时拦截点击
            cardView.disableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Hides the bid mark even when alreadyBid showed it earlier in this bind.
            cardView.disableView.setVisibility(VISIBLE);
            cardView.hadBidIv.setVisibility(GONE);
        } else {
            // A valid item removes the overlay, so a recycled card that was invalid before becomes
            // tappable again.
            cardView.disableView.setVisibility(GONE);
        }
    }

    /**
     * Returns the context stored by the constructor, which the venue tap handler checks for an
     * AppCompatActivity.
     */
    static Context contextOf(CustomPackageAuctionCardView cardView) {
        return cardView.context;
    }

    /**
     * Scans the raw list linearly, and the first entry whose key matches wins, so among duplicate
     * keys the earliest is used. For example, [{0,"A"},{1,"B"}] with key 1 gives "B".
     */
    public static String getStatusText(List list, int key) {
        if (list != null) {
            Iterator it = list.iterator();
            AuctionStatusBean item;
            while (it.hasNext()) {
                // Every element must be an AuctionStatusBean, or this cast throws
                // ClassCastException.
                item = (AuctionStatusBean) it.next();
                if (item.getKey() == key) {
                    return item.getValue();
                }
            }
        }
        // A null list or an unmatched key yields an empty string, which blanks the label.
        return "";
    }
}
