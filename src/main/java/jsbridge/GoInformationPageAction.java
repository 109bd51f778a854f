/*
 * Abstract bridge action named "goInformationPage"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class GoInformationPageAction implements JsAction {

    @Override
    public String getName() {
        return "goInformationPage";
    }


}
