/*
 * Placeholder row shown when a list fails to load over the network. It carries only a background
 * colour, and the constructor sets itemType to 3.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

/**
 * 列表加载失败（网络异常）时的占位条目（布局 error_net_list_layout，条目类型 3）
 */
public class ErrorNetListViewModel<VM extends ViewModel> extends ItemViewModel<VM> {
    /**
     * 条目类型：网络异常
     */
    public static final int ITEM_TYPE = 3;

    public MutableLiveData<Integer> backgroundColor = new MutableLiveData<>();

    public ErrorNetListViewModel(@NonNull VM viewModel) {
        super(viewModel);
        this.itemType = ITEM_TYPE;
    }

    /**
     * 背景色（颜色值，不是资源id）
     */
    public void setBackgroundColor(int color) {
        // setValue requires the main thread. Until this is called, observers see null.
        backgroundColor.setValue(color);
    }
}
