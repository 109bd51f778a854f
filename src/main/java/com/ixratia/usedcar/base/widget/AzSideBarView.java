/*
 * Draws a vertical column of letters near the right edge and reports the letter under the finger
 * to an OnLetterChangeListener while the user presses or drags. setLetters must run before
 * anything is drawn, since it creates the paints along with the list. Each onDraw recomputes row
 * height, first baseline and column center, and dispatchTouchEvent maps touch y to a row using
 * those last-drawn values. While a letter is selected it gets a colored circle and an enlarged
 * copy in a bubble bitmap beside the column; lifting or cancelling clears the selection.
 */
package com.ixratia.usedcar.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import utils.ListUtils;

import com.ixratia.usedcar.base.R;

import java.util.List;

/**
 * 描述：A-Z侧边栏
 */
public class AzSideBarView extends View {
        /* 提示框背景资源 */
        private Bitmap hintBackground;
        /* 绘制字母的笔 */
        private TextPaint textPaint;
        /* 绘制提示框资源 */
        private Paint bitmapPaint;
        /* 绘制选中字母圆形背景的笔 */
        private Paint circlePaint;
        /* 字母集合 */
        private List letters;
        /* Item 高度 */
        private float itemHeight;
        /* 字母绘制的水平中心位置 */
        private float centerX;
        /* Item 开始绘制位置 */
        private float startY;
        /* 重写字母侧边栏字体对应大小 */
        private int textSize;
        /* 重写字母侧边栏字体对应颜色 */
        private int textColor;
        /* 重写侧边栏选中字体对应的大小 */
        private int selectTextSize;
        /* 重写侧边栏选中字体对应的颜色 */
        private int selectTextColor;
        /* 重写提示框字体对应的大小 */
        private int hintTextSize;
        /* 重写提示框字体对应的颜色 */
        private int hintTextColor;
        /* 控件与右侧距离 */
        private int marginRight;
        /* 当前选中 的位置下标，方便绘制 */
        private int selectedIndex;
        /**
         * Copy of selectedIndex taken at the start of each touch event, so the listener fires only
         * when the finger enters a different row.
         */
        private int previousIndex;
        /* 当前触摸的位置的下标 */
        private int touchIndex;

        /**
         * May be null, in which case selection still updates and redraws but nothing is reported.
         */
        private OnLetterChangeListener letterChangeListener;

        public interface OnLetterChangeListener {
                void onLetterChanged(String letter);
        }

        public void setOnLetterChangeListener(OnLetterChangeListener letterChangeListener) {
                this.letterChangeListener = letterChangeListener;
        }

        public AzSideBarView(Context context) {
                this(context, null);
        }

        public AzSideBarView(Context context, @Nullable AttributeSet attrs) {
                this(context, attrs, 0);
        }

