/*
 * Checks TagFlowLayout's wrapping with fixed-size tags: the adapter supplies four 40 by 20 views
 * with a right margin of 10, and the layout is measured exactly 150 wide with unbounded height,
 * then laid out at that measured size.
 */
package com.ixratia.usedcar.common.widget.flowlayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * 车辆卡片的标签：一行放不下的标签换到下一行，行高累加
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagFlowLayoutTest {

    @Test
    public void tagsThatDoNotFitWrapToNextLine() {
        TagFlowLayout layout = new TagFlowLayout(RuntimeEnvironment.getApplication());
        // 4 个宽 40、右边距 10 的标签放进宽 150 的布局：前两个一行（100），第三个 150 仍放得下，第四个换行
        layout.setAdapter(new TagFlowAdapter<String>(Arrays.asList("a", "b", "c", "d")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View tag = new View(parent.getContext());
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(40, 20);
                lp.rightMargin = 10;
                tag.setLayoutParams(lp);
                return tag;
            }
        });
        // Leaving height UNSPECIFIED lets the measured height be the sum of the line heights.
        layout.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 150, layout.getMeasuredHeight());

        assertEquals(4, layout.getChildCount());
        assertEquals(2, layout.getLineCount());
        // Two lines of 20 each make 40.
        assertEquals(40, layout.getMeasuredHeight());
        // The third tag starts after two tags and their margins, 40 plus 10 plus 40 plus 10, which
        // is 100, and ends at 140, inside 150.
        assertEquals(100, layout.getChildAt(2).getLeft());
        // The fourth tag would end at 190, so it starts the second line at left 0 and top 20.
        assertEquals(0, layout.getChildAt(3).getLeft());
        assertEquals(20, layout.getChildAt(3).getTop());
    }
}
