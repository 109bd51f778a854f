/*
 * Placeholder row for an empty list. It exposes its text and background colour as LiveData for the
 * row's layout. The constructor fixes itemType to 2, which distinguishes it from data rows.
 * backgroundColor stays null until a colour is set.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

/**
 * 列表为空时的占位条目（布局 empty_vehicle_list，条目类型 2）：显示提示文字和背景色
 */
public class EmptyItemViewModel<VM extends ViewModel> extends ItemViewModel<VM> {
    /**
     * 条目类型：空列表
     */
    public static final int ITEM_TYPE = 2;

    public MutableLiveData<String> text = new MutableLiveData<>();
    public MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();

    public EmptyItemViewModel(@NonNull VM viewModel, String text) {
        super(viewModel);
        this.itemType = ITEM_TYPE;
        // MutableLiveData.setValue requires the main thread, so construct this object, and call
        // setBackgroundColor, on that thread.
        this.text.setValue(text);
    }

    /**
     * 背景色（颜色值，不是资源id）
     */
    public void setBackgroundColor(int color) {
        backgroundColor.setValue(color);
    }

    public void setColor(int color) {
        // An alias for setBackgroundColor.
        setBackgroundColor(color);
    }
}
