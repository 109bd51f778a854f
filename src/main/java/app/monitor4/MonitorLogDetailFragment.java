/*
 * Shows one recorded monitoring event as plain text. The arguments bundle supplies eventCode, time
 * and remark. They are joined in that order, with a single line break after the code and a blank
 * line before the remark.
 */
package app.monitor4;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;

/**
 * 一条埋点日志：事件码、时间与参数（MonitorLogAdapter 放在参数里）
 */
public class MonitorLogDetailFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_log_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HeaderView headerView = findView(R.id.header_view);
        headerView.setTitle(getString(R.string.dk_filter_monitor_log));
        // The header's back action closes this screen through finish.
        headerView.setListener(this::finish);
        // The arguments bundle is required, because the lines below dereference it without a
        // check. A key that is absent comes back as null and is shown as the text "null".
        Bundle args = getArguments();
        TextView detail = findView(R.id.log_detail_tv);
        detail.setText(args.getString("eventCode") + "\n" + args.getString("time") + "\n\n" + args.getString("remark"));
    }
}
