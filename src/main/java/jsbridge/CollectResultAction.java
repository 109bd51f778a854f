/*
 * Abstract bridge action named "collectResult"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class CollectResultAction implements JsAction {

    @Override
    public String getName() {
        return "collectResult";
    }


}
