/*
 * Abstract bridge action named "rechargeDeposit"; subclasses implement the remaining JsAction
 * methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class RechargeDepositAction implements JsAction {

    @Override
    public String getName() {
        return "rechargeDeposit";
    }


}
