/*
 * Abstract bridge action named "setHeaderMore"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class SetHeaderMoreAction implements JsAction {

    @Override
    public String getName() {
        return "setHeaderMore";
    }


}
