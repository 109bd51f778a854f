// Stand-in for PinnedSectionItemDecoration's com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
// (not served by any registry): a RecyclerView decoration that puts a section header (the header layout
// with its title view set to the section title) above the first row of each section, and keeps the header
// of the section at the top of the list pinned there, pushed up by the next section's header.
// A row starts a section when its title differs from the row before it; a null title means no header.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /** Gives the section title of the row at a position. */
    public interface TitleLookup {
        String getTitle(int position);
    }

    public static class Builder {
        private final int headerLayoutId;
        private final int titleViewId;
        private TitleLookup titleLookup;

        public Builder(int headerLayoutId, int titleViewId) {
            this.headerLayoutId = headerLayoutId;
            this.titleViewId = titleViewId;
        }

        public Builder setTitleLookup(TitleLookup titleLookup) {
            this.titleLookup = titleLookup;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(headerLayoutId, titleViewId, titleLookup);
        }
    }

    private final int headerLayoutId;
    private final int titleViewId;
    private final TitleLookup titleLookup;
    private View header;

    private PinnedHeaderItemDecoration(int headerLayoutId, int titleViewId, TitleLookup titleLookup) {
        this.headerLayoutId = headerLayoutId;
        this.titleViewId = titleViewId;
        this.titleLookup = titleLookup;
    }

    private String titleAt(int position) {
        if (titleLookup == null || position < 0) {
            return null;
        }
        return titleLookup.getTitle(position);
    }

    private boolean isSectionStart(int position) {
        String title = titleAt(position);
        return !TextUtils.isEmpty(title) && (position == 0 || !TextUtils.equals(title, titleAt(position - 1)));
    }

    /** The header view bound to a title and laid out to the list's width. */
    private View headerFor(RecyclerView parent, String title) {
        if (header == null) {
            header = LayoutInflater.from(parent.getContext()).inflate(headerLayoutId, parent, false);
        }
        View titleView = header.findViewById(titleViewId);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isSectionStart(position)) {
            outRect.top = headerFor(parent, titleAt(position)).getMeasuredHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isSectionStart(position)) {
                continue;
            }
            View h = headerFor(parent, titleAt(position));
            drawAt(c, h, parent.getPaddingLeft(), child.getTop() - h.getMeasuredHeight());
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        String title = titleAt(position);
        if (position == RecyclerView.NO_POSITION || TextUtils.isEmpty(title)) {
            return;
        }
        View h = headerFor(parent, title);
        int top = parent.getPaddingTop();
        // The next section's header pushes the pinned one up as it reaches it.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && isSectionStart(childPosition)) {
                int nextHeaderTop = child.getTop() - h.getMeasuredHeight();
                if (nextHeaderTop < top + h.getMeasuredHeight()) {
                    top = nextHeaderTop - h.getMeasuredHeight();
                }
                break;
            }
        }
        drawAt(c, headerFor(parent, title), parent.getPaddingLeft(), top);
    }

    private static void drawAt(Canvas c, View view, int left, int top) {
        int save = c.save();
        c.translate(left, top);
        view.draw(c);
        c.restoreToCount(save);
    }
}
