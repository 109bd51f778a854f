/*
 * Item view model for one selectable recharge amount tile. It holds the amount text plus the
 * tile's text colour, background and selected flag. updateSelected switches all of them between
 * the highlighted and default look. A tap reports the amount to the parent RechargeCenterViewModel
 * unless the tile is already checked. setInput sets the amount and its selection together.
 */
package app.mine.order;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.viewmodels.RechargeCenterViewModel;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingCommand;

public class RechargeAmountViewModel extends BaseViewModel {

    public MutableLiveData<String> amount = new MutableLiveData<>();
    public MutableLiveData<Drawable> background = new MutableLiveData<>();
    public MutableLiveData<Boolean> selected = new MutableLiveData<>(false);
    public BindingCommand clickCommand;
    public MutableLiveData<Integer> textColor = new MutableLiveData<>();
    /**
     * Plain copy of the selection that submit tests; updateSelected keeps it in step with
     * selected.
     */
    public boolean isChecked = false;

    public RechargeAmountViewModel(RechargeCenterViewModel viewModel) {
        super(viewModel);
        clickCommand = new BindingCommand(this::submit);
        // Starts in the unselected look, matching the false selected flag and isChecked.
        background.setValue(viewModel.getDrawable(R.drawable.base_rectangle_corners_24px_solid_f7f8fa_shape));
        textColor.setValue(viewModel.getColor(R.color.color_f0000000));
    }

    /**
     * Taps on the checked tile are ignored. This method never changes the tile's own look; that
     * happens only when updateSelected is called.
     */
    private void submit() {
        if (!isChecked) {
            ((RechargeCenterViewModel) parentViewModel).onAmountChanged(amount.getValue());
        }
    }

    /**
     * Sets the amount before applying the selection, so a later tap reports this amount.
     */
    public void setInput(String input, boolean selected) {
        amount.setValue(input);
        updateSelected(selected);
    }

    /**
     * Every update uses setValue, so this must run on the main thread. Colours and drawables come
     * from the parent cast to RechargeCenterViewModel.
     */
    public void updateSelected(boolean selected) {
        this.isChecked = selected;
        if (selected) {
            this.selected.setValue(true);
            textColor.setValue(((RechargeCenterViewModel) parentViewModel).getColor(R.color.color_FFA67802));
            background.setValue(((RechargeCenterViewModel) parentViewModel)
                    .getDrawable(R.drawable.base_rectangle_corners_24px_fffdea_solid_stroke_width_1px_color_ffdb38_shape));
        } else {
            this.selected.setValue(false);
            textColor.setValue(((RechargeCenterViewModel) parentViewModel).getColor(R.color.color_f0000000));
            background.setValue(((RechargeCenterViewModel) parentViewModel).getDrawable(R.drawable.base_rectangle_corners_24px_solid_f7f8fa_shape));
        }
    }
}
