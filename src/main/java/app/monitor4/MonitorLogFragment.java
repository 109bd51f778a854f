/*
 * Lists the monitoring events stored in the log database. When the view is created, it sets the
 * header title and back action, queries the stored monitor logs once through LogDatabaseUtil, and
 * hands them to MonitorLogAdapter. The list is not queried again while the fragment stays open.
 */
package app.monitor4;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;
import com.ixratia.devkit.util.LogDatabaseUtil;

/**
 * 埋点日志：记录下的监控事件；点一条看详情
 */
public class MonitorLogFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_log_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HeaderView headerView = findView(R.id.header_view);
        headerView.setTitle(getString(R.string.dk_filter_monitor_log));
        headerView.setListener(this::finish);
        ListView list = findView(R.id.log_list);
        // The database query runs on the thread that calls onViewCreated, before the adapter is
        // attached.
        list.setAdapter(new MonitorLogAdapter(getContext(), LogDatabaseUtil.queryMonitorLogs(getContext()), false));
    }
}
