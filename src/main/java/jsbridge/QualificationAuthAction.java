/*
 * Abstract bridge action named "qualificationAuth"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class QualificationAuthAction implements JsAction {

    @Override
    public String getName() {
        return "qualificationAuth";
    }


}
