/*
 * Process-wide singleton that holds the one swipe layout whose menu is open. Only that layout may
 * swipe until the reference is cleared.
 */
package app.swipe;

import com.ixratia.usedcar.base.widget.leftdelete.SwipeLayout;

/**
 * Description:Manager for the open swipe menu
 */
public class SwipeManager {
    private SwipeLayout openLayout;
    private static SwipeManager instance = new SwipeManager();

    private SwipeManager() {}

    public static SwipeManager getInstance() {
        return instance;
    }

    public void clearOpenLayout() {
        openLayout = null;
    }

    /**
     * Closes the menu with closeMenu(false) and forgets it, whereas closeOpenLayout calls close()
     * and keeps the reference.
     */
    public void resetOpenLayout() {
        if (openLayout != null) {
            openLayout.closeMenu(false);
        }
        openLayout = null;
    }

    public boolean isAllowed(SwipeLayout swipeLayout) {
        return openLayout == null || openLayout == swipeLayout;
    }

    public void setOpenLayout(SwipeLayout swipeLayout) {
        openLayout = swipeLayout;
    }

    public void closeOpenLayout() {
        if (openLayout != null) {
            openLayout.close();
        }
    }
}
