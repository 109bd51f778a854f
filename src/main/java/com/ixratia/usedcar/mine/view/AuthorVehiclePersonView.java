/*
 * Card showing one pick-up person's name, mobile number and credentials number, filled from an
 * AuthorVehiclePersonItem. All three constructors inflate the same layout into this view and cache
 * its child views, which the static binders below then write to. bindPerson draws the selectable
 * form with the background, default badge and check icon. setData, bound to pickUpMemberItem,
 * fills only the text and hides the badge and icon, while setItemSelect swaps the check icon
 * without touching its visibility. A null item leaves whatever the view showed before.
 */
package com.ixratia.usedcar.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.base.widget.MiddleBlackTextView;
import com.ixratia.usedcar.mine.data.AuthorVehiclePersonItem;

public class AuthorVehiclePersonView extends RelativeLayout {
    private MiddleBlackTextView personNameTv;
    private TextView personMobileTv;
    private TextView personCredentialsTv;

    private ConstraintLayout rootLayout;
    private TextView defaultTv;
    private ImageView selectedIv;

    public AuthorVehiclePersonView(Context context) {
        super(context);
        initView(context);
    }

    public AuthorVehiclePersonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AuthorVehiclePersonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's children join this view, so the lookups below find
        // them even though the returned root is this view itself.
        View view = inflater.inflate(R.layout.view_author_verhicle_person, this, true);
        personNameTv = view.findViewById(R.id.txt_person_name);
        personMobileTv = view.findViewById(R.id.txt_person_mobile);
        personCredentialsTv = view.findViewById(R.id.txt_person_credentials_no);
        rootLayout = view.findViewById(R.id.root_cl);
        defaultTv = view.findViewById(R.id.default_tv);
        selectedIv = view.findViewById(R.id.selected_iv);
    }

    public static void bindPerson(AuthorVehiclePersonView view, AuthorVehiclePersonItem item) {
        if (item != null) {
            view.rootLayout.setBackgroundResource(R.drawable.dialog_pick_person_item_bg);
            view.personNameTv.setText(item.getPickPersonName());
            view.personMobileTv.setText(item.getPickPersonMobile());
            view.personCredentialsTv.setText(item.getPickPersonCredentialsNo());
            // The badge is set either way rather than left as it was, so a reused view does not
            // keep a badge from an earlier person.
            if (item.getDefaultPerson()) {
                view.defaultTv.setVisibility(VISIBLE);
            } else {
                view.defaultTv.setVisibility(GONE);
            }
            // The icon is shown explicitly because setData hides it, and the same view may have
            // passed through setData first.
            view.selectedIv.setVisibility(VISIBLE);
            if (item.isSelected()) {
                view.selectedIv.setImageResource(R.drawable.icon_common_checked);
            } else {
                view.selectedIv.setImageResource(R.drawable.icon_common_unchecked);
            }
        }
    }

    @BindingAdapter(value = {"pickUpMemberItem"}, requireAll = false)
    public static void setData(AuthorVehiclePersonView view, AuthorVehiclePersonItem item) {
        if (item != null) {
            view.personNameTv.setText(item.getPickPersonName());
            view.personMobileTv.setText(item.getPickPersonMobile());
            view.personCredentialsTv.setText(item.getPickPersonCredentialsNo());
            view.defaultTv.setVisibility(GONE);
            view.selectedIv.setVisibility(GONE);
        }
    }

    @BindingAdapter(value = {"setItemSelect"}, requireAll = false)
    public static void setItemSelect(AuthorVehiclePersonView view, boolean isSelected) {
        if (isSelected) {
            view.selectedIv.setImageResource(R.drawable.icon_common_checked);
        } else {
            view.selectedIv.setImageResource(R.drawable.icon_common_unchecked);
        }
    }
}
