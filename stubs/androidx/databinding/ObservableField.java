// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served).
// A value holder that tells its callbacks when a different value is set.
package androidx.databinding;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {
    private T mValue;

    /**
     * Lacks the library's initial-value and dependency constructors.
     */
    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
