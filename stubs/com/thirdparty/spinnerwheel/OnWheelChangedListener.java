// Stand-in for the spinner-wheel library's com.thirdparty.spinnerwheel.OnWheelChangedListener (not served by
// any registry): told each time a wheel's current item changes.
package com.thirdparty.spinnerwheel;

public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
