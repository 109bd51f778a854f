/*
 * Abstract bridge action named "popView"; subclasses implement the remaining JsAction methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class PopViewAction implements JsAction {

    @Override
    public String getName() {
        return "popView";
    }


}
