/*
 * Holds one directory of photo items: category, code, label, creation time and a list of PhotoItem
 * entries. Items are added one at a time through addItem or replaced whole through setItems.
 * Equality and hashing use only category and code, so two directories with different labels, times
 * or items compare equal.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传组图UI组件信息
 */
public class PhotoDirectory {

    private String category;

    // 二级目录
    private String label;

    private String code;

    // 创建时间
    private long timestamp;

    private List items = new ArrayList();

    public List getItemLabels() {
        // Each element is cast to PhotoItem, so a list passed to setItems that holds anything else
        // throws ClassCastException here.
        List labels = new ArrayList(items.size());
        for (PhotoItem item : (List<PhotoItem>) items) {
            labels.add(item.getLabel());
        }
        return labels;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoDirectory)) {
            return false;
        }
        PhotoDirectory that = (PhotoDirectory) other;
        // Precondition: category and code must both be set before equals or hashCode is called on
        // this object, because both methods dereference them directly.
        if (!this.category.equals(that.category)) {
            return false;
        }
        if (!this.code.equals(that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.category.hashCode() * 31 + this.code.hashCode();
    }

    public void addItem(int key, String label) {
        this.items.add(new PhotoItem(key, label));
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public List getItems() {
        return items;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
