/*
 * Debug page that edits one preference, MOCK_CITY_NAME. The field is filled from it when the page
 * opens, and saving writes the trimmed text back, shows a toast and closes the page.
 */
package app.location;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixratia.devkit.R;
import com.ixratia.devkit.ui.base.BaseFragment;
import com.ixratia.devkit.ui.widget.HeaderView;

import prefs.PreferenceStore;

/**
 * 模拟定位：保存的城市名代替定位的城市（非生产环境的 debug 包，首页定位时读取），清空后恢复定位
 */
public class FakeLocationFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_fake_location;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HeaderView headerView = findView(R.id.header_view);
        headerView.setTitle(getString(R.string.dk_fake_location));
        headerView.setListener(this::finish);
        EditText cityEdit = findView(R.id.city_name_et);
        // When the key is absent, the field shows empty text.
        cityEdit.setText(PreferenceStore.getString("MOCK_CITY_NAME", ""));
        findView(R.id.save_city_name_tv).setOnClickListener(v -> {
            // Saving empty or whitespace-only text stores an empty string, which is how the mock
            // city is cleared.
            PreferenceStore.putString("MOCK_CITY_NAME", cityEdit.getText().toString().trim());
            Toast.makeText(getContext(), "保存成功！", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
