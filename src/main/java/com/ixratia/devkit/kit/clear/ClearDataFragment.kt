/*
 * Shows a page with the app's total cache size and clears app data after the user confirms in a
 * dialog. onViewCreated wires the header's back button and the label's click listener, then fills
 * the label from CacheCleaner. The dialog's confirm handler clears the data and rewrites the same
 * label, so the label and the dialog both go through the clearDataTv field.
 */
package com.ixratia.devkit.kit.clear

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ixratia.devkit.R
import com.ixratia.devkit.ui.base.BaseFragment
import com.ixratia.devkit.ui.widget.HeaderView
import com.ixratia.devkit.util.CacheCleaner

/**
 * @description 应用缓存清理页
 */
class ClearDataFragment : BaseFragment() {
    private var viewCache: HashMap<*, *>? = null
    private var clearDataTv: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_clear_data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val headerView = findCachedViewById(R.id.header_view) as HeaderView
        headerView.title.text = "应用数据清理"
        headerView.setListener(object : HeaderView.ButtonClickListener {
            override fun onClick() {
                goBack()
            }

        })

        // Held in a field so the dialog's confirm handler can update this label after clearing.
        clearDataTv = view.findViewById<View>(R.id.clear_data_tv) as TextView
        clearDataTv?.setOnClickListener {
            showClearDialog(activity)
        }

        clearDataTv?.text = "清理应用数据: ${CacheCleaner.getTotalCacheSizeText(activity)}"
    }

    private fun showClearDialog(context: Context?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("提示")
        builder.setMessage("确认要删除本地数据")
        builder.setPositiveButton(android.R.string.yes) { dialog, _ ->
            Toast.makeText(context, "clear suc", Toast.LENGTH_SHORT).show()
            CacheCleaner.clearAppData(context)

            // The size is read again after clearAppData returns, so the label shows what remains
            // after the clear.
            clearDataTv?.text = "清理应用数据: ${CacheCleaner.getTotalCacheSizeText(activity)}"
            dialog.dismiss()
        }
        builder.create().show()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Empties viewCache when the view is torn down; nothing happens while the map is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
