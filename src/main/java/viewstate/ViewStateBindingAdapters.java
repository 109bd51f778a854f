/*
 * Binds the viewState attribute to View.setSelected; with requireAll false the adapter runs
 * whenever that one attribute is set.
 */
package viewstate;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * 控件状态的绑定：状态为 true 时控件处于选中态，背景/文字颜色随 selector 切换。
 */
public class ViewStateBindingAdapters {

    @BindingAdapter(value = "viewState", requireAll = false)
    public static void setState(View view, boolean state) {
        view.setSelected(state);
    }
}
