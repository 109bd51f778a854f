/*
 * Holds the settings for one image-preview screen and passes them between components as a
 * Parcelable: start index, count, title, per-page names, tags, ids, view params, the indicator,
 * loop and auto-play flags, and image URLs. The public constructor stores each list as given.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Ids cross the
 * parcel as strings and are parsed back into Integer values on the way in.
 */
package com.sz.ucar.library.photofactory.preview.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ActivityConfig implements Parcelable {
    //初始索引
    private int index;
    //总数量
    private int count;
    //大图标题
    private String title;
    //所有图片页面名称
    private List pageNames;
    //所有图片标识
    private List tags;
    //所有页面id
    private List ids;
    //所有已存在viewParams
    private List viewParams;
    //是否显示指示器
    private boolean showIndicator;
    //是否启动循环播放
    private boolean loop;
    //是否启动自动播放
    private boolean autoPlay;
    //所有图片地址
    private List urls;

    public ActivityConfig(int index, int count, String title, List pageNames, List tags, List ids, List viewParams, boolean showIndicator, boolean loop, boolean autoPlay, List urls) {
        this.index = index;
        this.count = count;
        this.title = title;
        this.pageNames = pageNames;
        this.tags = tags;
        this.ids = ids;
        this.viewParams = viewParams;
        this.showIndicator = showIndicator;
        this.loop = loop;
        this.autoPlay = autoPlay;
        this.urls = urls;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; if one side changes without the
     * other, every later field is shifted.
     */
    protected ActivityConfig(Parcel in) {
        index = in.readInt();
        count = in.readInt();
        title = in.readString();
        pageNames = in.createStringArrayList();
        tags = in.createStringArrayList();
        // A null list stays null. Otherwise each non-empty entry is parsed back to Integer, and an
        // entry that fails to parse (for example "null", from a null Integer) is logged and
        // skipped, so the list can come back shorter than it was written.
        List<String> tmpIds = in.createStringArrayList();
        if (tmpIds != null) {
            ids = new ArrayList<>();
            for (String idStr : tmpIds) {
                if (idStr != null && !idStr.equals("")) {
                    try {
                        ids.add(Integer.parseInt(idStr));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        viewParams = in.createTypedArrayList(ViewParams.CREATOR);
        // Each boolean is carried as an int; only 1 reads back as true.
        showIndicator = in.readInt() == 1;
        loop = in.readInt() == 1;
        autoPlay = in.readInt() == 1;
        urls = in.createStringArrayList();
    }

    public static final Creator<ActivityConfig> CREATOR = new Creator<ActivityConfig>() {
        @Override
        public ActivityConfig createFromParcel(Parcel in) {
            return new ActivityConfig(in);
        }

        @Override
        public ActivityConfig[] newArray(int size) {
            return new ActivityConfig[size];
        }
    };

    public List getIds() {
        return ids;
    }

    public List getPageNames() {
        return pageNames;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCount() {
        return count;
    }

    public List getTags() {
        return tags;
    }

    public List getUrls() {
        return urls;
    }

    public List getViewParams() {
        return viewParams;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeStringList(pageNames);
        dest.writeStringList(tags);
        // Each Integer becomes its decimal string, for example 42 becomes "42". A null ids list is
        // written as a null string list so the reader gets null back.
        if (ids != null) {
            List<String> tmpIds = new ArrayList<>();
            for (Integer id : (List<Integer>) ids) {
                tmpIds.add(String.valueOf(id));
            }
            dest.writeStringList(tmpIds);
        } else {
            dest.writeStringList(null);
        }
        dest.writeTypedList(viewParams);
        dest.writeInt(showIndicator ? 1 : 0);
        dest.writeInt(loop ? 1 : 0);
        dest.writeInt(autoPlay ? 1 : 0);
        dest.writeStringList(urls);
    }
}
