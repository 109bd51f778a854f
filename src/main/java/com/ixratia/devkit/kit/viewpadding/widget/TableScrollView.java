/*
 * Builds the text-size table in code as a vertical LinearLayout inside this sideways scroller. Its
 * first child is the header line and each further child is one row line. Callers add the header
 * cells with setLeftTopText and setColsNames, then add rows with setTableData. Every cell is a
 * TextView with the fixed width and height passed in.
 */
package com.ixratia.devkit.kit.viewpadding.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import table.TableRow;

/**
 * The text-size table: a top-left cell, the column names, then one line per row (its name on the
 * left; size, weight, role and an example set in that size and weight), scrolling sideways.
 */
public class TableScrollView extends HorizontalScrollView {

    public interface OnRowsSwapListener {
        void onRowsSwap(int src, int dest);
    }

    /**
     * Vertical list of lines; child 0 is always the header line added in the constructor.
     */
    private final LinearLayout table;
    private final LinearLayout header;
    private OnRowsSwapListener onRowsSwapListener;

    public TableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        header = new LinearLayout(context);
        table.addView(header);
        addView(table);
    }

    public void setLeftTopText(String text, int width, int height) {
        // Inserted at index 0, so the corner cell leads the header even when the column names were
        // added first.
        header.addView(cell(text, width, height), 0);
    }

    public void setColsNames(List<String> names, int width, int height) {
        for (String name : names) {
            header.addView(cell(name, width, height));
        }
    }

    /**
     * Appends five cells per row after any lines already present, so a second call adds the rows
     * again rather than replacing them.
     */
    public void setTableData(int cols, int width, int height, List<TableRow> rows) {
        for (TableRow row : rows) {
            LinearLayout line = new LinearLayout(getContext());
            line.addView(cell(row.title, width, height));
            line.addView(cell(row.size, width, height));
            // The weight column is text only: Medium when bold, otherwise Regular. The example
            // cell below applies the weight as a bold or normal typeface.
            line.addView(cell(row.bold ? "Medium" : "Regular", width, height));
            line.addView(cell(row.role, width, height));
            TextView example = cell("Example 示例", width, height);
            // The dimension resource is resolved to pixels and set in px, so the size is taken as
            // already converted and is not scaled again.
            example.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(row.dimenRes));
            example.setTypeface(Typeface.defaultFromStyle(row.bold ? Typeface.BOLD : Typeface.NORMAL));
            line.addView(example);
            table.addView(line);
        }
    }

    public void setOnRowsSwapListener(OnRowsSwapListener listener) {
        onRowsSwapListener = listener;
    }

    private TextView cell(String text, int width, int height) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return cell;
    }
}
