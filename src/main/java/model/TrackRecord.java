/*
 * Plain data holder for one button-click record: name, count, page title, image url and timestamp.
 * Each field has a getter and setter, and none of the values is checked.
 */
package model;

/**
 * 记录点击按钮日志
 */
public class TrackRecord {
    /**
     * 按钮名称
     */
    private String name;

    /**
     * Starts at 0 and changes only through setCount; nothing in this class increments it.
     */
    private int count;

    /**
     * 记录页面标题
     */
    private String title;

    /**
     * 图片url
     */
    private String url;

    /**
     * 时间戳
     */
    private long timestamp;

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
