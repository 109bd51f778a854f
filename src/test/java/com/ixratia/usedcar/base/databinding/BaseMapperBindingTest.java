/*
 * Inflates the base module's web page layout with a bottom button through DataBindingUtil and
 * checks that it yields the generated binding class. Its fields must be the views found by id, and
 * the binding must be found again from its views. A plain application is used, so no app start-up
 * runs.
 */
package com.ixratia.usedcar.base.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 基础模块的网页布局经 DataBindingUtil（合并的 mapper → 基础模块的 DataBinderMapperImpl）绑定：
 * 得到 BaseAppActivityWebviewBottomButtonBindingImpl，按 id 取到 UWebView、底部栏与按钮。
 * （基础模块的三个布局都没有变量，没有绑定 LiveData 的文本。）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseMapperBindingTest {

    @Test
    public void webViewLayoutBindsThroughBaseMapper() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // Attached to the parent, so the inflated root becomes the parent's first child.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.base_app_activity_webview_bottom_button, parent, true);

        assertTrue(binding instanceof BaseAppActivityWebviewBottomButtonBindingImpl);
        BaseAppActivityWebviewBottomButtonBinding b = (BaseAppActivityWebviewBottomButtonBinding) binding;
        View root = b.getRoot();
        assertSame(root, parent.getChildAt(0));
        // The container field is the layout root itself.
        assertSame(b.container, root);
        assertSame(root.findViewById(R.id.webView), b.webView);
        assertSame(root.findViewById(R.id.bottom_layout), b.bottomLayout);
        assertSame(root.findViewById(R.id.bottom_button), b.bottomButton);
        // 根的 layout tag 已由绑定取走，之后经视图找回的是同一个绑定
        assertNull(root.getTag());
        assertSame(b, DataBindingUtil.getBinding(root));
        assertSame(b, DataBindingUtil.findBinding(b.bottomButton));

        // The layout has no variables, so running the bindings must leave none pending.
        b.setLifecycleOwner(activity);
        b.executePendingBindings();
        assertTrue(!b.hasPendingBindings());
    }
}
