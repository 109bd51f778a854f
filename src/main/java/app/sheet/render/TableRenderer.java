/*
 * Draws one frame of a scrollable grid table onto a Canvas and hit-tests a pending touch point
 * against its cells. render resets the per-frame state, clips to the scrollable area, and then
 * draws in a fixed order: the frozen header band, the bottom summary row, the body cells, and
 * finally the selection overlay. drawFrozenColumns moves the top edges of the two caller-supplied
 * rectangles down by the band height, so the later steps lay out below the band. Columns whose
 * summary entry is flagged visible stay pinned at the left edge once scrolled past it. The shared
 * scratch rectangles scrollRect and tempRect are rebuilt before each use.
 */
package app.sheet.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.List;

import table.BaseTable;
import table.CellInfo;
import table.CellPosition;
import table.CellValue;
import table.Column;
import table.GridLayout;
import app.draw.SelectionFormat;
import u6.TableOverlay;
import u6.TouchPointListener;
import w6.DrawUtils;

public class TableRenderer implements TouchPointListener {
    /**
     * Caller-owned rectangles stored by reference in setup; drawFrozenColumns shifts their top
     * edges, so the caller sees these changes after render.
     */
    private Rect contentBounds;
    private Rect scrollableBounds;
    private CellInfo clickColumnInfo;
    private boolean isClicked;
    private BaseTable table;
    private PointF clickPoint = new PointF();
    private CellValue cellValue = new CellValue();
    private PointF touchPoint = new PointF(-1.0f, -1.0f);
    /**
     * Working clip rectangle, copied from scrollableBounds at the start of each pass; its left
     * edge grows as columns get pinned.
     */
    private Rect scrollRect = new Rect();
    private Rect tempRect = new Rect();
    private SelectionOperation selectionOperation = new SelectionOperation();
    private TableConfig style = TableConfig.create();

    /**
     * Stretches the cell rect over its merged range; returns null for cells hidden inside a range.
     */
    private Rect resizeForRange(int row, int col, Rect rect, float scale) {
        // A cell's position record encodes its merge: its row field is used as the number of
        // columns to span and its col field as the number of rows, and -1 in either field marks a
        // cell hidden inside another cell's range. For example, at row 2, col 1 with row=3 and
        // col=2, the width sums columns 1 to 3 and the height sums rows 2 to 3, and both loops are
        // capped at the available column and row counts.
        CellPosition[][] spans = table.getState().getCells();
        if (spans != null && spans.length > row && spans[row][col] != null) {
            if (spans[row][col].row == -1 || spans[row][col].col == -1) return null;
            int width = 0, height = 0;
            List<Column> columns = this.table.getHeaderRows();
            int[] rowHeights = this.table.getState().getRowHeights();
            for (int i = col; i < Math.min(columns.size(), spans[row][col].row + col); i++) {
                width += columns.get(i).getWidth();
            }
            for (int i = row; i < Math.min(rowHeights.length, spans[row][col].col + row); i++) {
                height += rowHeights[i];
            }
            rect.right = (int) (rect.left + width * scale);
            rect.bottom = (int) (rect.top + height * scale);
        }
        return rect;
    }

    private void drawFixedLayer(Canvas canvas) {
        // In reversed mode the canvas restore undoes the scrollable clip saved in render, and the
        // save and clip that follow reapply it. Because drawFrozenColumns has already moved
        // scrollableBounds.top down, the new clip keeps body cells from drawing over the band.
        if (this.style.isFrozenEnabled()) {
            if (this.style.isReversed()) {
                drawFrozenColumns(canvas);
                canvas.restore();
                canvas.save();
                canvas.clipRect(this.scrollableBounds);
            } else {
                drawFrozenColumns(canvas);
            }
        }
    }

