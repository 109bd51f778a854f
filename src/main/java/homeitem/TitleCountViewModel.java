/*
 * List item for the count title above a vehicle list. The constructor tags it with item type 4 so
 * the adapter can pick its layout, and stores the text once in count.
 */
package homeitem;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixratia.zpack.mvvm.viewmodel.ItemViewModel;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

/**
 * 车源列表顶部的数量标题条目（布局 item_home_vehicle_list_title_count，条目类型 4）：显示“共N台”之类的文字
 */
public class TitleCountViewModel<VM extends ViewModel> extends ItemViewModel<VM> {
    /**
     * 条目类型：数量标题
     */
    public static final int ITEM_TYPE = 4;

    public MutableLiveData<CharSequence> count = new MutableLiveData<>();

    public TitleCountViewModel(@NonNull VM viewModel, CharSequence count) {
        super(viewModel);
        this.itemType = ITEM_TYPE;
        this.count.setValue(count);
    }
}
