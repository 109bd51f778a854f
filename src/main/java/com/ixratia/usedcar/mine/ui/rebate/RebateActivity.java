/*
 * Shows three balance strings (total, frozen and available), each prefixed with the currency
 * symbol string resource, and links to the detail list and back to the main screen. initParam
 * copies the amounts out of the given bundle, and initView sets the header and finds the three
 * TextViews. initData then writes the formatted text into them, so it relies on initView having
 * run first or the fields are still null. The header's right action opens RebateListActivity, and
 * the back button opens MainActivity on its first tab and closes this screen.
 */
package com.ixratia.usedcar.mine.ui.rebate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.home.ui.MainActivity;

/**
 * 账户提成
 */
@Route(path = "/usedcar/my/rebate")
public class RebateActivity extends BaseActivity {

    /** 总金额 */
    private String totalAmount;
    /** 冻结金额 */
    private String frozenAmount;
    /** 可用金额 */
    private String availableAmount;

    private TextView availableMoneyTv;
    private TextView totalMoneyTv;
    private TextView frozenMoneyTv;

    @Override
    public int contentLayout() {
        return R.layout.activity_rebate_layout;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // The amounts come in the bundle that BaseActivity hands in: the launch intent's extras.
        if (savedInstanceState != null) {
            totalAmount = savedInstanceState.getString("totalAmount");
            frozenAmount = savedInstanceState.getString("frozenAmount");
            availableAmount = savedInstanceState.getString("availableAmount");
        }
    }

    @Override
    public void initView() {
        headerView.setTitle("星辰币余额");
        headerView.setRightActionText("明细");
        headerView.setActionListener(v -> openRebateList(v));

        findViewById(R.id.back_main_page_user_btn).setOnClickListener(v -> backToMainPage(v));

        availableMoneyTv = findViewById(R.id.available_money_tv);
        totalMoneyTv = findViewById(R.id.total_money_tv);
        frozenMoneyTv = findViewById(R.id.frozen_money_tv);
    }


    @Override
    public void initData() {
        super.initData();
        // The symbol and amount are joined with no separator, so an amount of "120.00" shows as
        // the symbol followed directly by 120.00.
        availableMoneyTv.setText(String.format("%s%s", getString(R.string.RMB), availableAmount));
        totalMoneyTv.setText(String.format("%s%s", getString(R.string.RMB), totalAmount));
        frozenMoneyTv.setText(String.format("%s%s", getString(R.string.RMB), frozenAmount));
    }

    private void openRebateList(View view) {
        startActivity(RebateListActivity.class);
    }

    /**
     * 跳转到首页
     *
     * @param view View
     */
    private void backToMainPage(View view) {
        Bundle bundle = new Bundle();
        // Index 0 asks MainActivity for its first tab; finish then drops this screen so Back does
        // not return to it.
        bundle.putInt("tab_index", 0);
        startActivity(MainActivity.class, bundle);
        finish();
    }
}
