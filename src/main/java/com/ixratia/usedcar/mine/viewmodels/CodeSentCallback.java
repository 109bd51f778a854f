/*
 * One-shot listener for the model's SMS result: the first change of smsResult fires the view
 * model's codeSent event, whatever the result, then unregisters itself.
 */
package com.ixratia.usedcar.mine.viewmodels;

import androidx.databinding.Observable;

class CodeSentCallback extends Observable.OnPropertyChangedCallback {
    final PickCheckVerifyViewModel viewModel;

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        viewModel.events.codeSent.call();
        viewModel.model.smsResult.removeOnPropertyChangedCallback(this);
    }

    CodeSentCallback(PickCheckVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
