/*
 * Lists the logged API calls for the dev kit. The header back action closes the page, and the rows
 * come straight from LogDatabaseUtil.queryApiLogs.
 */
package devkit.apilog;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;
import com.ixratia.devkit.util.LogDatabaseUtil;

/**
 * 接口日志：记录下的请求，最新的在前；点一条看详情
 */
public class ApiLogFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_log_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HeaderView headerView = findView(R.id.header_view);
        headerView.setTitle(getString(R.string.dev_kit_api_log));
        headerView.setListener(this::finish);
        ListView list = findView(R.id.log_list);
        // The query runs here in onViewCreated, each time the view is created, so the list shows
        // the logs as they stood at that moment.
        list.setAdapter(new ApiLogAdapter(getContext(), LogDatabaseUtil.queryApiLogs(getContext()), false));
    }
}
