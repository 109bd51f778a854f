/*
 * Shows a bottom dialog built on AbstractSzDialog with an optional title and a list of items, or
 * with a caller-given layout that is handed to a listener. Options are held in fields that the
 * overridden getters return. The builder copies its own options onto a new dialog, and display
 * passes the stored FragmentManager to showDialog. When the views exist, initViews calls the view
 * listener first and binds the title and list only for the default layout; if an item listener is
 * set, tapping a row calls it and then dismisses.
 */
package com.sz.ucar.commonsdk.commonlib.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.sz.ucar.commonsdk.commonlib.R;

import java.util.ArrayList;
import java.util.List;

public class SzBottomDialog<T> extends AbstractSzDialog {

	/**
	 * These four fields are seeded from the base class getters during construction, and the
	 * overrides below return the fields, so a setter call replaces the base default.
	 */
	private boolean cancelable = super.isCancelableOnTouchOutside();// 点击外部取消
	private String tag = super.getDialogTag();// 标识
	/**
	 * Returned by getHeight; the builder copies only a positive value here, so zero keeps the base
	 * default.
	 */
	private int gravity = super.getHeight();
	private boolean dimEnabled = super.isDimBehind(); // 是否变暗
	private AdapterView.OnItemClickListener itemClickListener; // 列表item点击事件
	/**
	 * Holds a ListView choice-mode constant; the default 0 is CHOICE_MODE_NONE.
	 */
	private int choiceMode; // Choice mode (none, single)
	private List items = new ArrayList();
	private FragmentManager fragmentManager;
	private int layoutRes = R.layout.sdk_commonlib_bottom_dialog_default_layout;
	private BottomDialogViewListener viewCreatedListener; // 创建自定义布局监听
	/**
	 * Passed to setItemChecked when binding; a row only shows as checked in single-choice mode,
	 * because ListView ignores setItemChecked when the choice mode is none.
	 */
	private int checkedPosition; // Checked item position
	private boolean showDivider; // 是否显示分割线
	private String title; // title

	@Override
	public void initViews(View view) {
		// The listener runs for both the default and custom layouts, and before the default
		// binding, so changes it makes to default views can be overwritten by bindViews.
		if (viewCreatedListener != null) {
			// Custom View
			viewCreatedListener.onCreated(this, view);
		}
		// A custom layout is left entirely to the listener, since the title and list ids are
		// looked up only in the default layout.
		if (layoutRes != R.layout.sdk_commonlib_bottom_dialog_default_layout) {
			// Custom Layout
			return;
		}
		// Default Layout - dialog bottom dialog
		bindViews(view);
	}

	private void bindViews(View view) {
		if (view == null) {
			return;
		}
		TextView tvTitle = view.findViewById(R.id.bottom_default_title);
		View dividerView = view.findViewById(R.id.bottom_title_divider);
		// An empty or null title hides both the title and its divider, so no blank header remains.
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
			dividerView.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}

		// With no items the list view gets no adapter and stays empty, while the title is still
		// handled above.
		if (items.isEmpty()) {
			return;
		}

