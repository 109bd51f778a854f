/*
 * Describes one table column: a title, a list of row values and the decorators used to show them.
 * getItemText turns a row index into display text through formatValue, which uses the
 * TitleFormatter when one was given. Columns sort by their order field through compareTo.
 */
package table;

import android.graphics.Paint;

import app.draw.HeaderDecorator;
import app.draw.TitleFormatter;
import app.grid.TextSizeRenderer;
import extra.ColumnExtra;

import java.util.ArrayList;
import java.util.List;

public class Column implements Comparable {

    private TitleFormatter converter;//格式化列
    /**
     * Replaced in the constructor only when a non-null HeaderDecorator is passed in.
     */
    private HeaderDecorator formatter = new TextSizeRenderer();

    private List items;
    private String title;
    private int width;

    public Column(String title, TitleFormatter formatter, HeaderDecorator format) {
        this.title = title;
        this.converter = formatter;
        if (format != null) {
            this.formatter = format;
        }
        this.items = new ArrayList();
    }

    public String getItemText(int row) {
        // Rows out of range, such as -1 or items.size(), return an empty string instead of
        // throwing an exception.
        if (row < 0 || row >= items.size()) {
            return "";
        }
        return formatValue(items.get(row));
    }

    public String formatValue(Object value) {
        // When a converter is set it receives every value, null included. Without one, null
        // becomes an empty string and any other value uses toString.
        if (converter != null) {
            return converter.formatTitle(value);
        }
        if (value == null) {
            return "";
        }
        return value.toString();
    }

    /**
     * Sorts ascending by order: comparing order 2 against order 5 gives -3, so this column comes
     * first.
     */
    public int compareOrder(Column other) {
        return order - other.getOrder();
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a Column makes the cast throw ClassCastException.
        return this.compareOrder((Column) o);
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public List getItems() {
        return items;
    }

    public HeaderDecorator getFormatter() {
        return formatter;
    }

    public ColumnExtra getExtra() {
        return null;
    }

    private int order;
    private boolean visible;
    private int minWidth;
    private int span;
    private Paint.Align align;
    private Paint.Align titleAlign;

    public int getOrder() {
        return order;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getSpan() {
        return span;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public Paint.Align getTitleAlign() {
        return titleAlign;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setWidth(int width) {

        this.width = width;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