        public AzSideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
                // Besides reading styled attributes, this decodes the bubble bitmap that both
                // touch handling and drawing depend on.
                readAttributes(attrs, defStyleAttr);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
                final float y = event.getY();
                final float x = event.getX();
                previousIndex = selectedIndex;
                // Row i's baseline is startY + itemHeight*i and its glyph sits above it, so the +1
                // maps the band just above each baseline to that row. With startY=100 and
                // itemHeight=40, y=130 gives floor(0.75)+1 = 1, and y=90 gives floor(-0.25)+1 = 0.
                touchIndex = (int) Math.floor((y - startY) / itemHeight) + 1;
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                        // The vertical band tested runs from the top of row 0 to the last row's
                        // baseline. With an empty or null list these checks are skipped and the
                        // event is consumed, but notifyLetterChanged then does nothing.
                        if (!ListUtils.isListEmpty(letters)){
                                // 点击位置的x不超过提示框背景宽度时，不拦截
                                if (x > hintBackground.getWidth()){
                                        // 位置在字母区域上方或下方，不拦截
                                        if (y < startY - itemHeight || y > startY + itemHeight * (letters.size() - 1)) {
                                                return super.dispatchTouchEvent(event);
                                        }
                                } else {
                                        return super.dispatchTouchEvent(event);
                                }
                        }
                        notifyLetterChanged();
                        break;
                case MotionEvent.ACTION_MOVE:
                        notifyLetterChanged();
                        break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                        selectedIndex = -1;
                        invalidate();
                        break;
                }
                // Returning true for the gesture's start keeps MOVE and UP events coming to this
                // view.
                return true;
        }

        /**
         * Elements are cast to String when drawn, so the list must hold only Strings; the
         * selection is reset because old indexes may not fit the new list.
         */
        public void setLetters(List letters) {
                this.letters = letters;

                textPaint = new TextPaint();

                circlePaint = new Paint();
                circlePaint.setAntiAlias(true);

                bitmapPaint = new Paint();
                bitmapPaint.setAntiAlias(true);

                selectedIndex = -1;
                invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                if (letters == null || letters.isEmpty()) {
                        return;
                }

                // Row height is the text size plus a 10px dimension. startY centers the block: a
                // 1200px view with 26 rows of 40px gives (1200 - 1040) / 2 = 80 as the first
                // baseline.
                itemHeight = textSize + getResources().getDimension(R.dimen.dd_dimen_10px);
                startY = (getHeight() - letters.size() * itemHeight) / 2.f;
                // Column center sits half a text size in from the right edge, moved further left
                // by marginRight.
                centerX = getWidth() - textSize / 2.f - marginRight;

                // The hint bubble is drawn before the selected letter so the highlight circle and
                // letter paint over anything beneath them.
                drawLetters(canvas);
                drawHint(canvas);
                drawSelectedLetter(canvas);
        }

        // 绘制字母
        private void drawLetters(Canvas canvas) {
                for (int i = 0; i < letters.size(); i++) {
                        textPaint.setColor(textColor);
                        textPaint.setTextSize(textSize);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText((String) letters.get(i), centerX, startY + itemHeight * i, textPaint);
                }
        }

        // 绘制选中的字母
        private void drawSelectedLetter(Canvas canvas) {
                // -1 means no selection, and then neither the highlight nor the bubble is drawn.
                if (selectedIndex != -1) {
                        textPaint.setColor(selectTextColor);
                        textPaint.setTextSize(selectTextSize);
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        circlePaint.setColor(ContextCompat.getColor(getContext(),
                                R.color.color_f12e49));
                        // The circle center is raised textSize/3 above the baseline to sit on the
                        // glyph body, with a radius of two thirds of the text size.
                        canvas.drawCircle(centerX, startY + itemHeight * selectedIndex - textSize / 3.f, 2 * textSize / 3.f, circlePaint);
                        canvas.drawText((String) letters.get(selectedIndex), centerX, startY + itemHeight * selectedIndex, textPaint);
                }
        }

        // 绘制提示的字母
        private void drawHint(Canvas canvas) {
                if (selectedIndex != -1) {
                        String hintLetter = (String) letters.get(selectedIndex);
                        // Longer labels shrink to fit the bubble, e.g. hintTextSize 48 with a
                        // two-character label gives 24.
                        float size = hintTextSize * 1.f / hintLetter.length();
                        textPaint.setColor(hintTextColor);
                        textPaint.setTextSize(size);
                        textPaint.setTextAlign(Paint.Align.CENTER);

                        Paint.FontMetrics fm = textPaint.getFontMetrics();
                        // Text height comes from font metrics plus 2px; half of it is used below
                        // to drop the baseline so the text sits centered in the bubble.
                        int textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2);
                        int textWidth = textHeight / 2;

                        // The bubble's right edge sits on the column center, then moves left by a
                        // further 44px dimension; top centers the bitmap on the selected row,
                        // raised by textSize/4.
                        float left = centerX - hintBackground.getWidth();
                        left -= getResources().getDimension(R.dimen.dd_dimen_44px);
                        float top = startY + itemHeight * selectedIndex - hintBackground.getHeight() / 2.f - textSize / 4.f;
                        // Equal to left + 2/5 of the bitmap width, so the centered hint text sits
                        // at two fifths of the bubble's width.
                        float x = centerX - hintBackground.getWidth() * 3 / 5.f - getResources().getDimension(R.dimen.dd_dimen_44px);
                        float y = hintBackground.getHeight() / 2.0f + top + textWidth / 2.0f;
                        canvas.drawBitmap(hintBackground, left, top, bitmapPaint);
                        canvas.drawText(hintLetter, x, y, textPaint);
                }
        }

        // 批量获取属性值
        private void readAttributes(AttributeSet attrs, int defStyleAttr) {
                // Defaults when attributes are absent: 10sp gray text, 10sp white selected text,
                // 16sp white hint text, and no right margin.
                TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AzSideBarView, defStyleAttr, 0);
                textColor = ta.getColor(R.styleable.AzSideBarView_textColor, Color.parseColor("#969696"));
                textSize = ta.getDimensionPixelOffset(R.styleable.AzSideBarView_textSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
                selectTextColor = ta.getColor(R.styleable.AzSideBarView_selectTextColor, Color.parseColor("#FFFFFF"));
                selectTextSize = ta.getDimensionPixelOffset(R.styleable.AzSideBarView_selectTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
                hintTextColor = ta.getColor(R.styleable.AzSideBarView_hintTextColor, Color.parseColor("#FFFFFF"));
                hintTextSize = ta.getDimensionPixelOffset(R.styleable.AzSideBarView_hintTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                marginRight = ta.getDimensionPixelOffset(R.styleable.AzSideBarView_marginRight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
                ta.recycle();
                hintBackground = BitmapFactory.decodeResource(getResources(), R.drawable.bg_sliderbar_letter_select);
        }

        // 回调
        private void notifyLetterChanged() {
                if (letters != null && !letters.isEmpty()) {
                        // Fires only when the row differs from the one at event start and lies
                        // inside the list; the view is invalidated either way so the latest
                        // selection is drawn.
                        if (previousIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.size()) {
                                selectedIndex = touchIndex;
                                if (null != letterChangeListener) {
                                        letterChangeListener.onLetterChanged((String) letters.get(selectedIndex));
                                }
                        }
                        invalidate();
                }
        }
}
