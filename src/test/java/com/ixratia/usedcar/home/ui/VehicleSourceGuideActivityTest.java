package com.ixratia.usedcar.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.databinding.ActivityNewVersionGuideBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The smallest BaseActivity screen of the first commit, with its layout, binding and view model from the factory:
 * the guide shows its first step only, and the step's button (a BindingCommand) moves it to the second.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSourceGuideActivityTest {

    @Test
    public void showsTheFirstStepAndNextMovesToTheSecond() {
        VehicleSourceGuideActivity activity = Robolectric.buildActivity(VehicleSourceGuideActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewDataBinding found = DataBindingUtil.getBinding(root.getChildAt(1));
        assertTrue(found instanceof ActivityNewVersionGuideBinding);
        ActivityNewVersionGuideBinding binding = (ActivityNewVersionGuideBinding) found;
        assertEquals(View.GONE, activity.findViewById(com.ixratia.usedcar.R.id.base_header_view).getVisibility());

        assertEquals(View.VISIBLE, binding.guide01Binding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.guide02Binding.getRoot().getVisibility());
        assertEquals(View.GONE, binding.guide04Binding.getRoot().getVisibility());

        binding.guide01Binding.nextButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.guide01Binding.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.guide02Binding.getRoot().getVisibility());
    }
}
