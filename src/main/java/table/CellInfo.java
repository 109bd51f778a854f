/*
 * Public data holder for one cell: its position, its row and column spans, the owning Column and
 * its text.
 */
package table;

public class CellInfo {


    public int row;
    public int col;
    public int rowSpan;
    public int colSpan;

    public Column column;
    public String text;
}
