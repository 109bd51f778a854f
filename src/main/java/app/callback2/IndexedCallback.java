package app.callback2;

/**
 * 带有索引返回值的回调接口
 */

public interface IndexedCallback {
    /**
     * @param index       条目索引
     * @param title 选中的条目
     */
    void onItem(int index, String title);
}
