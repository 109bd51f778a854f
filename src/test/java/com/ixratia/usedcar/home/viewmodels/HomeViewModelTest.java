package com.ixratia.usedcar.home.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.databinding.FragmentHomeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/**
 * The older home screen's view model, made by the app's factory and bound to fragment_home: its
 * hot-brand row fills from the stand-in's home page info (HomeFragment itself stays out of the
 * build with the older vehicle lists it pages).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class HomeViewModelTest {

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        backend.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void brandRowFillsFromTheHomePageInfo() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        HomeViewModel viewModel = new ViewModelProvider(host, AppViewModelFactory.getInstance(host.getApplication()))
                .get(HomeViewModel.class);
        FragmentHomeBinding binding = DataBindingUtil.inflate(host.getLayoutInflater(), R.layout.fragment_home, null, false);
        binding.setLifecycleOwner(host);
        binding.setVariable(com.ixratia.usedcar.BR.viewModel, viewModel);
        binding.executePendingBindings();
        assertEquals(5, viewModel.brandLiveData.getValue().size());

        viewModel.observeHomePageInfo();
        waitFor(() -> viewModel.brandLiveData.getValue().size() == 3);
        assertTrue(backend.calls().contains("resource/ucapi/app/base/homePage/info"));
        List<String> names = new ArrayList<>();
        for (HotBrandViewModel brand : viewModel.brandLiveData.getValue()) {
            names.add(brand.brand.getValue().getBrandName());
        }
        assertEquals(List.of("大众", "丰田", "本田"), names);
        binding.executePendingBindings();
        assertEquals(3, ((android.widget.ListAdapter) findGrid(binding.getRoot()).getAdapter()).getCount());
    }

    private static GridView findGrid(android.view.View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView found = findGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
