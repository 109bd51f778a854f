// Stand-in for Umeng's com.umeng.commonsdk.listener.OnGetOaidListener (Umeng common SDK, not served by any registry).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
