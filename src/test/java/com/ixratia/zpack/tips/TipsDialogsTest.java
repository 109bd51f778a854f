/*
 * Shows TipsDialogs' two-button confirm dialog on a Robolectric AppCompatActivity and checks its
 * texts and its right-button behaviour. The dialog is a fragment tagged HintDialog, so the test
 * looks it up through the support fragment manager after idling the looper. It reads the title and
 * both buttons from the fragment's Dialog, clicks the right button, and expects the listener to
 * run and the fragment to be removed.
 */
package com.ixratia.zpack.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixratia.zpack.tips.dialog.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * 两个按钮的确认弹窗：显示标题、内容和按钮文字；点右侧按钮回调 onRightClick，返回 true 时关闭
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipsDialogsTest {

    @Test
    public void confirmShowsTextsAndRightClickDismisses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the anonymous listener set a flag that the test reads
        // afterwards.
        final boolean[] rightClicked = {false};
        TipsDialogs.showConfirmWithButtons(activity, new BaseDialog.DialogListener() {
            @Override
            public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult result) {
                rightClicked[0] = true;
                // Returning true lets the dialog close after the click; the final null lookup
                // depends on it.
                return true;
            }
        }, "删除", "确定删除这辆车吗？", "再想想", "删除");
        // Fragment transactions are posted, so the dialog only exists after the main looper has
        // run.
        ShadowLooper.idleMainLooper();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("HintDialog");
        assertNotNull(fragment);
        View view = ((BaseDialog) fragment).getDialog().findViewById(R.id.btn_action_right);
        assertEquals("删除", ((TextView) ((BaseDialog) fragment).getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("再想想", ((Button) ((BaseDialog) fragment).getDialog().findViewById(R.id.btn_action_left)).getText().toString());
        assertEquals("删除", ((Button) view).getText().toString());

        view.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(rightClicked[0]);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("HintDialog"));
        // Closing the dialog leaves its host activity running.
        assertFalse(activity.isFinishing());
    }
}
