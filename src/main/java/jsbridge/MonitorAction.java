/*
 * Abstract bridge action named "monitor"; subclasses implement the remaining JsAction methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class MonitorAction implements JsAction {

    @Override
    public String getName() {
        return "monitor";
    }


}
