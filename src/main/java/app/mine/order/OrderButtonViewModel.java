/*
 * Backs one action button on the order detail screen from a server button definition. clickCommand
 * maps the button type to a call on OrderDetailViewModel: 201 checks the payment amount, 202 calls
 * finish, 203 creates a contract, 204 opens the contract PDF and 205 opens the group order. Any
 * other type does nothing. The constructor picks the background once: a gray drawable when no
 * colour is given, a rounded shape filled with the parsed colour, or a yellow drawable when
 * parsing fails.
 */
package app.mine.order;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.data.OrderListItem;
import com.ixratia.usedcar.mine.viewmodels.OrderDetailViewModel;

import observables.BindingAction;
import observables.BindingCommand;

/**
 * 描述: 订单详情按钮视图模型
 */
public class OrderButtonViewModel {

    public MutableLiveData<Drawable> buttonBgDrawable = new MutableLiveData<>();
    public OrderListItem.StatusButton button;
    public OrderDetailViewModel viewModel;
    public OrderDetailResult orderDetail;
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (button.getType() == 201) {
                viewModel.checkPayAmount(orderDetail);
            } else if (button.getType() == 202) {
                viewModel.finish();
            } else if (button.getType() == 203) {
                viewModel.createContract(orderDetail.getOrderId());
            } else if (button.getType() == 204) {
                viewModel.openContractPdf(orderDetail.getOrderId());
            } else if (button.getType() == 205) {
                viewModel.openGroupOrder(orderDetail.getGroupOrderId(), orderDetail.getOrderId());
            }
        }
    });

    public OrderButtonViewModel(OrderDetailViewModel viewModel,
                                OrderDetailResult orderDetail, OrderListItem.StatusButton button) {
        this.viewModel = viewModel;
        this.button = button;
        this.orderDetail = orderDetail;
        // Runs after the fields are set because createBgDrawable reads viewModel for resources.
        updateBackground(button);
    }

    private Drawable createBgDrawable(int bgColor) {
        // The radius is read from a dimension resource and returned in pixels.
        float radius = viewModel.getApplication().getResources().getDimension(R.dimen.dd_dimen_12px);
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // every corner gets the same rounding.
        float[] radiusArray = {radius, radius, radius, radius, radius, radius, radius, radius};
        // Null inset and inner radii give a solid rounded rectangle with no cut-out.
        RoundRectShape roundRectShape = new RoundRectShape(radiusArray, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(bgColor);
        //设置填充
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        return shapeDrawable;
    }

    private void updateBackground(OrderListItem.StatusButton button) {
        if (TextUtils.isEmpty(button.getBgColor())) {
            Drawable bgDrawable = viewModel.getDrawable(R.drawable.button_gray_rectangle_bg);
            buttonBgDrawable.postValue(bgDrawable);
        } else {
            try {
                buttonBgDrawable.postValue(createBgDrawable(Color.parseColor(button.getBgColor())));
            } catch (Exception e) {
                e.printStackTrace();
                Drawable bgDrawable = viewModel.getDrawable(R.drawable.button_yellow_rectangle_bg);
                buttonBgDrawable.postValue(bgDrawable);
            }
        }
    }
}
