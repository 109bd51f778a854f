package com.ixratia.flutterfacade;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 承载 Flutter 页面的 Activity 的基类：原生弹窗（如品牌筛选）要在 Flutter 页面上弹出时，
 * 以它判断当前顶层页面是否为 Flutter 页面，并借它的 FragmentManager 显示弹窗。
 */
public class FlutterFragmentActivity extends AppCompatActivity {
}
