package com.ixratia.devkit.ui.base;

import androidx.fragment.app.FragmentActivity;

/**
 * A dev kit screen of its own (not a page in {@link WrapperActivity}).
 */
public class BaseActivity extends FragmentActivity {
}
