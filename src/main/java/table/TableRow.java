/*
 * Plain mutable holder for one table row. Its fields have no defaults beyond Java's null, false
 * and zero.
 */
package table;

/**
 * One row of the text-size table: the style's name, its size (px), weight, role and the dimen
 * resource of its size.
 */
public class TableRow {
    public String title;
    public String size;
    public boolean bold;
    public String role;
    public int dimenRes;
}
