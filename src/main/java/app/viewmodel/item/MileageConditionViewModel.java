/*
 * Turns a range seek bar spanning 0 to 30 into a display label and saves or restores that range
 * through a MileageBarBean. Each range change rounds both ends, stores them and rebuilds the
 * label, with 0 to 30 meaning no limit. loadFromBean and resetRange only post a new range to the
 * bar; minValue, maxValue and the label change only when rangeChangeCommand runs. saveToBean
 * writes the last range, label and timestamp back into the bean.
 */
package app.viewmodel.item;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.base.widget.seekbar.RangeSeekBar;
import com.ixratia.usedcar.home.bean.MileageBarBean;
import com.ixratia.usedcar.home.viewmodels.conditions.MultiConditionViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;

import observables.BindingAction;
import observables.BindingCommand;
import observables.BindingConsumer;
import util.StringUtils;

public class MileageConditionViewModel extends ItemViewModel<MultiConditionViewModel> {

    public MutableLiveData labelText = new MutableLiveData<>();
    public MutableLiveData<RangeSeekBar.RangeValue> rangeValue = new MutableLiveData<>();

    private int minValue;
    private int maxValue;
    private String label;
    private long timeStamp;

    public MileageConditionViewModel(MultiConditionViewModel viewModel) {
        super(viewModel);
        labelText.setValue(label);
        itemType = 0;
    }

    public BindingCommand rangeChangeCommand = new BindingCommand(new BindingConsumer<RangeSeekBar.RangeValue>() {
        @Override
        public void call(RangeSeekBar.RangeValue value) {
            minValue = Math.round(value.getMin());
            maxValue = Math.round(value.getMax());
            updateLabel();
        }
    });

    public BindingCommand timeStampCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Records when the range was last touched; saveToBean copies this stamp into the bean.
            timeStamp = System.currentTimeMillis();
        }
    });

    private void updateLabel() {
        if (minValue == 0 && maxValue == 30) {
            labelText.postValue("不限");
            return;
        }
        // Examples: 5 to 5 gives 5万公里, 0 to 10 gives 10万公里以下, 8 to 30 gives 8万公里以上, 3 to 12 gives
        // 3-12万公里; 30 to 30 fails the first test and falls to the third branch.
        if (minValue != 30 && minValue == maxValue) {
            label = minValue + "万公里";
        } else if (minValue == 0 && maxValue < 30 && minValue != maxValue) {
            label = maxValue + "万公里以下";
        } else if (minValue > 0 && maxValue == 30) {
            label = minValue + "万公里以上";
        } else if (minValue > 0 && maxValue < 30 && minValue != maxValue) {
            label = minValue + "-" + maxValue + "万公里";
        }
        labelText.postValue(label);
    }

    public void loadFromBean(MileageBarBean bean) {
        RangeSeekBar.RangeValue rangeValue = new RangeSeekBar.RangeValue();
        // A null bean, or one whose noMinMax flag is false, restores the full range and leaves the
        // stored timestamp unchanged.
        if (bean != null && bean.getNoMinMax()) {
            rangeValue.setMin(bean.getStart());
            rangeValue.setMax(bean.getEnd());
            this.timeStamp = bean.getTimeStamp();
        } else {
            rangeValue.setMin(0);
            rangeValue.setMax(30);
        }
        this.rangeValue.postValue(rangeValue);
    }

    public void resetRange() {
        RangeSeekBar.RangeValue fullRange = new RangeSeekBar.RangeValue();
        fullRange.setMin(0);
        fullRange.setMax(30);
        rangeValue.postValue(fullRange);
    }

    // 将当前选中的结果存到Bean里面
    public void saveToBean(MileageBarBean bean) {
        if (bean == null) {
            return;
        }
        // The full range only clears noMinMax, leaving the bean's start, end, name and timestamp
        // as they were.
        if (minValue == 0 && maxValue == 30) {
            bean.setNoMinMax(false);
        } else {
            bean.setStart(minValue);
            bean.setEnd(maxValue);
            bean.setName(label);
            bean.setTimeStamp(timeStamp);
            bean.setNoMinMax(true);
        }
    }

    /**
     * True unless the label currently shows 不限, the text set for the full range.
     */
    public boolean isRangeSet() {
        return !StringUtils.isEqual("不限", (String) labelText.getValue());
    }
}