    private void drawCells(Canvas canvas) {
        float startX = this.contentBounds.left;
        List<Column> headers = this.table.getHeaderRows();
        this.scrollRect.set(this.scrollableBounds);
        GridLayout view = this.table.getState();
        int columnCount = headers.size();
        // The clip leaves out a band of scaled height at the bottom, so body cells never paint
        // over the summary row that drawBottomRow has already drawn there.
        if (this.style.isClipEnabled()) {
            canvas.save();
            canvas.clipRect(this.scrollableBounds.left, this.scrollableBounds.top,
                    this.scrollableBounds.right, (this.scrollableBounds.bottom - view.getScaledHeight()));
        }
        List<CellInfo> bottomRows = this.table.getSummaryRows();
        boolean shouldClip = false;
        int restoreCount = 0;
        for (int column = 0; column < columnCount; column++) {
            float startY = this.contentBounds.top;
            Column columnInfo = headers.get(column);
            float columnWidth = columnInfo.getWidth() * this.style.getScale();
            float left;
            // Pinning example: with contentBounds.left at -50 and scrollRect.left at 0, a 100-wide
            // pinned first column is drawn at 0 and scrollRect.left becomes 100. The next column
            // starts at 50, and the clip applied at its first step hides its part from 50 to 100
            // behind the pinned column.
            if (bottomRows.get(column).column.isVisible()) {
                int clipLeft = this.scrollRect.left;
                if (startX < clipLeft) {
                    // pin the column to the left edge and shrink the clip area behind it
                    left = clipLeft;
                    this.scrollRect.left = (int) (clipLeft + columnWidth);
                    shouldClip = true;
                } else {
                    left = startX;
                    shouldClip = false;
                }
            } else if (shouldClip) {
                canvas.save();
                canvas.clipRect(this.scrollRect);
                restoreCount++;
                left = startX;
                shouldClip = false;
            } else {
                left = startX;
            }
            float right = left + columnWidth;
            // Columns are laid out left to right, so the first column that starts at or past the
            // right edge ends the pass.
            if (!(left < this.scrollableBounds.right)) {
                break;
            }
            int rowCount = columnInfo.getItems().size();
            int row = 0;
            while (row < rowCount) {
                int rowSpan = 0;
                String item = columnInfo.getItemText(row);
                // This loop runs exactly once, so each step covers a single row's height. Merged
                // cells get their full size from resizeForRange instead.
                for (int i = row; i < row + 1; i++) {
                    rowSpan += view.getRowHeights()[i];
                }
                float cellHeight = rowSpan * this.style.getScale();
                float bottom = cellHeight + startY;
                this.tempRect.set((int) left, (int) startY, (int) right, (int) bottom);
                Rect cellBounds = resizeForRange(row, column, this.tempRect, this.style.getScale());
                if (cellBounds != null) {
                    // Rows are laid out downward, so once a cell's top reaches the visible bottom,
                    // the rest of the column is skipped.
                    if (cellBounds.top >= this.scrollableBounds.bottom) {
                        break;
                    }
                    if (cellBounds.right > this.scrollableBounds.left && cellBounds.bottom > this.scrollableBounds.top) {
                        Object test = columnInfo.getItems().get(row);
                        // Only the cell that contains the pending touch point starts a selection
                        // and records its centre as clickPoint. end is still called for every
                        // drawn cell.
                        if (DrawUtils.containsPoint(cellBounds, this.touchPoint)) {
                            this.selectionOperation.start(column, row, cellBounds);
                            this.clickPoint.x = (left + right) / 2.0F;
                            this.clickPoint.y = (startY + bottom) / 2.0F;
                            onCellClick(columnInfo, row, item, test);
                            this.isClicked = true;
                            // move the touch point away so no other cell reacts to it
                            this.touchPoint.set(-2.1474836E09F, -2.1474836E09F);
                        }
                        this.selectionOperation.end(column, row, cellBounds);
                        this.cellValue.assign(columnInfo, test, item, column, row);
                        drawCell(canvas, this.cellValue, cellBounds);
                    }
                }
                row++;
                // The next row starts at the unmerged bottom edge, so a merged cell does not shift
                // the rows below it.
                startY = bottom;
            }
            startX += columnWidth;
        }
        for (int i = 0; i < restoreCount; i++) {
            canvas.restore();
        }
        if (this.style.isClipEnabled()) {
            canvas.restore();
        }
    }

