/*
 * A GridView that measures to its full content height: onMeasure replaces the height spec with
 * AT_MOST and a very large limit, so every row is laid out instead of being clipped to the height
 * the parent offers.
 */
package com.ixratia.usedcar.commodity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FlatGridView extends GridView{
	
	public FlatGridView(Context context) {
		super(context);
	}

	public FlatGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public FlatGridView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onMeasure(int ws, int hs) {
		// 按最大高度测量，使所有行全部展开
		int maxHeight = Integer.MAX_VALUE >> 2;
		// Integer.MAX_VALUE >> 2 still fits the 30-bit size field of a MeasureSpec, because its
		// top two bits hold the mode.
		hs = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);		
        super.onMeasure(ws, hs);
	}
}
