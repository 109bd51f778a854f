/*
 * Abstract bridge action named "jumpToLocationSetting"; subclasses implement the remaining
 * JsAction methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class JumpToLocationSettingAction implements JsAction {

    @Override
    public String getName() {
        return "jumpToLocationSetting";
    }


}
