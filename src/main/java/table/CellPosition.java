/*
 * Cell coordinates with a depth and a parent link, so that positions can form a chain.
 */
package table;

public class CellPosition {

    public int row;
    public int col;
    public int depth;
    public CellPosition parent;
}
