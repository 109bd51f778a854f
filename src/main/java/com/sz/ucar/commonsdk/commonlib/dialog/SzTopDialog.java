/*
 * Shows a dialog pinned to the top edge and centred horizontally, with its own window style and
 * enter/exit animation; the cancel, tag, height and dim getters return fields seeded from the base
 * class defaults at construction.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.view.Gravity;
import android.view.View;

import com.sz.ucar.commonsdk.commonlib.R;

public class SzTopDialog extends AbstractSzDialog {

	private boolean cancelable = super.isCancelableOnTouchOutside();// 点击外部取消
	private String tag = super.getDialogTag();// 标识
	private int gravity = super.getHeight();
	private boolean dimEnabled = super.isDimBehind(); // 是否变暗
	private int layoutRes;

	/**
	 * No views are bound here, so the layout is shown as inflated.
	 */
	@Override
	public void initViews(View view) {

	}

	@Override
	public boolean isCancelableOnTouchOutside() {
		return cancelable;
	}

	@Override
	public int getLayoutResId() {
		return layoutRes;
	}

	@Override
	public boolean isDimBehind() {
		return dimEnabled;
	}

	@Override
	public String getDialogTag() {
		return tag;
	}

	@Override
	public int getHeight() {
		return gravity;
	}

	@Override
	public int getGravity() {
		return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	}

	@Override
	public int getDialogStyle() {
		return R.style.TopDialogAnimation;
	}

	@Override
	protected int getAnimationStyle() {
		return R.style.TopInOutAnimation;
	}
}
