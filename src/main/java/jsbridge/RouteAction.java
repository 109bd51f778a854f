/*
 * Abstract bridge action named "route"; subclasses implement the remaining JsAction methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class RouteAction implements JsAction {

    @Override
    public String getName() {
        return "route";
    }


}
