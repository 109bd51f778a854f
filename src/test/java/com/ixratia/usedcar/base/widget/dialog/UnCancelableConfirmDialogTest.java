/*
 * Logs a member in, opens the route for authorizing a pick-up person, taps submit, and waits until
 * a confirm dialog fragment is attached. It then checks the dialog's window for a FrameLayout
 * root_view and for the certify prompt among its texts. The binding is reached through the parent
 * of rl_bottom, which is taken as the content root that DataBindingUtil.getBinding reads.
 */
package com.ixratia.usedcar.base.widget.dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.databinding.ActivityAuthorVehiclePersonBinding;
import com.ixratia.usedcar.testing.Screens;
import com.ixratia.zpack.tips.dialog.UnCancelableConfirmDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 未实名的会员在授权提车人页（/usedcar/author/vehicle/person）点添加：不可取消的确认框以 FrameLayout 的 root_view 打开，带后端的提示 */
@RunWith(RobolectricTestRunner.class)
public class UnCancelableConfirmDialogTest {
    private Screens screens;

    @Before
    public void start() throws Exception {
        screens = new Screens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    /**
     * Scans the activity's support fragments for the first confirm dialog. It returns null while
     * none is attached, and the wait after the tap polls on exactly that.
     */
    private static UnCancelableConfirmDialog shownDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UnCancelableConfirmDialog) {
                return (UnCancelableConfirmDialog) f;
            }
        }
        return null;
    }

    @Test
    public void anUncertifiedMemberAddingAPickUpPersonSeesTheCertifyDialog() throws Exception {
        screens.logIn("13900005555");
        FragmentActivity activity = (FragmentActivity) Screens.open("/usedcar/author/vehicle/person", null);
        View content = ((android.view.ViewGroup) activity.findViewById(R.id.rl_bottom).getParent());
        ActivityAuthorVehiclePersonBinding binding = DataBindingUtil.getBinding(content);
        binding.submitButton.performClick();
        Screens.waitFor(() -> shownDialog(activity) != null);

        UnCancelableConfirmDialog dialog = shownDialog(activity);
        assertNotNull(dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.root_view) instanceof FrameLayout);
        // The failure message prints every text found, so a failed run shows what the dialog held
        // instead.
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).contains("请先完成实名认证"));
    }
}
