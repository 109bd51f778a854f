/*
 * Carries share content between components as a Parcelable, with mutable fields filled by setters
 * or by the four-value constructor. Parcelling writes and reads all nine fields in one fixed
 * order, so CREATOR rebuilds an equal copy through the Parcel constructor.
 */
package com.sz.ucar.commonsdk.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享内容：标题、描述、链接与缩略图地址；只分享图片时用 shareImage；
 * 分享小程序时另带 userName、path、miniProgramType；短信分享可带收件号码
 */
public class ShareEntity implements Parcelable {
    private String title;
    private String content;
    private String url;
    private String imgUrl;
    private String shareImage;
    private String phoneAddress;
    private String userName;
    private String path;
    private int miniProgramType;

    /**
     * Leaves every string null and miniProgramType 0 until the setters run.
     */
    public ShareEntity() {
    }

    /**
     * Sets only the link-share fields; the image, phone and mini program fields stay unset.
     */
    public ShareEntity(String title, String content, String url, String imgUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imgUrl = imgUrl;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field in one without the
     * other shifts every later value.
     */
    protected ShareEntity(Parcel in) {
        title = in.readString();
        content = in.readString();
        url = in.readString();
        imgUrl = in.readString();
        shareImage = in.readString();
        phoneAddress = in.readString();
        userName = in.readString();
        path = in.readString();
        miniProgramType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null markers, so unset fields come back null.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(imgUrl);
        dest.writeString(shareImage);
        dest.writeString(phoneAddress);
        dest.writeString(userName);
        dest.writeString(path);
        // The one int goes last, matching readInt at the end of the Parcel constructor.
        dest.writeInt(miniProgramType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The Parcelable framework finds this field by the name CREATOR, so it must stay public and
     * static.
     */
    public static final Creator<ShareEntity> CREATOR = new Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel in) {
            return new ShareEntity(in);
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getPhoneAddress() {
        return phoneAddress;
    }

    public void setPhoneAddress(String phoneAddress) {
        this.phoneAddress = phoneAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    /**
     * No range check is done here; whatever int is set is parcelled as it is.
     */
    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }
}
