/*
 * Immutable value for one entry of the function grid, holding a drawable resource id, display
 * title and integer type that are all fixed at construction.
 */
package menu;

/**
 * “我的”页常用功能的一项：图标、名称与功能类型（MineViewModel.onFunctionClick 按类型分派）
 */
public class MenuItem {
    private final int iconRes;
    private final String title;
    private final int type;

    public MenuItem(int iconRes, String title, int type) {
        this.iconRes = iconRes;
        this.title = title;
        this.type = type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
