/*
 * Draws a horizontal row of dot indicators, one TextView per page. setPageCount builds the dots,
 * and setCurrentPage moves the selected background from the old dot to the new one, then asks for
 * a layout. onLayout then compares the selected dot's edges with the visible window and starts a
 * Scroller animation, and computeScroll advances that animation. init must run before any other
 * call: the context-only constructor calls it, and inflated views get it from onFinishInflate.
 */
package com.sz.ucar.library.photofactory.preview.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.ArrayList;

public class PageControl extends LinearLayout implements View.OnTouchListener {
    private final Context context;
    protected Drawable selectedDrawable;
    protected Drawable normalDrawable;
    private ArrayList pageViews;
    /**
     * These start as unscaled numbers and are multiplied by screen density at the end of setStyle;
     * dotMargin is also used for dot margins and scroll steps.
     */
    protected int dotMargin = 7;
    protected int dotSize = 14;
    protected int pageCount = 0;
    /**
     * -1 means no dot is selected.
     */
    protected int currentPage = -1;
    private Scroller scroller = null;
    /**
     * Width and height of each dot view in pixels, not density-scaled; setControlSize affects only
     * dots created afterward.
     */
    private int controlSize = 14;
    /**
     * Set by setCurrentPage and cleared by onLayout, so the scroll check runs once per selection
     * change.
     */
    private boolean needsScroll = false;

