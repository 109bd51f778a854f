/*
 * Fills a LinearLayout with one view per order status. Fewer than six entries use compact
 * StatusViewNoNumber views, and exactly six use numbered StatusView views. Each view receives its
 * entry, its index and the list size.
 */
package app.order2;

import android.widget.LinearLayout;

import com.ixratia.usedcar.mine.data.OrderDetailResult;
import com.ixratia.usedcar.mine.view.StatusView;
import com.ixratia.usedcar.mine.view.StatusViewNoNumber;

import java.util.List;

public class OrderStatusBuilder {
    /**
     * 填充订单状态
     *
     * @param layout     订单状态的容器
     * @param statusList 状态列表
     */
    public static void populateStatus(LinearLayout layout, List statusList) {
        // 检查输入参数是否有效
        if (statusList == null || statusList.size() == 0) {
            // A null or empty list returns before removeAllViews, so any old views stay in the
            // layout.
            return;
        }

        // 清除容器中的所有视图
        layout.removeAllViews();

        // 根据状态列表的大小添加视图
        if (statusList.size() < 6) {
            // Each compact view is also told whether the next entry has type "E", and the last
            // entry always gets false. For example, types A, E, B give true, false, false.
            addCompactViews(statusList, layout);
        } else if (statusList.size() == 6) {
            // Lists longer than six match neither branch, so the layout is left empty after
            // clearing.
            addDetailedViews(statusList, layout);
        }
    }

    /**
     * 添加完全状态视图
     *
     * @param statusList  状态列表
     * @param statusLayout 状态容器
     */
    private static void addDetailedViews(List statusList, LinearLayout statusLayout) {
        // 遍历状态列表
        for (int i = 0; i < statusList.size(); i++) {
            // 创建新的状态视图并设置数据
            StatusView statusView = new StatusView(statusLayout.getContext());
            // Entries must be OrderDetailResult.StatusInfo; any other type throws
            // ClassCastException.
            statusView.setData((OrderDetailResult.StatusInfo) statusList.get(i), i, statusList.size());

            // 将视图添加到容器中
            statusLayout.addView(statusView);
        }
    }

    /**
     * 添加紧凑型状态视图
     *
     * @param statusList  状态列表
     * @param statusLayout 状态布局
     */
    private static void addCompactViews(List statusList, LinearLayout statusLayout) {
        // 遍历状态列表
        for (int i = 0; i < statusList.size(); i++) {
            // 创建新的状态视图
            StatusViewNoNumber statusView = new StatusViewNoNumber(statusLayout.getContext());

            // 判断下一项是否存在且类型为"E"
            boolean nextIsTypeE = i + 1 < statusList.size()
                    && "E".equals(((OrderDetailResult.StatusInfo) statusList.get(i + 1)).getType());

            // 设置状态视图数据
            statusView.setData((OrderDetailResult.StatusInfo) statusList.get(i), i, statusList.size(), nextIsTypeE);

            // 将视图添加到布局中
            statusLayout.addView(statusView);
        }
    }

}
