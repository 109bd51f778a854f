/*
 * Mutable settings for one preview page: index, title, subtitle, description, ViewParams,
 * position, and the enabled, selected, visible and cached flags. It is filled through setters and
 * carried as a Parcelable. The parcel order differs from the field order because description is
 * written last. Any change to writeToParcel must be mirrored in the Parcel constructor, or every
 * later field is misread.
 */
package com.sz.ucar.library.photofactory.preview.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PageConfig implements Parcelable {
    private int index;
    private String title;
    private String subtitle;
    private String description;
    private ViewParams params;
    private int position;
    private boolean enabled = true;
    private boolean selected;
    /**
     * visible and cached both default to true for the no-argument constructor; setVisible and
     * setCached can turn them off before parceling.
     */
    private boolean visible = true;
    private boolean cached = true;

    public PageConfig() {
    }

    protected PageConfig(Parcel in) {
        index = in.readInt();
        title = in.readString();
        subtitle = in.readString();
        // Restored with the ViewParams class loader, which matches writeParcelable in
        // writeToParcel.
        params = in.readParcelable(ViewParams.class.getClassLoader());
        position = in.readInt();
        // Each flag is one byte, and nonzero means true, matching the 1/0 bytes that writeToParcel
        // writes.
        enabled = in.readByte() != 0;
        selected = in.readByte() != 0;
        visible = in.readByte() != 0;
        cached = in.readByte() != 0;
        // description is read last because writeToParcel writes it after the four flag bytes.
        description = in.readString();
    }

    public static final Creator<PageConfig> CREATOR = new Creator<PageConfig>() {
        @Override
        public PageConfig createFromParcel(Parcel in) {
            return new PageConfig(in);
        }

        @Override
        public PageConfig[] newArray(int size) {
            return new PageConfig[size];
        }
    };

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeParcelable(params, flags);
        dest.writeInt(position);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (cached ? 1 : 0));
        dest.writeString(description);
    }

    public String getDescription() {
        return description;
    }

    public ViewParams getParams() {
        return params;
    }

    public boolean isVisible() {
        return visible;
    }


    public boolean isSelected() {
        return selected;
    }


    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setParams(ViewParams params) {
        this.params = params;
    }
}
