// Stand-in for androidx.databinding.OnRebindCallback (databinding-runtime, not served).
// BindingRecyclerViewAdapter uses it to cancel a rebind while the RecyclerView computes its layout.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Called before the bindings run; returning false cancels this rebind. */
    public boolean onPreBind(T binding) {
        return true;
    }

    /** Called when a callback's onPreBind cancelled the rebind. */
    public void onCanceled(T binding) {
    }

    /** Called after the bindings ran. */
    public void onBound(T binding) {
    }
}
