/*
 * Holds a scene number, a template id and a free reserved string, and carries them between
 * components either as a Parcel or by Java serialization. For parcels, writeToParcel writes the
 * fields and CREATOR rebuilds the object through the Parcel constructor. Both use the same order:
 * scene, then templateID, then reserved.
 */
package com.sz.ucar.commonsdk.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SubscribeMessageEntity implements Parcelable, Serializable {

    /**
     * scene：场景值。
     * templateID：需要订阅的消息模板的 id。
     * reserved：service 值，开发者可以填任意字符串，如订单号。
     */
    private int scene;
    private String templateID = "";
    private String reserved = "";


    public SubscribeMessageEntity() {
    }


    public SubscribeMessageEntity(int scene, String templateID) {
        // Passes null for reserved, so this constructor leaves the field null rather than the
        // empty string the field initializer gives.
        this(scene, templateID, null);
    }

    public SubscribeMessageEntity(int scene, String templateID, String reserved) {
        this.scene = scene;
        this.templateID = templateID;
        this.reserved = reserved;
    }

    /**
     * Reads must stay in writeToParcel's order (int, string, string). Any mismatch shifts values
     * into the wrong fields.
     */
    protected SubscribeMessageEntity(Parcel in) {
        scene = in.readInt();
        templateID = in.readString();
        reserved = in.readString();
    }

    public static final Creator<SubscribeMessageEntity> CREATOR = new Creator<SubscribeMessageEntity>() {
        @Override
        public SubscribeMessageEntity createFromParcel(Parcel in) {
            return new SubscribeMessageEntity(in);
        }

        @Override
        public SubscribeMessageEntity[] newArray(int size) {
            return new SubscribeMessageEntity[size];
        }
    };

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scene);
        dest.writeString(templateID);
        dest.writeString(reserved);
    }

}
