/*
 * Abstract bridge action named "rechargeDistributorDeposit"; subclasses implement the remaining
 * JsAction methods.
 */
package jsbridge;

import bridge.JsAction;

public abstract class RechargeDistributorDepositAction implements JsAction {

    @Override
    public String getName() {
        return "rechargeDistributorDeposit";
    }


}
