/*
 * Holds one repair date for the timeline as live data, and hides the connecting line after the
 * final entry so that the timeline ends there.
 */
package repairitems;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

/**
 * 维修详情的叶子条目：一个维修日期（布局 item_repair_detail_leaf_content / item_repair_detail_leaf_divider）。
 */
public class RepairDetailLeafModel {
    /**
     * 维修日期
     */
    public MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * 时间轴连线：最后一条不显示
     */
    public MutableLiveData<Integer> visibility = new MutableLiveData<>();

    public RepairDetailLeafModel(String text, boolean last) {
        this.text.setValue(text);
        // With three dates, only the entry built with last true gets GONE, and the other two show
        // their connector.
        this.visibility.setValue(last ? View.GONE : View.VISIBLE);
    }
}
