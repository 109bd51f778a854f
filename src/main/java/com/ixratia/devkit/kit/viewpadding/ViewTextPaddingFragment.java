/*
 * Shows a reference table of text-size tokens in a TableScrollView, with a button that opens
 * CustomViewTextPaddingActivity for free-form previews. onViewCreated looks up both views, wires
 * the button and then calls initData. initData builds four column names and ten rows, five sizes
 * each in a regular and a bold variant, and passes them to the table with sizes read from dimen
 * resources.
 */
package com.ixratia.devkit.kit.viewpadding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixratia.devkit.R;
import com.ixratia.devkit.kit.viewpadding.widget.TableScrollView;
import com.ixratia.devkit.ui.base.BaseFragment;

import table.TableRow;

import java.util.ArrayList;
import java.util.List;

public class ViewTextPaddingFragment extends BaseFragment {
    /**
     * Opens the custom preview activity; assigned in onViewCreated.
     */
    private Button customTextButton;
    private TableScrollView tableScrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.dk_fragment_view_text_padding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views come from the inflated view passed in, and tableScrollView must be assigned
        // before initData uses it.
        tableScrollView = view.findViewById(R.id.tableScrollview);
        customTextButton = view.findViewById(R.id.btnCustomText);

        customTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the host activity with no extras.
                Intent intent = new Intent(getActivity(), CustomViewTextPaddingActivity.class);
                startActivity(intent);
            }
        });

        initData();
    }

    private void initData() {
        // The column count given to setTableData is colsNames.size(), four here, so adding a
        // column name changes it too.
        List<String> colsNames = new ArrayList<>();
        List<TableRow> rows = new ArrayList<>();

        colsNames.add("Size(px)");
        colsNames.add("Weight");
        colsNames.add("Role");
        colsNames.add("Example");

        // Rows come in pairs that share title, size and role, first with bold false and then true.
        // Keep size and dimenRes in step: size 34 goes with dd_dimen_34px.
        TableRow row = new TableRow();
        row.title = "title_regular";
        row.size = "34";
        row.bold = false;
        row.role = "用于一级标题、正文";
        row.dimenRes = R.dimen.dd_dimen_34px;
        rows.add(row);

        row = new TableRow();
        row.title = "title_regular";
        row.size = "34";
        row.bold = true;
        row.role = "用于一级标题、正文";
        row.dimenRes = R.dimen.dd_dimen_34px;
        rows.add(row);

        row = new TableRow();
        row.title = "title(small)_regular";
        row.size = "32";
        row.bold = false;
        row.role = "在少数场景上可用于一级标题、正文，但建议少用";
        row.dimenRes = R.dimen.dd_dimen_32px;
        rows.add(row);

        row = new TableRow();
        row.title = "title(small)_regular";
        row.size = "32";
        row.bold = true;
        row.role = "在少数场景上可用于一级标题、正文，但建议少用";
        row.dimenRes = R.dimen.dd_dimen_32px;
        rows.add(row);

        row = new TableRow();
        row.title = "description_regular";
        row.size = "28";
        row.bold = false;
        row.role = "用于列表摘要、辅助说明、描述性文字";
        row.dimenRes = R.dimen.dd_dimen_28px;
        rows.add(row);

        row = new TableRow();
        row.title = "description_regular";
        row.size = "28";
        row.bold = true;
        row.role = "用于列表摘要、辅助说明、描述性文字";
        row.dimenRes = R.dimen.dd_dimen_28px;
        rows.add(row);

        row = new TableRow();
        row.title = "tips_regular";
        row.size = "24";
        row.bold = false;
        row.role = "用于提示性文字";
        row.dimenRes = R.dimen.dd_dimen_24px;
        rows.add(row);

        row = new TableRow();
        row.title = "tips_regular";
        row.size = "24";
        row.bold = true;
        row.role = "用于提示性文字";
        row.dimenRes = R.dimen.dd_dimen_24px;
        rows.add(row);

        row = new TableRow();
        row.title = "tiny_regular";
        row.size = "20";
        row.bold = false;
        row.role = "最小字号，仅用于特定场景，如消息页底tab文字";
        row.dimenRes = R.dimen.dd_dimen_20px;
        rows.add(row);

        row = new TableRow();
        row.title = "tiny_regular";
        row.size = "20";
        row.bold = true;
        row.role = "最小字号，仅用于特定场景，如消息页底tab文字";
        row.dimenRes = R.dimen.dd_dimen_20px;
        rows.add(row);

        // One width value is read and passed to both setColsNames and setTableData.
        int colsWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_300px);
        tableScrollView.setColsNames(
                colsNames,
                colsWidth,
                getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_150px));
        tableScrollView.setTableData(
                colsNames.size(),
                colsWidth,
                getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_240px),
                rows);
        // Sets the text of the top-left corner cell, with its own pair of values from
        // dd_dimen_170px and dd_dimen_150px.
        tableScrollView.setLeftTopText(
                "Token",
                getContext().getResources().getDimensionPixelOffset((R.dimen.dd_dimen_170px)),
                getContext().getResources().getDimensionPixelOffset(R.dimen.dd_dimen_150px));
        // The listener body is empty, so a row swap triggers nothing in this fragment.
        tableScrollView.setOnRowsSwapListener(new TableScrollView.OnRowsSwapListener() {
            @Override
            public void onRowsSwap(int src, int dest) {
            }
        });
    }
}
