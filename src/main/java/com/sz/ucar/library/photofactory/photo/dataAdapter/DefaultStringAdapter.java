/*
 * Keeps its own copy of a URL list and serves it by position.
 */
package com.sz.ucar.library.photofactory.photo.dataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 以图片地址列表为数据源的预览适配器
 */
public class DefaultStringAdapter implements IImageDataAdapter {

    private final List<String> urls = new ArrayList<>();

    /**
     * Copies the given list; null leaves the adapter empty.
     */
    public void setUrls(List<String> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public String getUrl(int position) {
        // Positions out of range throw IndexOutOfBoundsException.
        return urls.get(position);
    }

    @Override
    public List<String> getUrls() {
        // Returns a copy, so callers cannot change the adapter's list.
        return new ArrayList<>(urls);
    }
}
