/*
 * Lets an EditText inside a scrolling parent scroll its own text first, then hand the gesture to
 * the parent once its content reaches the top or bottom. onMeasure records whether the laid-out
 * text is taller than the visible area. onTouchEvent asks the parent not to intercept while
 * scrolling is possible, and onScrollChanged releases the parent and sets ignoreTouch at either
 * end. After that, dispatchTouchEvent turns the rest of the gesture into ACTION_CANCEL until the
 * next ACTION_DOWN.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 描述：可在父控件中滚动内容的EditText，内容滚到顶部或底部后把触摸事件交还给父控件。
 */
public class EditTextWithScrollView extends AppCompatEditText {

        public EditTextWithScrollView(Context context) {
                super(context);
                initView();
        }

        /**
         * Recomputed only on measure, not after each scroll.
         */
        private boolean canScroll;
        private boolean ignoreTouch = false;
        /**
         * Content height minus visible height: a 600px layout in a 400px view with 20px top and
         * bottom padding gives 600 - 360 = 240.
         */
        private int scrollRange;

        public EditTextWithScrollView(Context context, AttributeSet attrs) {
                super(context, attrs);
                initView();
        }

        private void initView() {
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
                int action = event.getAction();
                // A new gesture always starts with this view handling touches again.
                if (action == MotionEvent.ACTION_DOWN)
                        ignoreTouch = false;

                if (ignoreTouch) {
                        // The event is changed in place, so this view sees only cancels for the
                        // rest of a gesture that hit an end.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                }

                return super.dispatchTouchEvent(event);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                canScroll = canScrollContent();
        }

        private boolean canScrollContent() {
                int scrollY = getScrollY();
                int contentHeight = getLayout().getHeight();
                int contentLimitHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
                scrollRange = contentHeight - contentLimitHeight;
                // A negative range (short text) also gives false, e.g. -50: 0 > 0 fails and 0 <
                // -51 fails.
                if (scrollRange == 0) return false;
                return scrollY > 0 || scrollY < scrollRange - 1;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // Reaching the top counts too, so scrolling back up to 0 also releases the gesture
                // to the parent.
                if (t == scrollRange || t == 0) {
                        // 已经滑到底部或者顶部了，停止滑动，丢出手指事件
                        getParent().requestDisallowInterceptTouchEvent(false);
                        ignoreTouch = true;
                }
        }

        /**
         * 根据内容能否滚动决定是否允许父控件拦截事件
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
                boolean b = super.onTouchEvent(event);
                // Runs after the EditText has handled the event, re-asserting the parent-intercept
                // choice on every touch.
                if (!canScroll) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                        if (!ignoreTouch) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                        }
                }
                return b;
        }
}
