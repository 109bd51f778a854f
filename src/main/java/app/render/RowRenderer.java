/*
 * Draws a row-header column: a strip of width spacing times min(zoom, 1) at the left of the cell
 * area, holding a corner block, optional header-line frames and one framed title per row from the
 * table's sorter. getOffsets must run before drawRows, since it records cellBounds, sets clipRect
 * to the strip, fixes offset and moves cellBounds.left and scrollExtent.left past the strip;
 * drawRows then reads all three. Every draw is wrapped in canvas save and restore pairs, so
 * clipping does not leak to later drawing.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import app.draw.SectionDrawer;
import app.draw.TitleDecorator;
import app.graphics.DrawUtils;
import app.sheet.render.RenderContext;
import table.BaseTable;
import table.GridLayout;

public class RowRenderer implements SectionDrawer {
    private int spacing;
    private TitleDecorator renderer;
    // cached value
    private Rect clipRect = new Rect();
    private int offset;
    private Rect cellBounds;

    public RowRenderer() {
    }

    /**
     * count is incremented before use in drawRows, so subtracting 1 hands the title drawer a
     * zero-based row index.
     */
    private void drawCell(Canvas canvas, Rect layoutBounds, int index, RenderContext context) {
        drawFrame(canvas, layoutBounds, context);
        renderer.drawTitle(canvas, index - 1, layoutBounds, context);
    }

    /**
     * Clips from the larger of clipRect.left and unit.left to bounds.left, fills unit with the
     * background colour unless it is transparent, then outlines it in grid style.
     */
    private void drawBackground(
            Canvas canvas,
            Rect bounds,
            Rect unit,
            RenderContext context) {
        canvas.save();
        int l = Math.max(clipRect.left, unit.left);
        canvas.clipRect(l, bounds.top, bounds.left, unit.bottom);
        Paint paint = context.getPaint();
        int color = context.getBackgroundColor();
        if (color != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawRect(unit, paint);
        }
        context.gridStyle.fillPaint(paint);
        canvas.drawRect(unit, paint);
        canvas.restore();
    }

    /**
     * Leaves the paint in text style, which drawCell relies on for the title drawn right after the
     * frame.
     */
    private void drawFrame(Canvas canvas, Rect layoutBounds, RenderContext context) {
        Paint paint = context.getPaint();
        context.gridStyle.fillPaint(paint);
        canvas.drawRect(layoutBounds, paint);
        context.textStyle.fillPaint(paint);
    }

    /**
     * f is the zoom capped at 1, which keeps header and corner sizes from growing when zoomed in.
     */
    public void drawRows(Canvas canvas, Rect bounds, BaseTable table, RenderContext context) {
        renderer = table.getSorter();

        float f = 1.0f;
        if (!(context.getZoom() > 1.0f)) {
            f = context.getZoom();
        }
        // The row loop below runs over this many entries of getRowHeights().
        int textLength = table.getColumnCount();

        GridLayout gridInfo = table.getState();

        int spacingX = gridInfo.getScaledSpacingX(f);

        // top follows the header lines, topOne the rows
        float top = clipRect.top + spacingX;
        float topOne = top;

        // Left edge of the strip in drawing coordinates, moved left by the offset computed in
        // getOffsets.
        int l = bounds.left - offset;

        // The main clip starts below the title band when the title is shown.
        int top2 = bounds.top;
        boolean showTitle = context.isShowTitle();
        if (showTitle) {
            top2 += spacingX;
        }
        boolean showSelectedRow = context.isShowSelectedRow();
        boolean showSelectedColumn = context.isShowSelectedColumn();
        // Example without a title: spacingX 40, bounds.top 100 and cellBounds.top 80 give ds = 40
        // - 20 = 20, so the header lines start at 120.
        if (showSelectedRow) {
            int ds = showTitle ? gridInfo.getScaledSpacingX(f) :
                    Math.max(0, spacingX - (bounds.top - cellBounds.top));
            top = bounds.top + ds;
        }

        Rect newBorder = scratchRect;
        // Corner block spacingX high just above top, running from the strip's left edge to
        // bounds.left.
        newBorder.set(l, (int) top - spacingX, bounds.left, (int) top);

        drawBackground(canvas, bounds, newBorder, context);

        canvas.save();
        canvas.clipRect(l, top2, bounds.left, bounds.bottom);

        // Each header line is getScaledWidth high; topOne moves in step so the rows start below
        // the last header line.
        if (context.isShowHeaderLines()) {
            for (int i = 0; i < gridInfo.getLineCount(); i++) {
                float top1 = top + gridInfo.getScaledWidth();
                int ti = (int) top;
                int bi = (int) top1;
                boolean isVisible = DrawUtils.isVisible(bounds, (int) topOne, bi);
                if (isVisible) {
                    newBorder.set(clipRect.left, ti, clipRect.right, bi);
                    drawFrame(canvas, newBorder, context);
                }
                topOne += gridInfo.getScaledWidth();
                top = top1;
            }
        }

        int br = bounds.bottom;
        // A second clip from top keeps the rows from painting over the header area; it is undone
        // by the matching restore after the loop.
        if (showSelectedRow || showSelectedColumn) {
            canvas.save();
            canvas.clipRect(l, top, bounds.left, br);
        }

        int count = 0;
        for (int i = 0; i < textLength; i++) {
            count++;
            int nh = gridInfo.getRowHeights()[i];
            // Row height uses the full zoom, not the capped f; for example topOne 200, height 30
            // and zoom 1.5 give a bottom of 245.
            float bottom = topOne + nh * context.getZoom();
            if (bounds.bottom < clipRect.top) {
                break;
            }
            int ti = (int) topOne;
            int bi = (int) bottom;
            boolean isVisible = DrawUtils.isVisible(bounds, ti, bi);
            if (isVisible) {
                newBorder.set(clipRect.left, ti, clipRect.right, bi);
                drawCell(canvas, newBorder, count, context);
            }
            topOne = bottom;
        }

        if (showSelectedRow || showSelectedColumn) {
            canvas.restore();
        }
        // Undoes the save made before the header lines.
        canvas.restore();
    }

    @Override
    public void getOffsets(Rect cellBounds, Rect scrollExtent, RenderContext context) {
        // Kept by reference and moved below, so drawRows reads the adjusted rectangle.
        this.cellBounds = cellBounds;
        float f = context.getZoom();
        if (f > 1.0f) {
            f = 1.0f;
        }
        int width = (int) (spacing * f);
        boolean stickyX = context.isStickyX();
        clipRect.top = cellBounds.top;
        clipRect.bottom = cellBounds.bottom;
        int l = (stickyX ? scrollExtent.left : cellBounds.left);
        clipRect.left = l;
        clipRect.right = l + width;
        if (stickyX) {
            cellBounds.left += width;
            scrollExtent.left += width;
            offset = width;
        } else {
            offset = Math.max(0, width - (scrollExtent.left - cellBounds.left));
            scrollExtent.left += offset;
            cellBounds.left += width;
        }
    }

    /**
     * Reused by drawRows for the corner, header-line and row rectangles.
     */
    private Rect scratchRect = new Rect();

    public int getSpacing() {
        return spacing;
    }

    /**
     * Unscaled width; getOffsets multiplies it by min(zoom, 1).
     */
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
