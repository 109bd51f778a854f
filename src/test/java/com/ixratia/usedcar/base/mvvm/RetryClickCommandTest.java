/*
 * Inflates the network-error layout under Robolectric, binds it to a ViewModel whose reloadData
 * only counts its calls, and clicks the retry button twice in a row. The ViewModel must be set and
 * the pending bindings executed before the first click, because that is what wires the button to
 * the reload command. A count of one after two quick clicks shows that the second click was
 * dropped by the throttle.
 */
package com.ixratia.usedcar.base.mvvm;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.databinding.ErrorNetConditionBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.viewmodel2.BaseModel;

/**
 * 网络错误布局的重试按钮：布局通过点击适配器绑定ViewModel的reLoadDataCommand，点击即重新加载
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetryClickCommandTest {

    static class CountingViewModel extends BaseViewModel<BaseModel> {
        /**
         * Incremented by reloadData and read by the assertions; it starts at zero, so after one
         * click it reads exactly the number of reloads that ran.
         */
        int reloads;

        CountingViewModel(Application application) {
            super(application, new BaseModel());
        }

        @Override
        public void reloadData() {
            reloads++;
        }
    }

    @Test
    public void clickOnRetryButtonRunsReloadCommandOncePerThrottleWindow() {
        Application application = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(application).inflate(R.layout.error_net_condition, null);
        ErrorNetConditionBindingImpl binding = new ErrorNetConditionBindingImpl(null, root);
        CountingViewModel viewModel = new CountingViewModel(application);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        binding.retryButton.performClick();
        assertEquals(1, viewModel.reloads);

        // 节流：紧接着的第二次点击不再执行
        binding.retryButton.performClick();
        assertEquals(1, viewModel.reloads);
    }
}
