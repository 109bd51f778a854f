/*
 * Receives item move and swipe-dismiss events from list touch handling.
 */
package app.recycler.touch;

public interface ItemTouchAdapter {

    //item移动回调
    boolean onItemMove(int fromPosition, int toPosition);

    //item被删除回调
    void onItemDismiss(int position);
}
