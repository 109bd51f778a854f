/*
 * Abstract bridge action named "setHeaderTheme"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class SetHeaderThemeAction implements JsAction {

    @Override
    public String getName() {
        return "setHeaderTheme";
    }


}
