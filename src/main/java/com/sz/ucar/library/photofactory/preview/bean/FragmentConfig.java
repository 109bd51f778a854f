/*
 * Parcelable bundle of one fragment's position, title, subtitle, ViewParams, style and
 * enabled/selected flags. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, so both must change together.
 */
package com.sz.ucar.library.photofactory.preview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentConfig implements Parcelable {
    private int position;
    private String title;
    private String subtitle;
    private ViewParams params;
    private int style;
    /**
     * Defaults to true when built with the no-argument constructor; reading from a parcel
     * overwrites it.
     */
    private boolean enabled = true;
    private boolean selected;

    public FragmentConfig() {
    }

    protected FragmentConfig(Parcel in) {
        position = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        // The ViewParams class loader is needed to rebuild the nested parcelable.
        params = in.readParcelable(ViewParams.class.getClassLoader());
        style = in.readInt();
        // Booleans travel as single bytes; any nonzero byte reads back as true.
        enabled = in.readByte() != 0;
        selected = in.readByte() != 0;

    }

    public static final Creator<FragmentConfig> CREATOR = new Creator<FragmentConfig>() {
        @Override
        public FragmentConfig createFromParcel(Parcel in) {
            return new FragmentConfig(in);
        }

        @Override
        public FragmentConfig[] newArray(int size) {
            return new FragmentConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(params, flags);
        dest.writeInt(style);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
