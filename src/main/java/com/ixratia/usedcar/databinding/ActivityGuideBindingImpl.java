/*
 * Binds the guide layout, which has no variables and no watched values. The constructor finds the
 * three views by id through viewIds and takes the root from slot 0. A binding pass only clears the
 * single invalidation bit, because no view depends on data.
 */
package com.ixratia.usedcar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.usedcar.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
private static final ViewDataBinding.IncludedLayouts includedLayouts=null;
private static final SparseIntArray viewIds=new SparseIntArray();
static {
// Indexes 1–3 must match the casts in the private constructor. Index 0 is reserved for the root,
// which is why the array has 4 entries.
viewIds.put(R.id.view_pager,1);
viewIds.put(R.id.start_button,2);
viewIds.put(R.id.bottom_layout,3);
}

  private final RelativeLayout rootLayout;
  private long dirtyFlags=-1L;

public ActivityGuideBindingImpl(DataBindingComponent bindingComponent,View root){
this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,includedLayouts,viewIds));
}

  private ActivityGuideBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
// Zero observable slots, since this layout watches nothing.
super(bindingComponent,root,0,(LinearLayout)bindings[3],(Button)bindings[2],(ViewPager)bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    }

@Override
public void invalidateAll(){
synchronized(this){
        // Bit 1 is the only flag this binding uses. hasPendingBindings reports it until
        // executeBindings clears it.
        dirtyFlags=1;
    }
    requestRebind();
    }

@Override
public boolean hasPendingBindings(){
synchronized(this){
        if(dirtyFlags!=0){
        return true;
        }
    }
        return false;
    }

@Override
public boolean setVariable(int variableId,Object variable){

                return true;
    }


@Override
protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
        }
@Override
protected void executeBindings(){
    synchronized(this){
        // No view depends on data, so clearing the flag is all a pass does.
        dirtyFlags=0;
    }
        }
}
