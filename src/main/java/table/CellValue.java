/*
 * Reusable holder for one cell's Column, raw value, text and position.
 */
package table;

public class CellValue {

    public int row;
    public int col;
    public Column column;
    public Object value;
    public String text;


    /**
     * Note the parameter order: col comes before row.
     */
    public void assign(Column column, Object value, String text, int col, int row) {
        this.column = column;
        this.text = text;
        this.value = value;
        this.row = row;
        this.col = col;
    }
}
