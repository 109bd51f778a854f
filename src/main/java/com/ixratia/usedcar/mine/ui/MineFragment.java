/*
 * Mine tab fragment built on MineViewModel. During data init it loads the user info and the NPS
 * init data. It watches the view model's npsInit event to decide whether to show the NPS
 * recommendation dialog. The dialog receives the whole response as a serializable argument and is
 * hosted by this fragment's child fragment manager.
 */
package com.ixratia.usedcar.mine.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import bindingids.BindingIds;

import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseFragment;
import com.ixratia.usedcar.databinding.FragmentMineV2Binding;
import com.ixratia.usedcar.mine.viewmodels.MineViewModel;
import com.ixratia.usedcar.nps.data.RecommendNpsInitResponse;
import com.ixratia.usedcar.nps.ui.RecommendNpsDialog;

import page.PageIds;

public class MineFragment extends BaseFragment<FragmentMineV2Binding, MineViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_v2;
    }

    @Override
    public int getVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public String getPageName() {
        return PageIds.MINE;
    }

    @Override
    public MineViewModel createViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, appViewModelFactory).get(MineViewModel.class);
    }

    @Override
    public void initView(View view) {
        // postValue hands GONE to the main thread asynchronously instead of setting it at once.
        viewModel.shareVisibility.postValue(View.GONE);
    }

    @Override
    protected void initData() {
        viewModel.loadUserInfo();
        viewModel.loadNpsInit();
    }

    @Override
    public void initViewObservable() {
        // Observing with the view lifecycle owner drops the observer when the fragment's view is
        // destroyed; the dialog opens only for a non-null response whose popFlag is true.
        super.initViewObservable();
        /* nps推荐弹窗 */
        viewModel.events.npsInit.observe(getViewLifecycleOwner(), response -> {
            if (response != null && response.isPopFlag()) {
                /* 展示推荐nps弹窗 */
                showRecommendNpsDialog(response);
            }
        });
    }

    /**
     * 展示推荐nps弹窗
     * @param response nps信息
     */
    private void showRecommendNpsDialog(RecommendNpsInitResponse response) {
        /* 1.创建bundle传递nps弹窗信息 */
        Bundle bundle = new Bundle();
        // The response is passed to the dialog as a Serializable under this key.
        bundle.putSerializable("NPS_RECOMMEND_DETAIL", response);

        /* 2.构建推荐nps弹窗并传递数据 */
        RecommendNpsDialog recommendNpsDialog = new RecommendNpsDialog();
        recommendNpsDialog.setArguments(bundle);
        recommendNpsDialog.showDialog(getChildFragmentManager());
    }

}
