/*
 * Shows a bottom sheet listing an order's discount breakdown. showCouponFeeDetail checks the
 * amount bean, dismisses any dialog this launcher still has on screen, and builds a new one
 * through SzBottomDialog's builder. When the sheet's view is created, bindDialogViews wires its
 * close controls, the total text and a RecyclerView. DiscountAdapter inflates one row per
 * discount, and DiscountViewHolder fills each row from a DiscountDetailItemBean. The launcher
 * keeps the last dialog so that the next call can close it first.
 */
package coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.SzBottomDialog;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.utils.TextFormatUtils;
import com.ixratia.usedcar.common.bean.BaseOrderAmount;
import com.ixratia.usedcar.home.bean.DiscountDetailItemBean;

import java.util.List;

/**
 * 订单金额详情的 View
 *
 */
public class OrderAmountDialogLauncher {

    /**
     * Used both for the list's layout manager and for inflating rows in the adapter.
     */
    private Context context;
    private FragmentManager fragmentManager;

    // 对话框
    private SzBottomDialog dialog;

    public OrderAmountDialogLauncher(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * 创建弹窗
     *
     * @param totalAmount   最终优惠总金额
     * @param discounts     明细优惠项列表
     * @param fm            传入FragmentManager
     */
    private SzBottomDialog createDialog(String totalAmount, List discounts, FragmentManager fm) {
        // The result of the builder's show() is what showCouponFeeDetail stores. Views are bound
        // only once the dialog's view exists, through the created-view listener.
        return new SzBottomDialog.BottomDialogBuilder(fm)
                .setLayoutRes(R.layout.layout_coupon_fee_detail)
                .setDimEnabled(true)
                .setViewCreatedListener((dialog, view) -> bindDialogViews(totalAmount, discounts, dialog, view)).show();
    }

    private void bindDialogViews(String totalAmount, List discounts, AbstractSzDialog dialog, View view
    ) {
        // The close icon and the confirm button both only dismiss; nothing else is notified.
        view.findViewById(R.id.ivCancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tvKnow).setOnClickListener(v -> dialog.dismiss());
        ((TextView) view.findViewById(R.id.tvAmount)).setText(totalAmount);

        RecyclerView recyclerView = view.findViewById(R.id.rvDiscountAmount);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The raw list is passed on unchanged, so every element must be a DiscountDetailItemBean
        // or binding that row fails on the cast.
        recyclerView.setAdapter(new DiscountAdapter(context, discounts));
    }

    /**
     * 显示优惠明细弹窗，已显示的弹窗先关闭
     */
    public void showCouponFeeDetail(BaseOrderAmount baseOrderAmount) {
        // A null bean, null details or an empty list shows nothing, so the adapter never receives
        // a null or empty list.
        if (baseOrderAmount == null || baseOrderAmount.getDiscountDetails() == null || baseOrderAmount.getDiscountDetails().isEmpty()) {
            return;
        }
        // Only a dialog that is still showing is dismissed; the field is then replaced by the
        // newly built dialog.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.dismiss();
        }
        dialog = createDialog(baseOrderAmount.getTotalDiscountAmount(), baseOrderAmount.getDiscountDetails(), fragmentManager);
    }

    static class DiscountViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private TextView amountView;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvItemTitle);
            descView = itemView.findViewById(R.id.tvItemDesc);
            amountView = itemView.findViewById(R.id.tvAmount);
        }

        public void bind(DiscountDetailItemBean discountDetailBean) {
            titleView.setText(discountDetailBean.getTitle());
            // A null or empty subtitle leaves descView as it is. Otherwise the text goes through
            // TextFormatUtils.toHtmlSpanned so it can carry HTML markup.
            if (!TextUtils.isEmpty(discountDetailBean.getSubTitle())) {
                descView.setText(TextFormatUtils.toHtmlSpanned(discountDetailBean.getSubTitle()));
            }
            amountView.setText(discountDetailBean.getContent());
        }
    }

    class DiscountAdapter extends RecyclerView.Adapter {

        private Context context;
        private List items;

        public DiscountAdapter(Context context, List items) {
            this.context = context;
            this.items = items;
        }

        public void bindItem(DiscountViewHolder viewHolder, int position) {
            // Null holders are skipped; position indexes the same list whose size getItemCount
            // reports.
            if (viewHolder != null) {
                viewHolder.bind((DiscountDetailItemBean) items.get(position));
            }
        }

        @Override
        public DiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_coupon_fee_detail, parent, false);
            return new DiscountViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates DiscountViewHolder
            // instances.
            bindItem((DiscountViewHolder) holder, position);
        }
    }

}
