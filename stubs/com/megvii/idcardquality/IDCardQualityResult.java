// Stand-in for Megvii's com.megvii.idcardquality.IDCardQualityResult (ID-card quality SDK, not served by any
// registry): a checked frame with the detector's parsed attributes `d` and their frame-relative form `e`
// (the field names of the shipped SDK; their types come from the app's parser).
package com.megvii.idcardquality;

public class IDCardQualityResult {
    public final byte[] data;
    public final int width;
    public final int height;
    public Object d;
    public Object e;

    public IDCardQualityResult(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
