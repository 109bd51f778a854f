/*
 * Fragment that hosts a Flutter page inside a host activity. newInstance stores the page name and
 * argument map in the arguments bundle. onCreateView reads them, gets an engine and configures it
 * against the activity, then returns an empty frame. Whenever the fragment becomes visible, either
 * by resuming while not hidden or by being unhidden, it rebinds the channel to the current
 * activity. Activity results forwarded to it go to the city handler or the image handler.
 */
package com.ixratia.flutterfacade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixratia.flutterfacade.manager.FlutterChannelManager;
import com.ixratia.flutterfacade.manager.FlutterEngineManager;
import com.ixratia.flutterfacade.uploadimage.FlutterUploadImageUtil;
import com.ixratia.flutterfacade.utils.FlutterCommonUtil;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;

/**
 * 承载 Flutter 页面的 Fragment（首页“我的”tab）：取（或建）缓存的 FlutterEngine，绑定桥接通道，
 * 再经通道让 Flutter 端打开 pageName 页面并带上参数。重新显示时把通道重新绑定到所在的 Activity，
 * 使 Flutter 端的调用回到当前页面。
 */
public class UsedCarFlutterFragment extends Fragment {
    private static final String ARG_PAGE_NAME = "flutter_page_name";
    private static final String ARG_ARGUMENTS = "flutter_page_arguments";

    /**
     * Kept only for rebinding. It is null until the view is created, which bindToActivity checks.
     */
    private FlutterEngine flutterEngine;

    public static UsedCarFlutterFragment newInstance(String pageName, HashMap<String, Object> arguments) {
        UsedCarFlutterFragment fragment = new UsedCarFlutterFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PAGE_NAME, pageName);
        args.putSerializable(ARG_ARGUMENTS, arguments);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Flutter 页面由 Dart 端绘制，这里只提供承载它的容器
        FrameLayout root = new FrameLayout(requireContext());
        Bundle args = getArguments();
        // Null arguments, for example after a plain constructor, pass a null page name and map on
        // to configureEngine.
        String pageName = args != null ? args.getString(ARG_PAGE_NAME) : null;
        HashMap<String, Object> arguments = args != null
                ? (HashMap<String, Object>) args.getSerializable(ARG_ARGUMENTS) : null;
        // Runs each time the view is recreated, for example when returning from the back stack, so
        // the engine is fetched and configured again.
        flutterEngine = FlutterEngineManager.getInstance().initFlutterEngine(requireActivity());
        FlutterEngineManager.getInstance().configureEngine(flutterEngine, pageName, arguments, requireActivity());
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not on resume, so onResume covers
        // the other path to becoming visible.
        if (!hidden) {
            bindToActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes with its activity, so this check avoids binding while it
        // is not shown.
        if (!isHidden()) {
            bindToActivity();
        }
    }

    /**
     * Flutter 端发起的选图、拍照、预览与选择城市由所在的 Activity 打开，结果经它转到这里，再交给各自的处理方
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FlutterCommonUtil.GOTO_SELECT_CITY) {
            FlutterCommonUtil.getInstance().selectCityCallback(data);
        } else {
            FlutterUploadImageUtil.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    private void bindToActivity() {
        if (flutterEngine != null && getActivity() != null) {
            FlutterChannelManager.getInstance().bindChannel(flutterEngine, getActivity());
        }
    }
}
