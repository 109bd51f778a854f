/*
 * Stores a table's layout geometry: bounds, start offsets, horizontal spacing, size, a scale
 * factor, a line count, per-row heights and a grid of cell positions. Sizes are stored unscaled,
 * and the scaled getters multiply when they are read.
 */
package table;

import android.graphics.Rect;

public class GridLayout {

    private Rect bounds;
    private int startX, startY;
    private int spacingX;
    private int width, height, minHeight;
    private float scale = 1f;
    private int lineCount = 1;
    private int[] rowHeights;
    private CellPosition[][] cells;

    private int columnCount;
    private int rowCount;


    /**
     * After this call, getRowHeights, getCells and getBounds return null until the arrays are
     * allocated again or new bounds are set.
     */
    public void release() {

        cells = null;
        rowHeights = null;
        bounds = null;
    }

    public void allocateCells(int count) {
        this.columnCount = count;
        // Uses the rowCount from the last allocateRows call as the first dimension, so
        // allocateRows must be called first; before that, the grid has zero rows.
        cells = new CellPosition[rowCount][count];
    }

    public void allocateRows(int count) {
        this.rowCount = count;
        // Replaces any earlier heights with a new zero-filled array.
        rowHeights = new int[count];

    }

    /**
     * Truncates toward zero: a scale of 1.5 and a height of 101 give 151.5, which is returned as
     * 151.
     */
    public int getScaledHeight() {
        return (int) (scale * height);
    }

    public int[] getRowHeights() {
        return rowHeights;
    }

    public int getLineCount() {
        return lineCount;
    }

    public CellPosition[][] getCells() {
        return cells;
    }

    public Rect getBounds() {
        return bounds;
    }

    public int getStartX() {
        return startX;
    }


    public int getMinHeight() {
        return minHeight;
    }

    public int getScaledWidth() {
        return (int) (width * scale);
    }

    public int getSpacingX() {
        return spacingX;
    }

    /**
     * Multiplies by the given factor, not by scale: a spacingX of 10 and a factor of 1.5 give 15.
     */
    public int getScaledSpacingX(float spacing) {
        return (int) (spacingX * spacing);
    }

    public int getStartY() {
        return startY;
    }


    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setSpacingX(int spacingX) {
        this.spacingX = spacingX;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }


}
