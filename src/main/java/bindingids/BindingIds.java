/*
 * Holds the binding variable ids as compile-time constants that the alias classes inherit, so
 * every alias resolves to the same numbers. Many names share one value, so code comparing ids
 * cannot tell title from items, or viewModel from itemViewModel. These are static final ints, so
 * callers inline them. Changing a value only takes effect in classes that are recompiled.
 */
package bindingids;

/**
 * 数据绑定变量 id（BR）。项目里十几个名字（bindingids.BR、com.ixratia.usedcar.BR、c7.BindingIds……）都是这一个类，
 * 它们继承这里的常量。
 * viewModel 与 viewModelId 等作为变量 id 用，值为 3（部分绑定类与调用方直接写 3）；
 * LiveData / ObservableField 的变化以 fieldId 0 到达，所以 onFieldChange 里比较的 _all、all、title 等都为 0。
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int all = 0;
    public static final int items = 0;
    public static final int title = 0;
    public static final int titleText = 0;
    public static final int titleTextId = 0;
    public static final int title_text = 0;

    public static final int adapter = 1;
    public static final int adapterId = 1;
    public static final int imageResId = 2;
    public static final int viewModel = 3;
    public static final int viewModelId = 3;
    public static final int itemViewModel = 3;
    public static final int paxViewModel = 3;
    public static final int AUCTION_ATTENTION = 3;
    public static final int messageText = 4;

    /**
     * Protected so the alias classes can extend this class. Each alias in turn has a private
     * constructor.
     */
    protected BindingIds() {
    }
}
