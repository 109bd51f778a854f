/*
 * A position-based source of image addresses for the preview.
 */
package com.sz.ucar.library.photofactory.photo.dataAdapter;

import java.util.List;

/**
 * 图片预览的数据源：按位置给出要显示的图片地址
 */
public interface IImageDataAdapter {

    int getCount();

    String getUrl(int position);

    List<String> getUrls();
}
