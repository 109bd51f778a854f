// Stand-in for Megvii's com.megvii.idcardquality.impl.DetectorImpl (ID-card quality SDK, not served by any
// registry), with the member names of the shipped SDK: c(context, model) loads the model, a(...) checks a
// frame region, b() releases, d() gives the version. There is no native detector and no licence here, so
// the model never loads and no frame gives a result.
package com.megvii.idcardquality.impl;

import android.content.Context;

public class DetectorImpl {

    public boolean c(Context context, byte[] model) {
        return false;
    }

    public String a(byte[] data, int width, int height, int left, int top, int right, int bottom) {
        return null;
    }

    public void b() {
    }

    public static String d() {
        return "";
    }
}
