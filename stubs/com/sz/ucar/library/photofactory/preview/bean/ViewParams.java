package com.sz.ucar.library.photofactory.preview.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Mojito viewer's ViewParams (not served by any registry): the place and size on
 * screen of the view a photo was opened from.
 */
public class ViewParams implements Parcelable {
    private int left;
    private int top;
    private int width;
    private int height;

    public ViewParams() {
    }

    protected ViewParams(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<ViewParams> CREATOR = new Creator<ViewParams>() {
        @Override
        public ViewParams createFromParcel(Parcel in) {
            return new ViewParams(in);
        }

        @Override
        public ViewParams[] newArray(int size) {
            return new ViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
