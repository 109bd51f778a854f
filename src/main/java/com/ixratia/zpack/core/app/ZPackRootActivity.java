package com.ixratia.zpack.core.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 所有界面的根Activity，事件总线按它登记和解除订阅
 */
public class ZPackRootActivity extends AppCompatActivity {
}
