/*
 * Adds a close label, a centred "n/total" title and a delete label to a layout, and keeps the
 * current position in step with a ViewPager. attachToLayout must run before showTitle or the pager
 * listener, since both use titleView. The delete tap reports the stored position, and the listener
 * decides what to remove.
 */
package widget;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片预览的操作工具栏：关闭、当前页码（n/总数）和删除
 */
public class PhotoActionBar {

    /**
     * Updated on every page selection, so delete reports the page selected last, or the starting
     * page if none was selected.
     */
    private int currentPosition;
    /**
     * Fixed at construction, so the title keeps the original total unless a new bar is built.
     */
    private final int count;
    private final PhotoActionListener listener;
    private TextView titleView;

    public PhotoActionBar(int currentPosition, int count, PhotoActionListener listener) {
        this.currentPosition = currentPosition;
        this.count = count;
        this.listener = listener;
    }

    public void attachToLayout(FrameLayout layout) {
        TextView close = new TextView(layout.getContext());
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        // The listener is called with no null check, so it must be non-null.
        close.setOnClickListener(v -> listener.onClose());
        layout.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(layout.getContext());
        titleView.setTextColor(Color.WHITE);
        layout.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView delete = new TextView(layout.getContext());
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        // Reads currentPosition at tap time, not at attach time.
        delete.setOnClickListener(v -> listener.onDeleteClick(currentPosition));
        layout.addView(delete, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        showTitle();
    }

    public void attachViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                showTitle();
            }
        });
    }

    private void showTitle() {
        // The zero-based position is shown one-based: position 0 of 5 reads "1/5".
        titleView.setText((currentPosition + 1) + "/" + count);
    }

    public interface PhotoActionListener {
        void onClose();

        void onDeleteClick(int position);
    }
}
