/*
 * Fills a LinearLayout with one data-bound button view per OrderButtonViewModel, replacing the
 * views already there. Sizing depends on the whole list: if any button has type 201, every button
 * gets a fixed width; otherwise all buttons share the row by equal weight.
 */
package app.order3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.databinding.ViewOrderDetailBottomButtonBinding;

import java.util.List;

import app.mine.order.OrderButtonViewModel;
import bindingids.BindingIds;

/**
 * Description: 订单底部按钮
 */

public class ButtonBarBinder {

    public static void addButtons(LinearLayout layout, List<OrderButtonViewModel> buttons){
        // A null or empty list returns before removeAllViews, so the previous buttons stay in
        // place.
        if (buttons == null || buttons.size() == 0) {
            return;
        }

        layout.removeAllViews();

        for (int i = 0; i < buttons.size(); i++) {

            OrderButtonViewModel vm = buttons.get(i);

            // A null parent with attachToRoot false gives a detached view, which addView attaches
            // below with lp.
            ViewOrderDetailBottomButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                    R.layout.view_order_detail_bottom_button, null, false);

            binding.setVariable(BindingIds.viewModel, vm);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    layout.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_92px));

            // Every button after the first gets a dd_dimen_20px left margin.
            if (i > 0) {
                lp.setMargins((int)layout.getContext().getResources().getDimension(R.dimen.dd_dimen_20px),0,0,0);
            }

            // With a type-201 button present, a lone button is dd_dimen_280px wide and two or more
            // are dd_dimen_200px each.
            if (hasButtonType(buttons, 201)) {
                if (buttons.size() == 1) {
                    lp.width = layout.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_280px);
                } else {
                    lp.width = layout.getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_200px);
                }
            } else {
                lp.weight = 1;
            }

            layout.addView(binding.getRoot(), lp);
        }
    }

    private static boolean hasButtonType(List<OrderButtonViewModel> buttons, int type){
        for (OrderButtonViewModel vm : buttons) {
            if (vm.button.getType() == type) {
                return true;
            }
        }

        return false;
    }

}
