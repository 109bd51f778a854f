/*
 * Builds a table from a two-dimensional array. create makes one Column for each data[i], whose
 * items are that inner array's entries, and keeps the array itself through setData.
 */
package table;

import app.draw.HeaderDecorator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Table extends BaseTable {

    private Object[][] data;
    private List columnList;

    protected Table(String title, List columns, List col) {
        // The col list is copied to become the base class's rows, while the original list is kept
        // as columnList.
        super(title, columns, new ArrayList(col));
        this.columnList = col;
    }

    public static Table create(String title, String[] columnHead, Object[][] data, HeaderDecorator formatter) {
        List cols = new ArrayList();
        // data needs at least one element, because data[0] is read. A non-null columnHead needs at
        // least data.length titles.
        for (int i = 0; i < data.length; i++) {
            Object[] row = data[i];
            Column col = new Column(columnHead == null ? "" : columnHead[i], null, formatter);
            col.setItems(Arrays.asList(row));
            cols.add(col);
        }
        ArrayList rows = new ArrayList(Arrays.asList(data[0]));
        Table table = new Table(title, rows, cols);
        table.setData(data);
        return table;
    }

    public void setData(Object[][] data) {

        this.data = data;
    }
}