    private void drawBottomRow(Canvas canvas) {
        float startX = this.contentBounds.left;
        // With clipping on, the row sits at the lower of the content bottom and the visible
        // bottom, so it stays at the viewport edge when the content runs taller.
        float f_5 = this.style.isClipEnabled() ? Math.min(this.contentBounds.bottom, this.scrollableBounds.bottom) : this.contentBounds.bottom;
        int height = this.table.getState().getScaledHeight();
        List<CellInfo> paint = this.table.getSummaryRows();
        int top = (int) (f_5 - height);
        int bottom = (int) f_5;
        // The whole row is skipped when its vertical band lies outside the scrollable area.
        if (DrawUtils.isVerticalRangeVisible(this.scrollableBounds, top, bottom)) {
            List<Column> headers = this.table.getHeaderRows();
            int cc = headers.size();
            this.scrollRect.set(this.scrollableBounds);
            boolean shouldClip = false;
            int restoreCount = 0;
            for (int column = 0; column < cc; column++) {
                float columnWidth = headers.get(column).getWidth() * this.style.getScale();
                float left;
                if (paint.get(column).column.isVisible()) {
                    int clipLeft = this.scrollRect.left;
                    if (startX < clipLeft) {
                        left = clipLeft;
                        this.scrollRect.left = (int) (clipLeft + columnWidth);
                        shouldClip = true;
                    } else {
                        left = startX;
                    }
                } else {
                    // Each unpinned column after a pin pushes a clip limited to the summary band,
                    // starting at the current pinned edge; every save is counted and undone after
                    // the loop.
                    if (shouldClip) {
                        canvas.save();
                        restoreCount++;
                        canvas.clipRect(this.scrollRect.left, this.scrollableBounds.bottom - height, this.scrollableBounds.right, this.scrollableBounds.bottom);
                    }
                    left = startX;
                }
                this.tempRect.set((int) left, top, (int) (left + columnWidth), bottom);
                this.style.fillStyle.apply(this.style.getPaint());
                canvas.drawRect(this.tempRect, this.style.getPaint());
                this.table.getConfig().draw(canvas, paint.get(column).column, this.tempRect, this.style);
                startX += columnWidth;
            }
            for (int i = 0; i < restoreCount; i++) {
                canvas.restore();
            }
        }
    }

    private void drawFrozenColumns(Canvas canvas) {
        // The band height is scaled width times line count, for example 40 times 2 gives 80. When
        // not reversed, the clip height is reduced by how far the visible top lies below the
        // content top: with an offset of 30 it becomes 50, and it never goes below 0.
        int offsetY = this.scrollableBounds.top - this.contentBounds.top;
        GridLayout dataState = this.table.getState();
        int bottomHeightToRemoveFromDrawing = dataState.getScaledWidth() * dataState.getLineCount();
        int bottomLineHeightToUse;
        if (this.style.isReversed()) {
            bottomLineHeightToUse = bottomHeightToRemoveFromDrawing;
        } else {
            bottomLineHeightToUse = Math.max(0, bottomHeightToRemoveFromDrawing - offsetY);
        }
        this.scrollRect.set(this.scrollableBounds);
        List<CellInfo> fixed = this.table.getFooterRows();
        float scale = this.style.getScale();
        CellInfo headerTop = null;
        int restoreCount = 0;
        boolean shouldClip = false;
        // Each element's rowSpan gives its scaled x offset and row its width, while colSpan gives
        // its y offset and col its height, as drawElement uses them. Top-line elements have
        // colSpan 0.
        for (CellInfo element : fixed) {
            int x = (int) (element.rowSpan * scale + this.contentBounds.left);
            // A visible top-line element scrolled past the left edge is drawn pinned there and
            // becomes headerTop. shouldClip is only set in this branch, so headerTop is never null
            // where it is read below.
            if (element.colSpan == 0 && element.column.isVisible()) {
                int left = this.scrollRect.left;
                if (x < left) {
                    drawElement(canvas, element, left);
                    this.scrollRect.left = (int) (this.scrollRect.left + element.row * scale);
                    shouldClip = true;
                    headerTop = element;
                    continue;
                }
            } else if (shouldClip && element.colSpan != 0) {
                // A lower-line element following a pinned header is placed at the same offset from
                // that header's left edge as it has in the layout, so it stays aligned under the
                // pinned header.
                x = (int) (this.scrollRect.left - headerTop.row * scale + (element.rowSpan - headerTop.rowSpan) * scale);
            } else if (shouldClip) {
                canvas.save();
                canvas.clipRect(this.scrollRect.left, this.scrollableBounds.top, this.scrollableBounds.right, this.scrollableBounds.top + bottomLineHeightToUse);
                restoreCount++;
                shouldClip = false;
            }
            drawElement(canvas, element, x);
        }
        for (int i = 0; i < restoreCount; i++) {
            canvas.restore();
        }
        // These shifts move the body and summary layout below the frozen band, which is why render
        // calls drawFixedLayer before drawBottomRow and drawCells.
        if (this.style.isReversed()) {
            this.contentBounds.top += bottomHeightToRemoveFromDrawing;
            this.scrollableBounds.top += bottomHeightToRemoveFromDrawing;
        } else {
            this.scrollableBounds.top += bottomLineHeightToUse;
            this.contentBounds.top += bottomHeightToRemoveFromDrawing;
        }
    }

