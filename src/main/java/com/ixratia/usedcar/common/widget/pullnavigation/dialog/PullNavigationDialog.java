/*
 * Shows a bottom sheet that lists names and reports which one was tapped. initViews finds the list
 * and cancel views and makes cancel dismiss the sheet. onViewInflated then reads the string list
 * stored in the arguments under mapKey and passes it to showItems. Tapping a row sends the row's
 * position to the optional listener and then closes the dialog.
 */
package com.ixratia.usedcar.common.widget.pullnavigation.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.dialog.SzBottomDialog;
import com.ixratia.usedcar.R;
import com.ixratia.usedcar.common.widget.pullnavigation.adapter.NavigationListAdapter;

import java.util.ArrayList;

public class PullNavigationDialog extends SzBottomDialog {

    public interface OnItemSelectedListener{
        void onItemSelected(int position);
    }
    /**
     * Optional; while null, tapping a row only dismisses the dialog.
     */
    private OnItemSelectedListener listener;

    // Arguments key of the item list shown by the dialog
    public static String mapKey = "key_map";

    RecyclerView recyclerView;
    TextView cancelView;


    @Override
    public int getLayoutResId() {
        return R.layout.view_go_navigation_layout;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Without arguments no adapter is set, so the list stays empty.
        if (getArguments() != null){
            // Runs after initViews sets recyclerView; a missing key passes null to showItems.
            showItems(getArguments().getStringArrayList(mapKey));
        }
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.go_navigation_recyclerView);
        cancelView = view.findViewById(R.id.go_navigation_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Call only after initViews, since recyclerView is null before it; each call builds a new
     * adapter.
     */
    public void showItems(ArrayList nameList) {
        NavigationListAdapter adapter = new NavigationListAdapter();
        adapter.setData(nameList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The position matches the index in nameList, so the third name reports 2.
        adapter.setOnItemClickListener((adapter1, view, position) -> dispatchItemClick(adapter1, view, position));
    }

    private void dispatchItemClick(BaseRecyclerViewAdapter adapter1, View view, int position) {
        if (listener!=null){
            listener.onItemSelected(position);
        }
        // Dismisses after the listener runs, whether or not a listener is set.
        dismiss();
    }


    /**
     * Read when a row is tapped, so setting it any time before the tap takes effect.
     */
    public void setListener(OnItemSelectedListener listener){
        this.listener = listener;
    }
}
