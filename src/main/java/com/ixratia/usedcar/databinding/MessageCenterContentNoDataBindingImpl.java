/*
 * Shows an empty-state message: imageResId goes into noDataImage and messageText into noDataText.
 * Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the bits and updates only the view whose mask overlaps them.
 * Neither variable is observable, so values change only through the setters.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingids.BR;

import com.ixratia.usedcar.R;

import com.ixratia.zpack.binding.viewadapter.image.ImageBindingAdapter;

public class MessageCenterContentNoDataBindingImpl extends MessageCenterContentNoDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The view with id no_content goes into slot 3 of the four-slot array, which the
        // constructor passes as the first view argument, noContentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MessageCenterContentNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageCenterContentNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: both variables are plain values, so onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root RelativeLayout; it is kept here because the base class declares no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataImage.setTag(null);
        this.noDataText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both update masks, 0x5 and 0x6, so a full invalidate redraws both the
                // image and the text.
                mDirtyFlags = 0x4L;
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
        // Ids other than imageResId and messageText return false; a value of the wrong type throws
        // ClassCastException.
        if (BR.imageResId == variableId) {
            setImageResId((java.lang.Integer) variable);
        }
        else if (BR.messageText == variableId) {
            setMessageText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageResId(@Nullable java.lang.Integer ImageResId) {
        this.imageResId = ImageResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageResId);
        super.requestRebind();
    }
    @Override
    public void setMessageText(@Nullable java.lang.String MessageText) {
        this.messageText = MessageText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageResId = this.imageResId;
        java.lang.String messageText = this.messageText;
        int androidxdatabindingViewDataBindingSafeUnboxImageResId = 0;

        // 0x5 is imageResId or invalidate. Example: calling setMessageText alone sets 0x2; 0x2 &
        // 0x5 is 0, so the image is left as it is, while 0x2 & 0x6 is nonzero and the text is set.
        // A null imageResId unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(imageResId)
                androidxdatabindingViewDataBindingSafeUnboxImageResId = androidx.databinding.ViewDataBinding.safeUnbox(imageResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.setImageResId(this.noDataImage, androidxdatabindingViewDataBindingSafeUnboxImageResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.noDataText, messageText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageResId
        flag 1 (0x2L): messageText
        flag 2 (0x4L): null
    flag mapping end*/
}
