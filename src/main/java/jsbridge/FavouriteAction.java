/*
 * Abstract bridge action named "favouriteAction"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

/**
 * 收藏
 */
public abstract class FavouriteAction implements JsAction {

    @Override
    public String getName() {
        return "favouriteAction";
    }
}
