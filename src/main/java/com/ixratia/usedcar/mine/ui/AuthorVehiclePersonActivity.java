/*
 * Lists the user's authorised vehicle users, routed at /usedcar/author/vehicle/person, with the
 * list state held in AuthorVehiclePersonViewModel. initData loads the persons. They are loaded
 * again when a screen started for request code 1006 returns RESULT_OK. SwipeManager's shared
 * instance is reset whenever the list scrolls and whenever the view model's refresh event fires.
 */
package com.ixratia.usedcar.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.AppViewModelFactory;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.databinding.ActivityAuthorVehiclePersonBinding;
import com.ixratia.usedcar.mine.viewmodels.AuthorVehiclePersonViewModel;
import com.ixratia.zpack.core.BR;

import app.swipe.SwipeManager;

/**
 * 授权用车人
 * */
@Route(path = "/usedcar/author/vehicle/person")
public class AuthorVehiclePersonActivity extends BaseActivity<ActivityAuthorVehiclePersonBinding, AuthorVehiclePersonViewModel> {
    @Override
    public int contentLayout() {
        return R.layout.activity_author_vehicle_person;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected AuthorVehiclePersonViewModel createViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(AuthorVehiclePersonViewModel.class);
    }

    @Override
    protected int getViewModelId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass: a cancelled result, or RESULT_OK with any other request code,
        // leaves the current list as it is.
        if (Activity.RESULT_OK == resultCode && 1006 == requestCode) {
            mViewModel.loadPersons();
        }
    }

    @Override
    protected void initView() {
        setStatusBarColor(R.color.color_f7f8fa, true);
        headerView.setHeaderBackgroundResId(R.color.color_f7f8fa);
        // 标题
        headerView.setTitle(R.string.author_vehicle_person_activity_title_text);

        headerView.setVisibleLine(false);
        // 标题右侧操作区
        headerView.setRightActionText(getResources().getString(R.string.author_vehicle_person_activity_title_right_text));
        headerView.setActionListener(this::onIntroduceClick);

        // Any scroll movement, even one pixel in either direction, calls resetOpenLayout on the
        // shared SwipeManager.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                SwipeManager.getInstance().resetOpenLayout();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * 说明弹窗
     * */
    private void onIntroduceClick(View view) {
        mViewModel.showIntroduce();
    }

    @Override
    public void initData() {
        // 数据加载
        mViewModel.loadPersons();
    }

    @Override
    public void initViewObservable() {
        // The refresh event carries no value (Void), so the observer reacts only to the fact that
        // it fired.
        mViewModel.events.refresh.observe(this, AuthorVehiclePersonActivity::onVehicleDataChanged);
    }

    /**
     * 信息变更
     * */
    private static void onVehicleDataChanged(Void unused) {
        SwipeManager.getInstance().resetOpenLayout();
    }

}
