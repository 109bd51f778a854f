/*
 * A view model over the cancellation model whose constructor passes null for both the application
 * and the model.
 */
package com.ixratia.usedcar.mine.viewmodels;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.models.ApplyCancelModel;

public class AccountCancellationViewModel extends BaseViewModel<ApplyCancelModel> {
    protected AccountCancellationViewModel() {
        super(null, null);
    }
}
