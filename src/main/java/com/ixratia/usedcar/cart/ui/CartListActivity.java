/*
 * Routed screen that hosts the shopping cart. It has no header of its own and uses immersive
 * styling with a light status bar colour. On creation it places a new ShoppingCartFragment into
 * the fragment_content container, and that fragment holds all of the cart behaviour.
 */
package com.ixratia.usedcar.cart.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.app.BaseActivity;

import app.tracking2.PageConstants;

@Route(path = "/usedcar/cart/list")
public class CartListActivity extends BaseActivity {
    @Override
    public int contentLayout() {
        return R.layout.acitivity_cart_list_layout;
    }

    @Override
    protected int getTitleBarMode() {
        return 0;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(R.color.color_f7f8fa, true);
        // A fragment that has just been constructed has no tag yet, so null is passed as the tag
        // here.
        ShoppingCartFragment shoppingCartFragment = new ShoppingCartFragment();
        replaceFragment(shoppingCartFragment, shoppingCartFragment.getTag(), R.id.fragment_content);
    }

    @Override
    public String getPageName() {
        return PageConstants.CART_LIST;
    }
}
