/*
 * Base for a table model that holds a title, column and row lists, header, footer and summary row
 * lists, and a GridLayout for its geometry. The constructor sizes the layout's row-height array
 * from the column count and supplies a CellRenderer when no FooterDecorator is given. getSorter
 * creates an IndexLabelRenderer on its first call. release clears and drops the column, header and
 * summary lists, drops the row list and the layout, and resets the focus column and decorators.
 */
package table;

import app.draw.FooterDecorator;
import app.draw.TitleDecorator;
import app.grid.CellRenderer;
import app.grid.IndexLabelRenderer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTable {

    private String title;
    private List columns;
    private List rows;
    private List headerRows;
    private List footerRows;
    private List summaryRows;
    private GridLayout state = new GridLayout();
    private Column focusColumn;
    private FooterDecorator config;
    private TitleDecorator sorter;

    public void release() {

        if (columns != null) {
            columns.clear();
            columns = null;
        }
        if (headerRows != null) {
            headerRows.clear();
            headerRows = null;
        }
        if (rows != null) {
            // The row list is dropped without being cleared, so the list the caller passed in
            // keeps its contents.
            rows = null;
        }
        if (summaryRows != null) {
            summaryRows.clear();
            summaryRows = null;
        }
        if (state != null) {
            state.release();
            state = null;
        }
        focusColumn = null;
        config = null;
        sorter = null;
    }

    public TitleDecorator getSorter() {
        if (sorter == null) {

            // Created on first use, and created again after release has reset it to null.
            sorter = new IndexLabelRenderer();
        }
        return sorter;
    }

    public BaseTable(String title, List columns, List rows) {
        this(title, columns, rows, null);
    }

    public BaseTable(String title, List columns, List rows, FooterDecorator config) {
        this.title = title;
        this.rows = rows;
        this.columns = columns;

        // columns must be non-null. Its size sets the length of the layout's row-height array, and
        // getColumnCount later reports that length.
        state.allocateRows(columns.size());
        headerRows = new ArrayList();
        footerRows = new ArrayList();
        summaryRows = new ArrayList();
        this.config = config != null ? config : new CellRenderer();
    }

    public List getSummaryRows() {
        return summaryRows;
    }

    public List getHeaderRows() {
        return headerRows;
    }

    public List getFooterRows() {
        return footerRows;
    }

    public List getRows() {
        return rows;
    }

    public int getColumnCount() {
        return state.getRowHeights().length;
    }

    public GridLayout getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public FooterDecorator getConfig() {
        return config;
    }

    public void setFocusColumn(Column column) {
        focusColumn = column;
    }
}
