package com.ixratia.usedcar.mine.ui.identity.aptitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.databinding.ActivityAptitudeLayoutBinding;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 资质认证表单经路由 /usedcar/authenticate/check 打开：八个选择行有标题，企业名称与门店地址的输入写回页面的 view model，
 * “提交”在必填项不全时提示补全
 */
@RunWith(RobolectricTestRunner.class)
public class AptitudeCertificationActivityTest {
    private Screens screens;

    @Before
    public void start() throws Exception {
        screens = new Screens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void theFormTakesTypedTextAndSubmitAsksForTheMissingFields() throws Exception {
        screens.logIn("13900004444");
        Activity activity = Screens.open("/usedcar/authenticate/check", null);
        ViewGroup content = activity.findViewById(R.id.aptitude_half_screen_frag_container);
        ActivityAptitudeLayoutBinding binding = DataBindingUtil.getBinding((ViewGroup) content.getParent());
        List<String> shown = Screens.texts(Screens.layOut(activity));
        System.out.println(shown);
        assertTrue(shown.toString(), shown.contains("所在城市") && shown.contains("偏好车辆等级") && shown.contains("提交"));

        binding.companyNameEdit.setText("示例车行");
        binding.storeAddressEdit.setText("北京市朝阳区");
        assertEquals("示例车行", binding.getViewModel().companyNameLiveData.getValue());
        assertEquals("北京市朝阳区", binding.getViewModel().storeAddressLiveData.getValue());

        binding.submitButton.performClick();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.required_param_missing_tip), ShadowToast.getTextOfLatestToast());
    }
}
