/*
 * Takes everything it shows from the fragment arguments and builds one text block from them. The
 * header title reads API log, and its back action closes the page.
 */
package devkit.apilog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;

/**
 * 一条接口日志：地址、时间、请求与应答（ApiLogAdapter 放在参数里）
 */
public class ApiLogDetailFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_log_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HeaderView headerView = findView(R.id.header_view);
        headerView.setTitle(getString(R.string.dev_kit_api_log));
        headerView.setListener(this::finish);
        Bundle args = getArguments();
        TextView detail = findView(R.id.log_detail_tv);
        // baseUrl and url are joined with nothing in between, so the full address shows only when
        // exactly one side has the slash. Bundle.getString returns null for a missing key, which
        // shows up as the text "null"; arguments must be present, because args is used without a
        // check.
        detail.setText(args.getString("baseUrl") + args.getString("url") + "\n" + args.getString("time")
                + "\n\nrequest:\n" + args.getString("request") + "\n\nresponse:\n" + args.getString("response"));
    }
}
