/*
 * Abstract bridge action named "login"; subclasses implement the remaining JsAction methods.
 */
package jsbridge;

import bridge.JsAction;

/**
 * 登录
 */
public abstract class LoginAction implements JsAction {

    @Override
    public String getName() {
        return "login";
    }


}
