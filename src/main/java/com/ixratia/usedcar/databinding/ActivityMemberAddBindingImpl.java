/*
 * Connects the member-add screen's views to a MemberViewModel. Six LiveData values from the model
 * drive the submit button's text, enabled state, text color and background, plus two text views.
 * Three commands are wired to two throttled clicks and a text-change listener on the mobile input.
 * onFieldChange sets one bit per LiveData in mDirtyFlags, setViewModel sets 0x40 and invalidateAll
 * sets 0x80. executeBindings takes and clears those bits under the lock, re-reads and re-registers
 * only the values whose mask matches, then pushes them to the views; with no view model every
 * value falls back to null, false or 0.
 */
package com.ixratia.usedcar.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.userProfile.company.viewmodels.MemberViewModel;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

import textinput.EditorEvents;

public class ActivityMemberAddBindingImpl extends ActivityMemberAddBinding {

    /**
     * No included layouts are declared, so mapBindings finds only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expressions to fixed slots 6 to 12 of the bindings
     * array; slots 0 to 5 hold the root and the bound views, giving the 13 slots asked of
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_label_tv, 6);
        sViewsWithIds.put(R.id.phone_content_tv, 7);
        sViewsWithIds.put(R.id.name_label_tv, 8);
        sViewsWithIds.put(R.id.name_content_tv, 9);
        sViewsWithIds.put(R.id.id_label_tv, 10);
        sViewsWithIds.put(R.id.id_content_tv, 11);
        sViewsWithIds.put(R.id.bottom_cl, 12);
    }

    /**
     * Root ConstraintLayout taken from slot 0; its tag is cleared in the constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One bit per reason to rebind: 0x1 to 0x20 for the six observed LiveData slots, 0x40 for a
     * new view model, 0x80 for a full invalidation. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemberAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 13-slot view array from the root and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMemberAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local slots, matching ids 0 to 5 used in
        // updateLiveDataRegistration and onFieldChange; slot 12 is bottom_cl and slots 6 to 11 are
        // the label and content text views from sViewsWithIds.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags the bound views carried for lookup, so the tag slot on each view is free
        // once mapping is done.
        this.finishButton.setTag(null);
        this.credentialsNoView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.customerNameView.setTag(null);
        this.mobileInput.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are set even if no
        // view model is ever given.
        invalidateAll();
    }

    // 绑定数据
    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits in one locked step, so a LiveData change arriving while
        // views are updated sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 自己定义的 ViewModel
        MemberViewModel viewModel = mViewModel;
        // Defaults kept when a value is not read in this pass or the view model is null; a skipped
        // read block never leaks its default to a view, because the matching view update is gated
        // by the same mask.
        java.lang.String viewModelSubmitButtonTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = false;
        int viewModelTextColorGetValue = 0;
        java.lang.String viewModelCredentialsNoGetValue = null;
        Drawable viewModelBackgroundGetValue = null;
        java.lang.String viewModelCustomerNameGetValue = null;
        BindingCommand viewModelMobileChangedCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelFinishCommand = null;

        // 0xff covers every bit, so this only skips reading when nothing is dirty. Each inner mask
        // joins one slot bit with 0x40 and 0x80: a customer-name change sets 0x20, 0x20 & 0xe0 is
        // nonzero so that value is re-read, while 0x20 & 0xc1 is 0 and the button text is left
        // alone.
        if ((dirtyFlags & 0xffL) != 0) {
            // lets, 绑定 ViewModel 中 LiveData数据
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData viewModelSubmitButtonText = null;
                if (viewModel != null) {
                    viewModelSubmitButtonText = viewModel.getSubmitButtonText();
                }
                // Points observer slot 0 at the current LiveData; passing null when there is no
                // view model drops the old observer, so a replaced model stops driving the button.
                updateLiveDataRegistration(0, viewModelSubmitButtonText);

                if (viewModelSubmitButtonText != null) {
                    viewModelSubmitButtonTextGetValue = (java.lang.String) viewModelSubmitButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData viewModelEnabled = null;
                java.lang.Boolean viewModelEnabledGetValue = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getSubmitButtonEnabled();
                }
                updateLiveDataRegistration(1, viewModelEnabled);

                if (viewModelEnabled != null) {
                    viewModelEnabledGetValue = (java.lang.Boolean) viewModelEnabled.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing or unset value leaves
                // the submit button disabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
            }
            // The commands are plain values, not LiveData, so they are read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMobileChangedCommand()
                    viewModelMobileChangedCommand = viewModel.getMobileChangedCommand();
                    // read viewModel.getSubmitCommand()
                    viewModelSubmitCommand = viewModel.getSubmitCommand();
                    // read viewModel.getFinishCommand()
                    viewModelFinishCommand = viewModel.getFinishCommand();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData viewModelTextColor = null;
                java.lang.Integer viewModelTextColorGetValue1 = null;
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getSubmitButtonTextColor();
                }

                updateLiveDataRegistration(2, viewModelTextColor);

                if (viewModelTextColor != null) {
                    viewModelTextColorGetValue1 = (java.lang.Integer) viewModelTextColor.getValue();
                }

                // A null color becomes 0 through safeUnbox, and that 0 is what setTextColor
                // receives.
                viewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGetValue1);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData viewModelCredentialsNo = null;
                if (viewModel != null) {
                    viewModelCredentialsNo = viewModel.getCredentialsNo();
                }
                updateLiveDataRegistration(3, viewModelCredentialsNo);

                if (viewModelCredentialsNo != null) {
                    viewModelCredentialsNoGetValue = (java.lang.String) viewModelCredentialsNo.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData viewModelBackground = null;
                if (viewModel != null) {
                    viewModelBackground = viewModel.getSubmitButtonBackground();
                }
                updateLiveDataRegistration(4, viewModelBackground);

                if (viewModelBackground != null) {
                    viewModelBackgroundGetValue = (Drawable) viewModelBackground.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData viewModelCustomerName = null;
                if (viewModel != null) {
                    viewModelCustomerName = viewModel.getCustomerName();
                }
                updateLiveDataRegistration(5, viewModelCustomerName);

                if (viewModelCustomerName != null) {
                    viewModelCustomerNameGetValue = (java.lang.String) viewModelCustomerName.getValue();
                }
            }
        }
        // ui与viewModel点击事件关联
        if ((dirtyFlags & 0xc0L) != 0) {
            // 完成按钮、保存按钮添加了点击事件
            ViewBindingAdapters.bindThrottledClick(this.finishButton, viewModelFinishCommand);
            // All three commands are rebound together under 0xc0; with a null view model each
            // receives null.
            EditorEvents.onTextChangeCommand(this.mobileInput, null, viewModelMobileChangedCommand);
            ViewBindingAdapters.bindThrottledClick(this.submitButton, viewModelSubmitCommand);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // 操作人账号更新
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.credentialsNoView, viewModelCredentialsNoGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // 操作人信息更新
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameView, viewModelCustomerNameGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // 底部提交按钮背景更新
            ViewBindingAdapter.setBackground(this.submitButton, viewModelBackgroundGetValue);
        }
        // Uses the unboxed flag, so the button follows the LiveData's last value and is disabled
        // when it holds null.
        if ((dirtyFlags & 0xc2L) != 0) {
            // 提交按钮是否可用
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // 提交按钮的文案更新
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelSubmitButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            //变化 提交按钮文案字体颜色
            this.submitButton.setTextColor(viewModelTextColorGetValue);
        }
    }

    /**
     * Overwrites rather than ORs the flags: 0x80 alone matches every mask, so all values are
     * re-read and all views reset on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the -1 start value before the first bind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false so the caller learns this layout has
     * no such variable. An object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.userProfile.company.viewmodels.MemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // 视图model数据已经添加了监听
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the slot number given to updateLiveDataRegistration, and a true result leads to
        // a rebind. Slot 0 is the submit text, 1 enabled, 2 text color, 3 credentials number, 4
        // background, 5 customer name; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelValue(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            }
            case 1: {
                return onChangeViewModelEnabled(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            }
            case 2: {
                return onChangeViewModelTextColor(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            }
            case 3: {
                return onChangeViewModelLabelText(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            }
            case 4: {
                return onChangeViewModelBackground(((androidx.lifecycle.MutableLiveData<Drawable>) object), fieldId);
            }
            case 5: {
                return onChangeViewModelHint(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            }
        }
        return false;
    }

    /**
     * Each handler below acts only when fieldId equals BR._all: it ORs its own bit into
     * mDirtyFlags and returns true; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 3, which executeBindings registers to getCredentialsNo; bit 0x8 makes the 0xc8
     * blocks re-read it and update credentialsNoView.
     */
    private boolean onChangeViewModelLabelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCredentialsNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 5, registered to getCustomerName; bit 0x20 feeds the 0xe0 blocks that update
     * customerNameView.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // 修改ViewModel
    public void setViewModel(com.ixratia.usedcar.userProfile.company.viewmodels.MemberViewModel ViewModel) {
        // Bit 0x40 is part of every mask, so the next pass re-reads every value and command from
        // the new model and re-registers all six observers, dropping those of the old one.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // 通知MemberViewModel的变量发生改变
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
