package com.ixratia.usedcar.mine.ui.identity.aptitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.databinding.ActivityAptitudeLayoutBinding;
import com.ixratia.usedcar.mine.data.AptitudeCityItem;
import com.ixratia.usedcar.mine.data.AptitudeProvinceItem;
import com.ixratia.usedcar.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.cityselect.ProvinceCityPicker;
import standin.backend.BackendState;

/**
 * 资质认证表单经路由 /usedcar/authenticate/check 打开：八个选择行有标题，未提交过的会员一项都未选；企业名称与门店地址的输入写回页面的
 * view model，“提交”在必填项不全时提示补全；多选页列出带名字的选项，点选一项“确定”带回表单，提交的只有选中的那项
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
    public void theFormTakesTypedTextAndChoicesAndSubmitsOnlyTheChosen() throws Exception {
        BackendState.Member member = screens.logIn("13900004444");
        Activity activity = Screens.open("/usedcar/authenticate/check", null);
        ViewGroup content = activity.findViewById(R.id.aptitude_half_screen_frag_container);
        ActivityAptitudeLayoutBinding binding = DataBindingUtil.getBinding((ViewGroup) content.getParent());
        List<String> shown = Screens.texts(Screens.layOut(activity));
        assertTrue(shown.toString(), shown.contains("所在城市") && shown.contains("偏好车辆等级") && shown.contains("提交"));
        assertEquals(shown.toString(), 8, Collections.frequency(shown, "请选择"));

        binding.companyNameEdit.setText("示例车行");
        binding.storeAddressEdit.setText("北京市朝阳区");
        assertEquals("示例车行", binding.getViewModel().companyNameLiveData.getValue());
        assertEquals("北京市朝阳区", binding.getViewModel().storeAddressLiveData.getValue());

        Screens.tap(binding.submitButton);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.required_param_missing_tip), ShadowToast.getTextOfLatestToast());

        tap(activity, "偏好车型");
        assertTrue(Screens.texts(Screens.layOut(activity)).containsAll(Arrays.asList("轿车", "SUV", "MPV", "跑车", "确定")));
        tap(activity, "SUV");
        tap(activity, "确定");
        assertEquals("SUV", binding.getViewModel().modelsText.getValue());
        tap(activity, "所在城市");
        List<Fragment> dialogs = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        ((DialogFragment) dialogs.get(dialogs.size() - 1)).getDialog().findViewById(R.id.confirm).performClick();
        // the two upload views report their uploaded photos
        binding.getViewModel().setBusinessLicenseUrl("https://img.standin.invalid/upload/licence.jpg");
        binding.getViewModel().setStorePhotoUrls(Collections.singletonList("https://img.standin.invalid/upload/store.jpg"));
        synchronized (screens.backend.state()) {
            member.authStep = 2;
        }
        Thread.sleep(800); // 提交 takes one tap in 800 ms
        Screens.tap(binding.submitButton);
        Screens.waitFor(() -> member.qualification != null);
        assertEquals(Collections.singletonList(2), member.qualification.get("models"));
        assertEquals(Collections.emptyList(), member.qualification.get("vehicleLevelPreference"));
    }

    @Test
    public void theCityPickerOpensOnTheFirstProvinceWhenTheSavedOneIsNotListed() throws Exception {
        screens.logIn("13900004445");
        FragmentActivity activity = (FragmentActivity) Screens.open("/usedcar/authenticate/check", null);
        AptitudeCityItem city = new AptitudeCityItem();
        city.setCityId(110100);
        city.setCityName("北京市");
        AptitudeProvinceItem province = new AptitudeProvinceItem();
        province.setProvinceId(110000);
        province.setProvinceName("北京");
        province.getCityList().add(city);
        ProvinceCityPicker picker = new ProvinceCityPicker(activity, activity.getSupportFragmentManager());
        picker.setProvinces(new ArrayList<>(Collections.singletonList(province)));
        picker.setSelectedIds(320000, 320100);
        List<String> chosen = new ArrayList<>();
        picker.setListener((p, c) -> chosen.add(p.getProvinceName() + " " + c.getCityName()));
        picker.show();
        Screens.waitFor(() -> true);
        List<Fragment> dialogs = activity.getSupportFragmentManager().getFragments();
        ((DialogFragment) dialogs.get(dialogs.size() - 1)).getDialog().findViewById(R.id.confirm).performClick();
        assertEquals(Collections.singletonList("北京 北京市"), chosen);
    }

    /** Taps the row or button that shows the text, as a finger on it would. */
    private static void tap(Activity activity, String text) throws InterruptedException {
        Screens.tap(showing(Screens.layOut(activity), text));
        Screens.waitFor(() -> true);
    }

    private static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
