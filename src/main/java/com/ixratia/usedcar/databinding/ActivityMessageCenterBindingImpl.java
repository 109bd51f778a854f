/*
 * Connects the message center screen to a MessageCenterViewModel. LiveData fields drive the
 * empty-state include's text, icon and visibility, the data container's visibility, the read-all
 * icon and text color, and the RecyclerView's items; readAllCommand is bound as a throttled click
 * on the data container. onFieldChange sets one bit per observed slot in mDirtyFlags, setViewModel
 * sets 0x100 and invalidateAll sets 0x200. executeBindings takes and clears the bits, reads only
 * what the masks select, pushes the values to the views and finally runs the included binding. The
 * include shares this binding's invalidation, pending check and lifecycle owner.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingids.BR;

import com.ixratia.usedcar.R;
import com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel;
import com.ixratia.zpack.binding.viewadapter.recyclerview.LayoutManagers;
import com.ixratia.zpack.binding.viewadapter.recyclerview.ViewAdapter;

import observables.BindingCommand;

import app.binding.ViewBindingAdapters;

import app.ui.view.ViewHelper;

import java.util.List;

import com.ixratia.usedcar.base.binding.RecyclerViewAdapterBindings;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // include 布局, 也就是 <include layout="" />
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Declares one include inside slot 0, the root, placed at bindings slot 5 with layout
        // message_center_content_no_data; mapBindings turns it into a binding object instead of a
        // plain view, which the constructor receives as contentNoData.
        sIncludes.setIncludes(
            0, new String[]{"message_center_content_no_data"}, new int[]{5},
            // 指定布局文件中的布局资源id
            new int[]{R.layout.message_center_content_no_data});
        // header_layout and smart_refresh carry no expressions and are reached by id at slots 6
        // and 7 of the eight-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.smart_refresh, 7);
    }

    /**
     * Slots 0, 2 and 3 have no field in the parent class, so they are held here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final TextView mboundView3;
    /**
     * Bits 0x1 to 0x80 belong to observer slots 0 to 7, 0x100 to a new view model and 0x200 to a
     * full invalidation; -1 holds all bits until the constructor's invalidateAll sets 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 获取布局根视图 root 下的视图，用于和别的变量动态绑定
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local slots match the eight cases in onFieldChange; slot 5 here is the included
        // binding and slot 1 is dataContainer.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (MessageCenterContentNoDataBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixratia.usedcar.base.widget.refresh.ZRefreshLayout) bindings[7]
        );
        // 根布局
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // 根布局下的ImageView Id
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // 根布局下的TextView Id
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the include as a child binding so its rebinds run through this binding instead
        // of on their own.
        setContainedBinding(this.contentNoData);
        this.dataContainer.setTag(null);
        // view 的 tag 绑定当前的 binding
        setRootTag(root);
        // Starts with a full bind so the layout manager is set and every value is read once.
        invalidateAll();
    }

    // 数据绑定
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside one lock means a change during the view updates
        // leaves a new bit for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset
            mDirtyFlags = 0;
        }
        // MessageCenterViewModel
        MessageCenterViewModel viewModel = this.viewModel;

        // Unboxed values start at 0 and references at null; they stay so when their block is not
        // selected or the view model is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelReadAllIconGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelReadAllColorGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = 0;
        java.lang.Integer viewModelEmptyIconGetValue = null;
        java.lang.String viewModelEmptyTextGetValue = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelReadAllCommand = null;

        // 0x3df is every bit except 0x20, so a change reported only for the include slot skips all
        // reads. Each inner mask joins one slot bit with 0x100 and 0x200: items changing sets
        // 0x80, 0x80 & 0x380 re-reads itemBinding and items, while 0x80 & 0x301 is 0 so the empty
        // text is untouched.
        List viewModelItemsGetValue = null;

        // 更新LiveData数据
        if ((dirtyFlags & 0x3dfL) != 0) {
            // lets, 绑定 ViewModel 中 LiveData数据
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelEmpty = null;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.emptyText;
                }
                // 观察空数据文案变化
                updateLiveDataRegistration(0, viewModelEmpty);

                if (viewModelEmpty != null) {
                    viewModelEmptyTextGetValue = (java.lang.String) viewModelEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelEmptyIcon = null;
                if (viewModel != null) {
                    viewModelEmptyIcon = viewModel.emptyIcon;
                }
                // 观察空icon变化
                updateLiveDataRegistration(1, viewModelEmptyIcon);

                if (viewModelEmptyIcon != null) {
                    viewModelEmptyIconGetValue = (java.lang.Integer) viewModelEmptyIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelVisibility = null;
                java.lang.Integer viewModelVisibilityGetValue = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.listVisible;
                }
                // 监听是否显示列表
                updateLiveDataRegistration(2, viewModelVisibility);

                if (viewModelVisibility != null) {
                    viewModelVisibilityGetValue = (java.lang.Integer) viewModelVisibility.getValue();
                }

                // A null visibility unboxes to 0, which is View.VISIBLE, so the data container
                // shows while the LiveData holds nothing.
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
            }
            // itemBinding is a plain field with no observer, so it is refreshed only alongside the
            // items under mask 0x380.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // 监听 消息列表
                updateLiveDataRegistration(7, viewModelItems);

                // The list is read as a raw List; a null value, or a null LiveData, sends null
                // items on to the adapter binding.
                if (viewModelItems != null) {
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelReadAllIcon = null;
                java.lang.Integer viewModelReadAllIconGetValue = null;
                if (viewModel != null) {
                    viewModelReadAllIcon = viewModel.readAllIcon;
                }

                updateLiveDataRegistration(3, viewModelReadAllIcon);

                if (viewModelReadAllIcon != null) {
                    viewModelReadAllIconGetValue = (java.lang.Integer) viewModelReadAllIcon.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelReadAllIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadAllIconGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelReadAllColor = null;
                java.lang.Integer viewModelReadAllColorGetValue = null;
                if (viewModel != null) {
                    viewModelReadAllColor = viewModel.readAllColor;
                }
                // 监听 全部已读字体颜色

                updateLiveDataRegistration(4, viewModelReadAllColor);

                if (viewModelReadAllColor != null) {
                    viewModelReadAllColorGetValue = (java.lang.Integer) viewModelReadAllColor.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelReadAllColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadAllColorGetValue);
            }

            // readAllCommand is not observed; this binding picks up a new one only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read viewModel.readAllCommand
                    viewModelReadAllCommand = viewModel.readAllCommand;
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelEmptyLayout = null;
                java.lang.Integer viewModelEmptyLayoutGetValue = null;
                if (viewModel != null) {
                    viewModelEmptyLayout = viewModel.emptyLayoutVisible;
                }
                // 监听空视图显隐
                updateLiveDataRegistration(6, viewModelEmptyLayout);

                if (viewModelEmptyLayout != null) {
                    // read viewModel.emptyLayoutVisible.getValue()
                    viewModelEmptyLayoutGetValue = (java.lang.Integer) viewModelEmptyLayout.getValue();
                }

                // As with the data container, a null value unboxes to 0, View.VISIBLE, so the
                // empty layout shows unless the LiveData holds another value.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLayoutGetValue);
            }
        }
        // ui与viewModel点击事件关联
        if ((dirtyFlags & 0x308L) != 0) {
            // viewModel&UI 全部已读icon图标资源赋值
            ViewHelper.setBackgroundResource(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelReadAllIconGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // 变化全部已读文案字体颜色
            ViewHelper.setTextColorValue(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelReadAllColorGetValue);
        }

        // Only bit 0x200 selects this, so the linear layout manager is set on full invalidation
        // and not when the view model is swapped.
        if ((dirtyFlags & 0x200L) != 0) {
            // 添加 RecyclerView 的 LayoutManager
            ViewAdapter.bindLayoutManager(this.recyclerView
                , LayoutManagers.linear());

        }
        // Item binding and list go to the adapter together; the remaining arguments are passed as
        // null.
        if ((dirtyFlags & 0x380L) != 0) {
            // UI消息列表数据
            RecyclerViewAdapterBindings.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemsGetValue, null, null, null, null, null, null, null);
        }

        // The icon stays a boxed Integer here, so a null value reaches the include as null.
        if ((dirtyFlags & 0x302L) != 0) {
            // include 布局ui设置空视图icon图片资源
            this.contentNoData.setImageResId(viewModelEmptyIconGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // include 布局内容UI设置空icon文字资源
            this.contentNoData.setMessageText(viewModelEmptyTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // include 布局的显隐
            this.contentNoData.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.dataContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // 全部在读的点击事件
            ViewBindingAdapters.bindThrottledClick(this.dataContainer, viewModelReadAllCommand);
        }
        // 针对 incoude 布局中的数据绑定，设置完成之后，这时已经完成对布局数据的赋值
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentNoData);
    }

    /**
     * Resets to 0x200 and also invalidates the include, so both layouts are fully rebound on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        this.contentNoData.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the include has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; other ids return false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 根据字段下标分发数据变化
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 empty text, 1 empty icon, 2 list visibility, 3 read-all
        // icon, 4 read-all color, 5 the include, 6 empty layout visibility, 7 items; other slots
        // return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmpty(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            }
            case 1: {
                return onChangeViewModelEmptyIcon(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            }
            case 2: {
                return onChangeViewModelVisibility(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            }
            case 3: {
                return onChangeViewModelReadAllIcon(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            }
            case 4: {
                return onChangeViewModelReadAllColor(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            }
            case 5: {
                return onChangeContentNoData((MessageCenterContentNoDataBinding) object, fieldId);
            }
            case 6: {
                return onChangeViewModelEmptyLayout(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            }
            case 7: {
                return onChangeViewModelItems(((androidx.lifecycle.MutableLiveData<java.util.List>) object), fieldId);
            }
        }
        return false;
    }

    // 判断字段中的数据进行 LiveDta 观察
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmpty, int fieldId) {

        // Like every handler below, marks its own bit and returns true only for BR._all, which
        // leads to a rebind; other field ids return false.
        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyIcon, int fieldId) {

        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {

        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // 全部已读icon
    private boolean onChangeViewModelReadAllIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReadAllIcon, int fieldId) {

        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // 观察 全部已读字体颜色
    private boolean onChangeViewModelReadAllColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReadAllColor, int fieldId) {

        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // 观察数据绑定实体更新
    private boolean onChangeContentNoData(MessageCenterContentNoDataBinding ContentNoData, int fieldId) {

        // Sets 0x20, which no mask in executeBindings tests, so its only effect is a pass that
        // reads nothing and ends with executeBindingsOn for the include.
        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // 监听 空布局数据
    private boolean onChangeViewModelEmptyLayout(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyLayout, int fieldId) {

        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    // 监听 消息列表数据
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List> ViewModelItems, int fieldId) {

        // Sets 0x80, read by the 0x380 masks that refresh both the item binding and the list.
        if (BR._all == fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the include so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.contentNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 设置当前页面中的 viewModel
     *
     * @param viewModel MessageCenterViewModel
     */
    public void setViewModel(com.ixratia.usedcar.messagecenter.viewmodels.MessageCenterViewModel viewModel) {
        // Bit 0x100 is in every read mask except the layout-manager one, so the new model's values
        // are all re-read and its LiveData re-registered while the existing layout manager stays.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // 通知ViewModel的变量发生改变
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
