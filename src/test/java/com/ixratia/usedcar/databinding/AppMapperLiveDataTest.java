/*
 * Inflates the app's empty-vehicle-list layout through DataBindingUtil, so the binding comes from
 * the app's own mapper. The test checks the generated Impl class and that the root is registered
 * with that binding. It then binds an EmptyItemViewModel under BindingIds.viewModel and reads the
 * first child's text before and after the view model's LiveData changes.
 */
package com.ixratia.usedcar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.R;
import com.ixratia.zpack.mvvm.viewmodel.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.viewmodel.EmptyItemViewModel;
import bindingids.BindingIds;

/**
 * The app's own mapper: DataBindingUtil inflates a layout of the app into its generated binding, the view model
 * goes in under its variable id, and a change of the view model's LiveData reaches the bound text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMapperLiveDataTest {

    @Test
    public void boundTextFollowsTheViewModelsLiveData() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Inflating with attachToParent false keeps the parent only for layout parameters; the
        // root is not added to it.
        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.empty_vehicle_list,
                new LinearLayout(activity), false);
        assertTrue(binding instanceof EmptyVehicleListBindingImpl);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        // The initial text "暂无车源" ("no vehicles available") is given through the constructor; the
        // later change goes through item.text.
        EmptyItemViewModel<ViewModel<Object>> item = new EmptyItemViewModel<>(new ViewModel<>(activity.getApplication(), null), "暂无车源");
        // Bound LiveData is observed only once a lifecycle owner is set; without one, the later
        // setValue would not update the text.
        binding.setLifecycleOwner(activity);
        // setVariable returns true only if the layout declares a variable with that id.
        assertTrue(binding.setVariable(BindingIds.viewModel, item));
        binding.executePendingBindings();
        TextView text = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("暂无车源", text.getText().toString());

        item.text.setValue("没有符合条件的车源");
        // The rebinding caused by the LiveData change is posted to the main looper, so the looper
        // is run before the text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("没有符合条件的车源", text.getText().toString());
    }
}
