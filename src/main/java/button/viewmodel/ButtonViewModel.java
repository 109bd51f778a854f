/*
 * View model for one configurable button, filled from a ButtonEntry. bind stores the click
 * listener and posts the entry and a background drawable. The background is the gray drawable when
 * no color is given, a rounded solid shape when the color parses, and the yellow drawable when
 * parsing fails. The click command drops fast repeat taps and sends the entry's type to the
 * listener.
 */
package button.viewmodel;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.data.ButtonEntry;

import util.ClickUtils;
import observables.BindingAction;
import observables.BindingCommand;

public class ButtonViewModel extends com.ixratia.zpack.mvvm.viewmodel.BaseViewModel {

    public MutableLiveData<ButtonEntry> buttonEntry = new MutableLiveData<>();
    public MutableLiveData<Drawable> buttonBackground = new MutableLiveData<>();

    private ButtonTypeListener listener;

    public interface ButtonTypeListener{
        void onType(int type);
    }

    public ButtonViewModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
    }

    /**
     * Does nothing before bind has supplied both an entry and a listener.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Repeated taps that ClickUtils counts as too fast are dropped.
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (buttonEntry.getValue() != null && listener != null) {
                listener.onType(buttonEntry.getValue().getType());
            }
        }
    });

    /**
     * The listener is set at once, but postValue applies the entry and background later on the
     * main thread. A click that comes before then sees the old value.
     */
    public void bind(ButtonEntry buttonEntry, ButtonTypeListener listener) {
        this.listener = listener;
        this.buttonEntry.postValue(buttonEntry);
        // A null or empty color string takes the gray default.
        if (TextUtils.isEmpty(buttonEntry.getBgColor())) {
            this.buttonBackground.postValue(((BaseViewModel) model).getDrawable(R.drawable.button_gray_rectangle_bg));
        } else {
            try {
                // Color.parseColor throws on text it cannot read, e.g. "red1"; the catch below
                // then uses the yellow drawable.
                this.buttonBackground.postValue(createRoundBackground(Color.parseColor(buttonEntry.getBgColor())));
            } catch (Exception e) {
                this.buttonBackground.postValue(((BaseViewModel) model).getDrawable(R.drawable.button_yellow_rectangle_bg));
            }
        }
    }

    /**
     * 创建圆角背景
     *
     * @param color 背景色
     * @return 圆角背景
     */
    private Drawable createRoundBackground(int color) {
        // Radius comes from a dimension resource, already converted to pixels.
        float radius = ((BaseViewModel) model).getApplication().getResources().getDimension(R.dimen.dd_dimen_12px);
        // Eight values give an x and y radius for each of the four corners, so all corners are
        // rounded alike.
        float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
        // Null inner rectangle and radii make a solid rounded shape with no hole.
        RoundRectShape roundRect = new RoundRectShape(radii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRect);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        return shapeDrawable;
    }
}