    private void drawElement(Canvas canvas, CellInfo cell, int x) {
        // In reversed mode the element is measured from the visible top, so it stays fixed while
        // the content scrolls; otherwise it is measured from the content top and scrolls with the
        // content.
        int y = (int) (cell.colSpan * this.style.getScale()) + (this.style.isReversed() ? this.scrollableBounds : this.contentBounds).top;
        int right = (int) (x + cell.row * this.style.getScale());
        int bottom = (int) (y + cell.col * this.style.getScale());
        // Elements lying wholly outside the scrollable area are not painted.
        if (DrawUtils.isRectVisible(this.scrollableBounds, x, y, right, bottom)) {
            boolean hit = this.isClicked;
            Paint paint = this.style.getPaint();
            this.tempRect.set(x, y, right, bottom);
            this.style.fillStyle.apply(paint);
            canvas.drawRect(this.tempRect, paint);
            this.table.getConfig().draw(canvas, cell.column, this.tempRect, this.style);
        }
    }

    private void setup(Rect contentBounds, Rect scrollableBounds, BaseTable table) {
        // Click state and the selection are cleared on every frame, so a hit only lasts for the
        // frame in which the touch point was consumed.
        this.isClicked = false;
        this.clickColumnInfo = null;
        this.selectionOperation.reset();
        this.contentBounds = contentBounds;
        this.scrollableBounds = scrollableBounds;
        this.table = table;
    }

    @Override
    public void setTouchPoint(float x, float y) {
        this.touchPoint.x = x;
        this.touchPoint.y = y;
    }

    protected void drawCell(Canvas canvas, CellValue context, Rect area) {
        TableConfig config = this.style;
        config.fillStyle.apply(config.getPaint());
        canvas.drawRect(area, this.style.getPaint());
        // The padding is applied after the background fill, so only the formatter's content is
        // inset. The rectangle passed in is the shared tempRect, which is set again for every
        // cell.
        area.left += this.style.getPadding();
        context.column.getFormatter().draw(canvas, area, context);
    }

    public void render(Canvas canvas, Rect contentBounds, Rect scrollableBounds, BaseTable table) {
        this.setup(contentBounds, scrollableBounds, table);
        // The save here is the one that drawFixedLayer restores and replaces in reversed mode. The
        // final restore undoes whichever clip is in effect at the end.
        canvas.save();
        canvas.clipRect(this.scrollableBounds);
        this.drawFixedLayer(canvas);
        this.drawBottomRow(canvas);
        this.drawCells(canvas);
        this.selectionOperation.render(canvas, scrollableBounds, this.style);
        canvas.restore();
        if (this.isClicked && this.clickColumnInfo != null) {
            throw null;
        }
    }

    private void onCellClick(Column column, int rowIndex, String value, Object item) {
        // isClicked is only set after this call, so the first hit of a frame always gets through
        // this check.
        if (!this.isClicked) {
            column.getExtra();
        }
    }

    public TableOverlay getOverlay() {
        return null;
    }

    public SelectionOperation getSelectionTracker() {
        return this.selectionOperation;
    }

    public void setOverlay(TableOverlay overlay) {
    }

    /**
     * The format is passed to the shared selection tracker, and selectionOperation.render uses it
     * when drawing the highlight.
     */
    public void bindSelection(SelectionFormat selection) {
        this.selectionOperation.bind(selection);
    }
}