    /**
     * Does not call init; onFinishInflate does, so this constructor relies on inflation from XML.
     */
    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PageControl(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void smoothScrollBy(int scrollX) {
        // Animates from the current scroll X by scrollX pixels over 300 ms; computeScroll applies
        // the offsets frame by frame.
        this.scroller.startScroll(getScrollX(), 0, scrollX, 0, 300);
        invalidate();
    }

    public View createPageView(String text) {
        TextView view = new TextView(context);
        LayoutParams lp = new LayoutParams(controlSize, controlSize);
        // Horizontal margins are half of dotMargin and vertical margins a third. For example,
        // dotMargin 18 gives 9 px on each side and 6 px above and below.
        lp.setMargins(dotMargin / 2, dotMargin / 3, dotMargin / 2, dotMargin / 3);
        view.setLayoutParams(lp);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(5);
        view.getPaint().setFakeBoldText(true);
        // All dots share the two drawables, so recoloring one drawable recolors every dot in that
        // state.
        view.setBackgroundDrawable(normalDrawable);
        return view;
    }

    protected void init() {
        scroller = new Scroller(context);
        pageViews = new ArrayList();
        setStyle();
        setOnTouchListener(this);
    }

    protected void updatePageStyles(View view, View prevView) {
        if (prevView != null) {
            prevView.setBackgroundDrawable(normalDrawable);
        }
        if (view != null) {
            view.setBackgroundDrawable(selectedDrawable);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while an animation runs; postInvalidate keeps frames
        // coming until it ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public void clearPages() {
        // Resets selection to none so that setCurrentPage will not look up a dot that has been
        // removed.
        currentPage = -1;
        pageCount = 0;
        pageViews.clear();
        removeAllViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after the requestLayout from setCurrentPage, once child positions are final.
        if (!needsScroll) return;
        if (currentPage < 0 || currentPage >= pageCount) return;
        needsScroll = false;
        View currentView = (View) pageViews.get(currentPage);
        int leftMostEdge = currentView.getLeft();
        int rightMostEdge = currentView.getRight();
        // The furthest scrollable extent: the right edge of the last dot plus half a margin.
        int maxMostEdge = ((View) pageViews.get(pageViews.size() - 1)).getRight() + dotMargin / 2;
        // One scroll step: the view width minus two margins.
        int width = getWidth() - dotMargin * 2;
        // If the dot is hidden on the left, the row steps back one width when scrolled past a full
        // view width; otherwise it returns to 0.
        if (leftMostEdge - dotMargin / 2 < getScrollX()) {
            if (getScrollX() > getWidth()) {
                smoothScrollBy(-width);
            } else {
                int dx = 0 - getScrollX();
                smoothScrollBy(dx);
            }
        }
        // If the dot is hidden on the right, the row steps one width when more than a view width
        // remains; otherwise it aligns the end. Example: maxMostEdge 700, width 300, scrollX 200
        // leaves 200 remaining, so dx = 700-300-200 = 200 and the window ends at 700.
        if (rightMostEdge + dotMargin / 2 > getScrollX() + getWidth()) {
            if (maxMostEdge - (getScrollX() + getWidth()) > getWidth()) {
                smoothScrollBy(width);
            } else {
                int dx = (maxMostEdge - getWidth()) - getScrollX();
                smoothScrollBy(dx);
            }
        }
    }

    /**
     * The casts rely on setStyle having created both drawables as ShapeDrawable.
     */
    public void setColors(int selectedColor, int normalColor) {
        ((ShapeDrawable) selectedDrawable).getPaint().setColor(selectedColor);
        ((ShapeDrawable) normalDrawable).getPaint().setColor(normalColor);
        postInvalidate();
    }

    public void setCurrentPage(int page) {
        // A valid page moves the highlight. An out-of-range page such as -1 only clears the
        // current dot's highlight, and currentPage keeps its old value.
        if (-1 < page && page < pageCount) {
            View prevPageView = null;
            if (currentPage >= 0) {
                prevPageView = (View) pageViews.get(currentPage);
            }
            currentPage = page;
            View pageView = (View) pageViews.get(page);
            updatePageStyles(pageView, prevPageView);
        } else if (-1 < currentPage && currentPage < pageCount) {
            View currentPageView = (View) pageViews.get(currentPage);
            updatePageStyles(null, currentPageView);
        }
        // A scroll check is requested in both cases; onLayout ignores it when currentPage is out
        // of range.
        needsScroll = true;
        requestLayout();
    }

    public void setPageCount(int pageCount) {
        // Rebuilding leaves currentPage at -1, so no dot is highlighted until setCurrentPage is
        // called.
        clearPages();
        this.pageCount = pageCount;
        int i = 0;
        while (i < pageCount) {
            View pageView = createPageView("" + i);
            pageViews.add(pageView);
            addView(pageView);
            i++;
        }
    }

    public void setStyle() {
        // The selected oval is sized by dotSize and the normal oval by dotMargin, both using the
        // values from before the density scaling below. Selected dots are white and normal dots
        // are translucent black.
        selectedDrawable = new ShapeDrawable();
        normalDrawable = new ShapeDrawable();
        selectedDrawable.setBounds(0, 0, dotSize, dotSize);
        normalDrawable.setBounds(0, 0, dotMargin, dotMargin);
        OvalShape selectedShape = new OvalShape();
        selectedShape.resize(dotSize, dotSize);
        OvalShape normalShape = new OvalShape();
        normalShape.resize(dotMargin, dotMargin);
        context.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.textColorSecondaryInverse,
                android.R.attr.textColorSecondary});
        ((ShapeDrawable) selectedDrawable).getPaint().setColor(Color.parseColor("#FFFFFF"));
        ((ShapeDrawable) normalDrawable).getPaint().setColor(Color.parseColor("#1A000000"));
        ((ShapeDrawable) selectedDrawable).setShape(selectedShape);
        ((ShapeDrawable) normalDrawable).setShape(normalShape);
        // The compound assignment truncates to int. For example, 7 at density 2.625 gives 18.375,
        // stored as 18.
        dotMargin *= getResources().getDisplayMetrics().density;
        dotSize *= getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the control, so its own onTouchEvent does not see
        // them.
        return true;
    }

    public void setControlSize(int size) {
        controlSize = size;
    }

    public void setOnPageControlClickListener(OnPageControlClickListener onPageControlClickListener) {

    }

    public interface OnPageControlClickListener {

    }
}
