/*
 * Review-screen view model over the certification model, built with no application or model.
 */
package com.ixratia.usedcar.mine.viewmodels;

import com.ixratia.usedcar.base.mvvm.BaseViewModel;
import com.ixratia.usedcar.mine.models.AptitudeCertificationModel;

public class AptitudeReviewViewModel extends BaseViewModel<AptitudeCertificationModel> {
    protected AptitudeReviewViewModel() {
        super(null, null);
    }
}
