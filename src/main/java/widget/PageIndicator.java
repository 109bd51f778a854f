/*
 * Wraps a PageControl of dots. addToLayout creates it with the page count and the starting page
 * and centres it in the layout; setupWithViewPager moves the highlight on each page selection.
 * addToLayout must run before any page change arrives, because the listener uses pageControl.
 */
package widget;

import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.sz.ucar.library.photofactory.preview.impl.PageControl;

/**
 * 图片预览的页码指示器：一排圆点，跟随 ViewPager 标出当前页
 */
public class PageIndicator {

    private final int currentPosition;
    private final int count;
    /**
     * Null until addToLayout runs.
     */
    private PageControl pageControl;

    public PageIndicator(int currentPosition, int count) {
        this.currentPosition = currentPosition;
        this.count = count;
    }

    public void addToLayout(FrameLayout layout) {
        pageControl = new PageControl(layout.getContext());
        pageControl.setPageCount(count);
        pageControl.setCurrentPage(currentPosition);
        layout.addView(pageControl, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Each call adds another listener. Positions come straight from the ViewPager, so count
        // must match its adapter.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageControl.setCurrentPage(position);
            }
        });
    }
}
