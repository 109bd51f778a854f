/*
 * Abstract bridge action named "getSafeAreaHeight"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class GetSafeAreaHeightAction implements JsAction {

    @Override
    public String getName() {
        return "getSafeAreaHeight";
    }


}
