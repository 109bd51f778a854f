/*
 * Callback that receives an int index when a selection is made.
 */
package app.shoppingcart.callbacks;

public interface IndexSelectedListener {
    void onSelected(int index);
}
