/*
 * Single host activity for dev kit pages. onCreate reads an int index from the intent and maps it
 * to a fragment. It passes the intent extras to that fragment as arguments and adds it to the
 * content area. An unknown index finishes the activity at once; for three known indexes it shows a
 * toast with the kit name first.
 */
package com.ixratia.devkit.ui.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixratia.devkit.R;
import com.ixratia.devkit.kit.clear.ClearDataFragment;
import com.ixratia.devkit.kit.sysinfo.SysInfoFragment;

import app.devkit.webdoor.WebDoorFragment;
import app.devkit2.FileExplorerFragment;
import app.location.FakeLocationFragment;
import app.monitor4.MonitorLogDetailFragment;
import app.monitor4.MonitorLogFragment;
import devkit.apilog.ApiLogDetailFragment;
import devkit.apilog.ApiLogFragment;

/**
 * Hosts one dev kit page, chosen by the intent's "fragment_index" (the menu items' numbers); the
 * intent's extras are the page's arguments. An index without a page closes the screen; the kits
 * whose pages are not in the project say so first, as the other stand-in kits do.
 */
public class WrapperActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the fragment manager restores the page already added, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        // The default 0 matches no case, so an intent without the extra closes the screen without
        // a toast.
        int index = getIntent().getIntExtra("fragment_index", 0);
        Fragment fragment = createFragment(index);
        if (fragment == null) {
            int name = missingKitName(index);
            if (name != 0) {
                Toast.makeText(getApplicationContext(), getString(name) + "：本构建没有此工具", Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        }
        // The whole extras bundle, fragment_index included, becomes the arguments, so a page reads
        // its own keys from the same intent.
        fragment.setArguments(getIntent().getExtras());
        // commitNow adds the page synchronously, so it exists before onCreate returns.
        // android.R.id.content is the window's content frame, so no layout needs to be set.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** The kits whose menu entries open a page here that the project has no code for: 9, 13 and 17. */
    private static int missingKitName(int index) {
        switch (index) {
            case 9:
                return R.string.dk_kit_block_monitor;
            case 13:
                return R.string.dk_kit_weak_network;
            case 17:
                return R.string.dev_kit_hot_fix;
            default:
                return 0;
        }
    }

    private static Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return new SysInfoFragment();
            case 2:
                return new WebDoorFragment();
            case 11:
                return new FileExplorerFragment();
            case 12:
                return new ClearDataFragment();
            case 14:
                return new ApiLogFragment();
            case 16:
                return new ApiLogDetailFragment();
            case 19:
                return new FakeLocationFragment();
            case 20:
                return new MonitorLogFragment();
            case 21:
                return new MonitorLogDetailFragment();
            default:
                return null;
        }
    }
}
