/*
 * Shows a card's row of action buttons, one per AuctionItemButtonEntity. Each bind sets the
 * button's text, picks a background from the common and disabled flags, and wires a click that
 * passes the button's code to the listener. updateDisableState rewrites every disabled flag so
 * that only code 2 is disabled, then rebinds all rows. Clicks are dropped until setListener has
 * supplied a listener.
 */
package com.ixratia.usedcar.common.widget.auctioncarcarcard;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import utils.ListUtils;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.auction.data.AuctionItemButtonEntity;

import java.util.ArrayList;
import java.util.List;

public class AuctionCarCardButtonAdapter extends RecyclerView.Adapter<AuctionCarCardButtonAdapter.ButtonViewHolder> {
    /**列表集合*/
    private List<AuctionItemButtonEntity> items = new ArrayList<>();
    /*** 按钮点击回调接口*/
    public interface OnButtonClickListener {
        void onButtonClick(int code);
    }
    /*** 按钮点击回调接口*/
    private OnButtonClickListener listener;

    public AuctionCarCardButtonAdapter(List<AuctionItemButtonEntity> buttons) {
        super();
        this.items = buttons;
    }

    /**
     * 在需要创建新的RecyclerView.VH，
     * 但RecyclerView并不需要使用ListView一样创建一些全新的Item颜色显示，
     * ListView是当一些Item被隐藏时才会复用。而RecyclerView直接将ViewHolder移除界面，
     * 然后添加到svrap中，方便随时取回
     */
    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the root's layout_* attributes in the item XML are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_auction_car_card_list_bottom_btn_layout, null);
        return new ButtonViewHolder(view);
    }

    /**
     *RecyclerView绑定数据，当RecyclerView需要这个VH展示时就绑定。
     * 替代getView()中设置数据
     */
    @Override
    public void onBindViewHolder(@NonNull ButtonViewHolder h, int i) {
        AuctionItemButtonEntity button = items.get(i);
        if (null == button)
            return;
        h.buttonText.setText(button.getName());
        if (button.isCommonBtn()){
            h.buttonText.setBackgroundResource(R.drawable.app_rectangle_corners_18px_stroke_d0d4dc_shape);
        }else{
            h.buttonText.setBackgroundResource(R.drawable.custom_auction_car_card_btn_bg);
        }
        // This check runs after the common/custom choice, so a disabled button always ends with
        // the grey background.
        if (button.isDisable()){
            h.buttonText.setBackgroundResource(R.drawable.app_rectangle_corner_16px_color_e5e5e5_shape);
            h.buttonText.setTextColor(h.buttonText.getContext().getResources().getColor(R.color.color_66333333));
        }else{
            // Holders are recycled, so the text colour is reset from the saved default; otherwise
            // a holder last bound to a disabled button would stay grey.
            h.buttonText.setTextColor(h.defaultTextColors);
        }
        h.buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The disabled flag is read when the click happens, so a flag changed after
                // binding still blocks the click.
                if (null != listener && !button.isDisable()) {
                    listener.onButtonClick(button.getCode());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever ListUtils.isListEmpty reports the list empty.
        return ListUtils.isListEmpty(items)?0:items.size();
    }

    /**
     * 更新限制状态
     */
    public void updateDisableState(){
        // Example: codes [1, 2, 3] become enabled, disabled, enabled. An empty list triggers no
        // rebind.
        if (!ListUtils.isListEmpty(items)){
            for (AuctionItemButtonEntity bean : items){
                if (bean.getCode() == 2){
                    bean.setDisable(true);
                }else{
                    bean.setDisable(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {
        private TextView buttonText;
        private ColorStateList defaultTextColors;
        ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonText = itemView.findViewById(R.id.btn_tv);
            // Taken before any bind changes the colour, so it keeps the layout's original colours.
            defaultTextColors = buttonText.getTextColors();
        }
    }
}
