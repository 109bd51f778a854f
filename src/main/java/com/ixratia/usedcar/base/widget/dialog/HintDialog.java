/*
 * Single-button hint dialog. newInstance adds one button text and color to the base arguments, and
 * createView inflates the hint layout, fills the title and message, labels the button and wires it
 * to HintClickListener.
 */
package com.ixratia.usedcar.base.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.usedcar.base.R;
import com.ixratia.usedcar.base.widget.dialog.builder.BaseDialogBuilder;
import com.ixratia.usedcar.base.widget.dialog.builder.DialogBuilder;
import com.ixratia.usedcar.base.widget.dialog.plugin.ButtonStyle;

public class HintDialog extends BaseDialog {

    public static HintDialog newInstance(DialogBuilder builder) {
        HintDialog dialog = new HintDialog();
        // The builder must also be a BaseDialogBuilder, or this cast throws ClassCastException.
        Bundle args = dialog.createArguments((BaseDialogBuilder) builder);

        ButtonStyle buttonStyle = builder.getButtonStyle();
        args.putString("btnTxt", buttonStyle.getBtnTxt());
        args.putInt("btnTxtColor", buttonStyle.getBtnTxtColor());
        dialog.setArguments(args);
        return dialog;
    }

    public static DialogBuilder builder() {
        return new HintBuilder();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_view_dialog_hint, container, true);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        Button btnAction = (Button) view.findViewById(R.id.btn_action);

        // A present title hides the space view. With no title, only the title is removed and the
        // space keeps its layout visibility.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            view.findViewById(R.id.space).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(msg)) {
            setMessage(tvMsg, msg);
            addLayoutListener(tvMsg, new HintMessageListener(this, tvTitle), msgWrapLineLimit);
        }
        // args must exist, so the dialog must be created through newInstance. Empty text keeps the
        // layout's label, and -1 keeps its color.
        String btnTxt = args.getString("btnTxt");
        if (!TextUtils.isEmpty(btnTxt)) {
            btnAction.setText(btnTxt);
        }
        int btnTxtColor = args.getInt("btnTxtColor");
        if (btnTxtColor != -1) {
            btnAction.setTextColor(btnTxtColor);
        }
        btnAction.setOnClickListener(new HintClickListener(this));
        return view;
    }
}
