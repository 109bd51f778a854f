/*
 * Abstract bridge action named "statusBarFontColor"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class StatusBarFontColorAction implements JsAction {

    @Override
    public String getName() {
        return "statusBarFontColor";
    }


}
