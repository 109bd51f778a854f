/*
 * Abstract bridge action named "loginCallback"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class LoginCallbackAction implements JsAction {

    @Override
    public String getName() {
        return "loginCallback";
    }


}
