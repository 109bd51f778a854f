/*
 * Debug page with one URL field and an open button; the header's back action finishes the page.
 */
package app.devkit.webdoor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;
import com.ixratia.usedcar.common.CommonWebActivity;

/**
 * 任意门：输入网址，在 App 的网页页打开
 */
public class WebDoorFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_web_door;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findView searches this fragment's layout, so the ids must exist in dk_fragment_web_door.
        HeaderView headerView = findView(R.id.header_view);
        headerView.setTitle(getString(R.string.dk_kit_web_door));
        headerView.setListener(this::finish);
        EditText urlEdit = findView(R.id.web_door_url_et);
        // The text is trimmed, and an empty or whitespace-only entry does nothing. Otherwise the
        // URL is passed as typed, with no scheme added or checked, together with an empty string
        // and true.
        findView(R.id.web_door_open_btn).setOnClickListener(v -> {
            String url = urlEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(url)) {
                CommonWebActivity.start(getActivity(), "", url, true);
            }
        });
    }
}
