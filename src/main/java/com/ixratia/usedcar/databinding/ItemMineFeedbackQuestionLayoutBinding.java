/*
 * Abstract base for the feedback-question row binding; it holds only the QuestionOptionViewModel,
 * while the subclass keeps its views privately.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.mine.models.QuestionOptionViewModel;

public abstract class ItemMineFeedbackQuestionLayoutBinding extends ViewDataBinding {
  protected QuestionOptionViewModel viewModel;

  protected ItemMineFeedbackQuestionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
