/*
 * Abstract bridge action named "realNameAuth"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class RealNameAuthAction implements JsAction {

    @Override
    public String getName() {
        return "realNameAuth";
    }


}
