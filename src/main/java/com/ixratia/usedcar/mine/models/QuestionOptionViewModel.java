/*
 * One tappable row of the feedback question grid, holding its QuestionOptionInfo, its image url
 * and its background drawable. A tap forwards the option to FeedbackViewModel.selectOption, which
 * then calls setSelected on every row to swap the backgrounds.
 */
package com.ixratia.usedcar.mine.models;

import androidx.lifecycle.MutableLiveData;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.mine.data.QuestionOptionInfo;
import com.ixratia.zpack.mvvm.viewmodel.BaseViewModel;

import observables.BindingAction;
import observables.BindingCommand;

public class QuestionOptionViewModel extends BaseViewModel {

    public MutableLiveData option = new MutableLiveData();
    public MutableLiveData imageUrl = new MutableLiveData();
    public MutableLiveData backgroundRes = new MutableLiveData();

    public QuestionOptionViewModel(FeedbackViewModel model, QuestionOptionInfo option) {
        super(model);
        this.option.setValue(option);
        this.imageUrl.setValue(option.getUrl());

        // Every row starts with the plain unselected background.
        this.backgroundRes.setValue(R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The check reads the option's own selected flag; setSelected changes only
            // backgroundRes and leaves that flag alone.
            if (((QuestionOptionInfo) option.getValue()).getSelected()) {
                return;
            }
            ((FeedbackViewModel) model).selectOption((QuestionOptionInfo)option.getValue());
        }
    });

    public void setSelected(boolean selected) {
        backgroundRes.setValue(selected ? R.drawable.base_rectangle_corners_12px_1fffc458_solid_stroke_width_2px_color_ffc458_shape : R.drawable.app_rectangle_corners_12px_solid_f9f9f9_shape);
    }
}
