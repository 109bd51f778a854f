/*
 * Abstract bridge action named "goRightsCenterPage"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class GoRightsCenterPageAction implements JsAction {

    @Override
    public String getName() {
        return "goRightsCenterPage";
    }


}
