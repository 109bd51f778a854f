/*
 * Inflates the stairs-buy description layout with a plain LayoutInflater and builds its binding
 * Impl by hand, the way the mapper would for the root tag. It checks that the root and its child
 * both resolve to that binding. A StairsBuyViewModel built from an entity is then bound, and a
 * change to its reduceText LiveData must reach the text after the main looper runs.
 */
package com.ixratia.usedcar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.shoppingcart.viewmodels.StairsBuyViewModel;
import bindingids.BindingIds;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.commodity.data.StairsBuyContentEntity;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 阶梯购说明条目：真实布局经数据绑定运行时绑定 StairsBuyViewModel，reduceText 变化后文本随之更新。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingRuntimeTest {

    @Test
    public void boundTextFollowsLiveData() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A plain inflate creates no binding; the binding is attached in the constructor call
        // below.
        View root = LayoutInflater.from(activity).inflate(R.layout.item_stairs_buy_activity_desc_layout, null, false);
        // 与 DataBinderMapperImpl 对该布局所做的一样：按根 tag 建绑定类
        assertEquals("layout/item_stairs_buy_activity_desc_layout_0", root.getTag());
        // Building the Impl over the root, with no component, registers it as the root's binding,
        // as the next assertion shows.
        ItemStairsBuyActivityDescLayoutBinding binding = new ItemStairsBuyActivityDescLayoutBindingImpl(null, root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        TextView text = (TextView) ((android.view.ViewGroup) root).getChildAt(0);
        // findBinding searches up from the child to the bound root, so the text view resolves to
        // the same binding.
        assertSame(binding, DataBindingUtil.findBinding(text));

        StairsBuyContentEntity entity = new StairsBuyContentEntity();
        // The ladder text "满2台每台减200元" ("200 yuan off each car when buying 2") is what the view
        // model exposes through reduceText at first.
        entity.setLadderReduceStr("满2台每台减200元");
        entity.setLadderReduceExplain("活动说明");
        StairsBuyViewModel viewModel = new StairsBuyViewModel(new ViewModel<>(activity.getApplication(), null), entity);
        assertTrue(binding.setVariable(BindingIds.viewModel, viewModel));
        // Set after the variable; the LiveData is observed from the binding below onward.
        binding.setLifecycleOwner(activity);
        binding.executePendingBindings();
        // Only the start is compared, so the shown text may continue after the ladder text.
        assertTrue(text.getText().toString().startsWith("满2台每台减200元"));

        // A SpannedString is set; the comparison uses toString, so styling does not matter.
        viewModel.reduceText.setValue(new SpannedString("满3台每台减300元"));
        // The update is delivered by running the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("满3台每台减300元", text.getText().toString());
    }
}
