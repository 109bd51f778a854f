/*
 * Holds one picked photo's paths, its selected and enabled flags and its Uri, and passes them
 * between Android components as a Parcelable. getDisplayPath chooses which stored path to show:
 * the crop path first, then the compressed path, then the original. The Parcel constructor reads
 * fields back in the same order writeToParcel writes them. cropEnabled and noFallback are not
 * written, so a rebuilt copy takes cropEnabled from UploadImageConfig.isCropEnabled() again and
 * starts with noFallback false.
 */
package com.sz.ucar.library.uploadimage;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 选择的图片条目数据，可通过Parcel传递
 */
public class PhotoSelectResult implements Parcelable {

    private String        originalPath = "";
    private String        localPath;
    //照片被裁剪一次后会存在裁剪路径
    private String        cropPath;
    private String        compressPath;
    //是否被选
    private boolean       selected;
    private Uri           uri;
    private boolean       enabled      = true;
    /**
     * Read once when the object is built, so a later config change does not affect this instance.
     */
    private boolean       cropEnabled  = UploadImageConfig.isCropEnabled();
    /**
     * When true, an empty crop path skips the compressed path and falls straight to the original
     * path.
     */
    private boolean       noFallback;

    public PhotoSelectResult() {
    }


    /**
     * Example: with cropEnabled true, an empty cropPath and compressPath "c.jpg", this returns
     * "c.jpg"; with noFallback also set, it returns originalPath. When cropEnabled is false, a
     * crop path is ignored even if one is set.
     */
    public String getDisplayPath() {
        String displayPath;
        if (cropEnabled) {
            displayPath = getCropPath();
        } else {
            displayPath = null;
        }
        if (!noFallback && TextUtils.isEmpty(displayPath)) {
            displayPath = getCompressPath();
        }
        if (TextUtils.isEmpty(displayPath)) {
            displayPath = getOriginalPath();
        }
        return displayPath;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.originalPath);
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.localPath);
        dest.writeString(this.compressPath);
        dest.writeString(this.cropPath);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    public PhotoSelectResult(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * Each read must match the type and position of its write in writeToParcel, because reordering
     * either side shifts every later field.
     */
    protected PhotoSelectResult(Parcel in) {
        this.selected = in.readByte() != 0;
        this.originalPath = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.localPath = in.readString();
        this.compressPath = in.readString();
        this.cropPath = in.readString();
        this.enabled = in.readByte() != 0;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCropPath() {
        return cropPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setNoFallback(boolean noFallback) {
        this.noFallback = noFallback;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public static final Parcelable.Creator<PhotoSelectResult> CREATOR = new Parcelable.Creator<PhotoSelectResult>() {
        @Override
        public PhotoSelectResult createFromParcel(Parcel source) {
            return new PhotoSelectResult(source);
        }

        @Override
        public PhotoSelectResult[] newArray(int size) {
            return new PhotoSelectResult[size];
        }
    };
}
