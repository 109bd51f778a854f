/*
 * Keeps the feedback screen's views in step with a FeedbackViewModel in both directions.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then re-reads each LiveData whose bit is set, re-registers it under local ids 0–6 so
 * onFieldChange can map later changes back to bits, and writes the values to the views. The two
 * inverse listeners work the other way, copying text typed in the description and phone boxes into
 * the model's content and phone LiveData. Every read and write of mDirtyFlags happens while
 * holding the binding's own lock.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingids.BindingIds;

import com.ixratia.usedcar.R;

public class ActivityFeedbackLayoutBindingImpl extends ActivityFeedbackLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 6 hold the root and the views that receive bound values, so these id-only
        // views take slots 7 to 11. That is why mapBindings is asked for 12 slots.
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.input_count_layout, 8);
        sViewsWithIds.put(R.id.upload_proof_view, 9);
        sViewsWithIds.put(R.id.phone_num_title, 10);
        sViewsWithIds.put(R.id.submit_btn_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixratia.usedcar.mine.models.FeedbackViewModel viewModel = ActivityFeedbackLayoutBindingImpl.this.viewModel;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // When content is observed as local field 0, this write returns through
                    // onFieldChange as bit 0x1 and the next rebind rewrites inputCountText. For
                    // example, typing "abc" makes the count show "3".
                    viewModelContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Counterpart of descriptionTextListener for phoneEdit: it writes the text into
     * viewModel.phone, or drops it if the model or phone LiveData is null.
     */
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.ixratia.usedcar.mine.models.FeedbackViewModel viewModel = ActivityFeedbackLayoutBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityFeedbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of tracked LiveData fields, matching local ids 0 to 6 in onFieldChange.
        // The casts follow the superclass parameter order, so bindings[2] becomes descriptionEdit
        // and bindings[1] becomes imagesRecycler.
        super(bindingComponent, root, 7
            , (com.ixratia.usedcar.base.widget.EditTextWithScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.sz.ucar.library.uploadimage.UploadImageView) bindings[9]
            );
        this.descriptionEdit.setTag(null);
        this.inputCountText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneEdit.setTag(null);
        this.imagesRecycler.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings runs every block, including the one that
        // attaches the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone passes every mask in executeBindings, because each mask (0x181,
                // 0x188 and so on) includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, telling the caller that this layout has no such
        // variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.mine.models.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x80, which every mask in executeBindings includes. As a
     * result, all seven LiveData fields are re-read and re-registered against the new model. With
     * a null model, each value becomes null and null is passed to each registration.
     */
    public void setViewModel(@Nullable com.ixratia.usedcar.mine.models.FeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration. The
        // mapping is: 0 content→0x1, 1 selectedIndex→0x2, 2 phone→0x4, 3 questionItems→0x8, 4
        // submitTextColor→0x10, 5 feedbackInfo→0x20, 6 submitEnabled→0x40.
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onProofCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onImagesChanged((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 4 :
                return onTextColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onQuestionChanged((androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.FeedbackInfoResponse>) object, fieldId);
            case 6 :
                return onSubmitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown local id returns false, so no rebind is requested for it.
        return false;
    }
    private boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Returning true marks the binding for a rebind. Any fieldId other than _all leaves the
        // flags unchanged and returns false; the same rule applies to the handlers below.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 1, the selectedIndex LiveData. Its bit 0x2 drives the "N/9" label in
     * mboundView4.
     */
    private boolean onProofCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 3, questionItems. Its bit 0x8 makes the rebind pass the item binding and
     * list to the images recycler again.
     */
    private boolean onImagesChanged(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelImages, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 4, submitTextColor. Its bit 0x10 recolours mboundView4.
     */
    private boolean onTextColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubmitTextColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 5, feedbackInfo. Its bit 0x20 resets descriptionEdit's hint.
     */
    private boolean onQuestionChanged(androidx.lifecycle.MutableLiveData<com.ixratia.usedcar.mine.data.FeedbackInfoResponse> ViewModelFeedbackInfo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 6, submitEnabled. Its bit 0x40 updates submitButton's enabled state.
     */
    private boolean onSubmitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ixratia.usedcar.mine.data.FeedbackInfoResponse> viewModelFeedbackInfo = null;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelContentLengthString = null;
        java.lang.Integer viewModelSubmitTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.util.List viewModelImagesGetValue = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelQuestionItemBinding = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubmitTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        java.lang.String question = null;
        java.lang.String viewModelSelectedIndexJavaLangStringB = null;
        java.lang.Integer viewModelSelectedIndex1GetValue = null;
        com.ixratia.usedcar.mine.models.FeedbackViewModel viewModel = this.viewModel;
        com.ixratia.usedcar.mine.data.FeedbackInfoResponse viewModelFeedbackInfoGetValue = null;
        java.lang.String viewModelSelectedIndexJavaLangString = null;
        androidx.lifecycle.LiveData viewModelImages = null;

        // 0x1ff covers all nine bits. Each block below tests its own field bit together with 0x80
        // (model replaced) and 0x100 (full refresh); for content the mask is 0x181.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Registers on every pass so that local id 0 follows whichever content
                    // LiveData the current model holds, or passes null when there is none.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }

                    // The count is the text's length, or 0 when the model, the LiveData or its
                    // value is null. For example, "hello" gives "5".
                    viewModelContentLengthString = java.lang.String.valueOf(viewModelContentGetValue != null ? viewModelContentGetValue.length() : 0);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionItemBinding
                        viewModelQuestionItemBinding = viewModel.questionItemBinding;
                        // read viewModel.questionItems
                        viewModelImages = viewModel.questionItems;
                    }
                    // questionItemBinding is read in this same block but is not observed. A new
                    // item binding is picked up only when bit 0x8, 0x80 or 0x100 forces this block
                    // to run.
                    updateLiveDataRegistration(3, viewModelImages);


                    if (viewModelImages != null) {
                        // read viewModel.questionItems.getValue()
                        viewModelImagesGetValue = (java.util.List) viewModelImages.getValue();
                    }
            }
            // String.valueOf on a null Integer returns "null", so with no selectedIndex value the
            // label reads "null/9". A value of 3 reads "3/9".
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex1 = viewModel.selectedIndex;
                    }
                    updateLiveDataRegistration(1, viewModelSelectedIndex1);


                    if (viewModelSelectedIndex1 != null) {
                        // read viewModel.selectedIndex.getValue()
                        viewModelSelectedIndex1GetValue = viewModelSelectedIndex1.getValue();
                    }



                    // read String.valueOf(viewModel.selectedIndex.getValue())
                    viewModelSelectedIndexJavaLangString = java.lang.String.valueOf(viewModelSelectedIndex1GetValue);


                    // read String.valueOf(viewModel.selectedIndex.getValue()) + "/9"
                    viewModelSelectedIndexJavaLangStringB = (viewModelSelectedIndexJavaLangString) + ("/9");
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitTextColor
                        viewModelSubmitTextColor = viewModel.submitTextColor;
                    }
                    updateLiveDataRegistration(4, viewModelSubmitTextColor);


                    if (viewModelSubmitTextColor != null) {
                        // read viewModel.submitTextColor.getValue()
                        viewModelSubmitTextColorGetValue = viewModelSubmitTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackInfo
                        viewModelFeedbackInfo = viewModel.feedbackInfo;
                    }
                    updateLiveDataRegistration(5, viewModelFeedbackInfo);


                    if (viewModelFeedbackInfo != null) {
                        // read viewModel.feedbackInfo.getValue()
                        viewModelFeedbackInfoGetValue = viewModelFeedbackInfo.getValue();
                    }


                    // When feedbackInfo holds no value, question stays null and setHint receives
                    // null.
                    if (viewModelFeedbackInfoGetValue != null) {
                        // read viewModel.feedbackInfo.getValue().getQuestionDesc()
                        question = viewModelFeedbackInfoGetValue.getQuestionDesc();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.submitEnabled;
                    }
                    updateLiveDataRegistration(6, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is changed only when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.descriptionEdit.setHint(question);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelContentGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCountText, viewModelContentLengthString);
        }
        // Only the full-refresh bit attaches the watchers. They are therefore set on the first
        // pass or after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // safeUnbox turns a null colour into 0, which is a fully transparent ARGB value.
            this.mboundView4.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitTextColorGetValue));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedIndexJavaLangStringB);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the item binding and the list to RecyclerViewAdapterBindings.setAdapter. The
            // remaining seven arguments are passed as null.
            com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings.setAdapter(this.imagesRecycler, viewModelQuestionItemBinding, viewModelImagesGetValue, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null submitEnabled value unboxes to false, which leaves the button disabled.
            this.submitButton.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
