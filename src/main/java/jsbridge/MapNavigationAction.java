/*
 * Abstract bridge action named "mapNavigation"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class MapNavigationAction implements JsAction {

    @Override
    public String getName() {
        return "mapNavigation";
    }


}