		final ListView listView = view.findViewById(R.id.bottom_default_list_view);
		// Draws a 1-pixel line between rows; without this the list keeps the divider from its
		// layout.
		if (showDivider) {
			listView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_e5e5e5)));
			listView.setDividerHeight(1);
		}
		BottomListAdapter adapter = new BottomListAdapter(getContext(), items, null);
		listView.setAdapter(adapter);
		listView.setChoiceMode(choiceMode);
		// For example, single choice with checkedPosition 2 opens with the third row checked.
		listView.setItemChecked(checkedPosition, true);
		// The wrapper forwards the tap first and then dismisses, so the callback runs while the
		// dialog is still showing; with no listener, tapping a row leaves the dialog open.
		if (itemClickListener != null) {
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					itemClickListener.onItemClick(parent, view, position, id);
					dismiss();
				}
			});
		}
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

	public SzBottomDialog setDialogCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	public SzBottomDialog setChoiceMode(boolean singleChoice) {
		this.choiceMode = singleChoice ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_NONE;
		return this;
	}

	public SzBottomDialog setDimEnabled(boolean dimEnabled) {
		this.dimEnabled = dimEnabled;
		return this;
	}

	public SzBottomDialog setShowDivider(boolean showDivider) {
		this.showDivider = showDivider;
		return this;
	}

	public SzBottomDialog setFragmentManager(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
		return this;
	}

	public SzBottomDialog setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public SzBottomDialog setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		return this;
	}

	public SzBottomDialog setLayoutRes(int layoutRes) {
		this.layoutRes = layoutRes;
		return this;
	}

	public SzBottomDialog setCheckedPosition(int checkedPosition) {
		this.checkedPosition = checkedPosition;
		return this;
	}

	public SzBottomDialog setDialogTag(String tag) {
		this.tag = tag;
		return this;
	}

	public SzBottomDialog setCallback(BottomDialogCallback callback) {
		return this;
	}

	public SzBottomDialog setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * The given list is copied, so later changes to the caller's list don't reach the dialog; a
	 * null argument throws from addAll.
	 */
	public SzBottomDialog setItems(List items) {
		this.items.clear();
		this.items.addAll(items);
		return this;
	}

	public SzBottomDialog setViewCreatedListener(BottomDialogViewListener viewCreatedListener) {
		this.viewCreatedListener = viewCreatedListener;
		return this;
	}

	public AbstractSzDialog display() {
		showDialog(fragmentManager);
		return this;
	}

	/**
	 * Adapter over the dialog's own row list; String items set the row text, and other item types
	 * leave it unset.
	 */
	private static class BottomListAdapter extends BaseAdapter {
		private Context context;
		private List items;

		public BottomListAdapter(Context context, List items, BottomDialogCallback callback) {
			this.context = context;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items != null ? items.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return items != null ? items.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			convertView = LayoutInflater.from(context).inflate(R.layout.sdk_commonlib_bottom_dialog_default_item_layout,
					parent, false);
			CheckedTextView textView = convertView.findViewById(R.id.bottom_default_item_title);
			Object o = getItem(position);
			if (o instanceof String) {
				textView.setText(o.toString());
			}
			return convertView;
		}
	}

	public interface BottomDialogCallback {
	}

	public interface BottomDialogViewListener {
		/**
		 * Called from initViews with this dialog and its inflated content view, before any default
		 * binding.
		 */
		void onCreated(AbstractSzDialog formViewDialogDialog, View contentView);
	}

	public static class BottomDialogBuilder {

		private final FragmentManager fragmentManager;

		private boolean cancelable = true;
		private String tag;
		private int gravity;
		private boolean dimEnabled = false;
		private boolean singleChoice;
		private List items;
		private BottomDialogViewListener viewCreatedListener;
		/**
		 * -1 marks no custom layout, so build keeps the default list layout.
		 */
		private int layoutRes = -1;
		private int checkedPosition;
		private AdapterView.OnItemClickListener itemClickListener; // 列表item点击事件
		private boolean showDivider; // 是否显示分割线
		private String title; // title

		/**
		 * 底部弹窗构造
		 *
		 * @param fragmentManager FragmentManager
		 */
		public BottomDialogBuilder(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		public BottomDialogBuilder setDialogCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public BottomDialogBuilder setDimEnabled(boolean dimEnabled) {
			this.dimEnabled = dimEnabled;
			return this;
		}

		public BottomDialogBuilder setLayoutRes(int layoutRes) {
			this.layoutRes = layoutRes;
			return this;
		}

		public BottomDialogBuilder setViewCreatedListener(BottomDialogViewListener viewCreatedListener) {
			this.viewCreatedListener = viewCreatedListener;
			return this;
		}

		/**
		 * Tag is copied only when non-empty and gravity only when positive, so empty or zero
		 * values keep the base defaults; title is always copied, so a null title hides the header.
		 */
		public SzBottomDialog build() {
			SzBottomDialog dialog = new SzBottomDialog();
			dialog.setFragmentManager(fragmentManager);

			if (layoutRes != -1) {
				dialog.setLayoutRes(layoutRes);
			}
			if (!TextUtils.isEmpty(tag)) {
				dialog.setDialogTag(tag);
			}
			if (gravity > 0) {
				dialog.setGravity(gravity);
			}
			dialog.setDialogCancelable(cancelable);
			dialog.setDimEnabled(dimEnabled);
			dialog.setShowDivider(showDivider);
			if (viewCreatedListener != null) {
				dialog.setViewCreatedListener(viewCreatedListener);
			}
			dialog.setTitle(title);
			dialog.setCallback(null);
			if (items != null) {
				dialog.setItems(items);
			}
			dialog.setChoiceMode(singleChoice);
			dialog.setCheckedPosition(checkedPosition);
			dialog.setOnItemClickListener(itemClickListener);
			return dialog;
		}

		/**
		 * Builds and shows in one step, then returns the dialog so the caller can dismiss it
		 * later.
		 */
		public SzBottomDialog show() {
			SzBottomDialog szBottomDialog = build();
			szBottomDialog.display();
			return szBottomDialog;
		}
	}
}
