/*
 * Sticky label strip that takes a fixed 100-pixel band from one side of a cell area and draws a
 * title there. adjustBounds copies rect into the label bounds, with the bottom clipped to the
 * parent, then cuts the band from the side chosen by mode and shrinks parentBounds and rect so
 * that later layout uses only the space left. drawText reads those bounds, so adjustBounds has to
 * run before draw; mode is set through setStickyPosition.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import app.draw.StickyDecorator;
import app.graphics.DrawUtils;
import app.sheet.render.RenderContext;

public class LabelCell implements StickyDecorator {
    private int size = 100;
    private Rect bounds;
    protected int mode;

    public LabelCell() {
        bounds = new Rect();
    }

    @Override
    public void adjustBounds(Rect parentBounds, Rect rect, RenderContext context) {
        bounds.left = rect.left;
        bounds.right = rect.right;
        bounds.top = rect.top;
        // Keeps the label from reaching below the parent area even when rect is taller.
        bounds.bottom = Math.min(rect.bottom, parentBounds.bottom);

        // mode: 0 = left, 1 = top, 2 = right, 3 = bottom
        switch (mode) {
            // Example: with rect.left 20 the label spans 20 to 120 and both rect.left and
            // parentBounds.left move to 120; a mode outside 0 to 3 leaves the bounds equal to rect
            // and shrinks nothing.
            case 0:
                bounds.right = bounds.left + size;
                parentBounds.left += size;
                rect.left += size;
                break;
            case 1:
                bounds.bottom = bounds.top + size;
                parentBounds.top += size;
                rect.top += size;
                break;
            case 2:
                bounds.left = bounds.right - size;
                parentBounds.right -= size;
                rect.right -= size;
                break;
            case 3:
                bounds.top = bounds.bottom - size;
                parentBounds.bottom -= size;
                rect.bottom -= size;
                break;
        }
    }

    /**
     * Top and bottom labels split the text on newlines and draw it as lines inside the bounds;
     * left and right labels draw it along a vertical line through the centre. Any other mode draws
     * nothing.
     */
    public void drawText(Canvas canvas, Rect rect, String text, RenderContext context) {
        Paint paint = context.getPaint();
        context.titleStyle.fillPaint(paint);

        // Shadows the field, but getBounds returns that same field, so this is the rectangle set
        // by adjustBounds.
        Rect bounds = getBounds();

        int l = bounds.centerX();

        Path path = new Path();
        String[] lines;
        switch (mode) {
            case 1:
            case 3:
                lines = text.split("\n");
                DrawUtils.drawMultiLineText(canvas, paint, bounds, lines);
                break;
            case 0:
            case 2:
                // vertical label: text runs along a path through the center
                float width = paint.measureText(text);
                path.moveTo(l, bounds.top);
                path.lineTo(l, bounds.bottom);
                // The horizontal offset starts the text half its width along the path, so text 80
                // pixels wide begins 40 pixels below bounds.top.
                canvas.drawTextOnPath(text, path, (int) width / 2, 0, paint);
                break;
        }
    }

    @Override
    public int getStickyHeight() {
        return size;
    }

    @Override
    public int getStickyPosition() {
        return mode;
    }

    @Override
    public void setStickyPosition(int stickyPosition) {
        this.mode = stickyPosition;
    }

    @Override
    public void draw(Canvas canvas, Rect rect, Object cellValue, RenderContext context) {
        // A value that is not a String throws ClassCastException here.
        String text = (String) cellValue;
        drawText(canvas, rect, text, context);
    }

    public Rect getBounds() {
        return bounds;
    }
}
