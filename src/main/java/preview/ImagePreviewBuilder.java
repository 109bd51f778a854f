/*
 * Fluent parameter holder in which each setter returns this so calls chain, e.g. new
 * ImagePreviewBuilder().setCurrentIndex(2).setDataAdapter(a). ImagePreview reads the values back
 * when building the Intent.
 */
package preview;

import android.view.View;

import com.sz.ucar.library.photofactory.photo.dataAdapter.IImageDataAdapter;

/**
 * 图片预览的参数：起始位置、指示器样式（1 页码，2 全屏操作栏）、数据源和自定义指示器
 */
public class ImagePreviewBuilder {

    /**
     * Defaults to 0, the first image; nothing here checks it against the adapter's URL count.
     */
    private int currentIndex;
    /**
     * Defaults to 1 when never set.
     */
    private int indicatorMode = 1;
    /**
     * May stay null; ImagePreview then opens with no images.
     */
    private IImageDataAdapter dataAdapter;
    /**
     * Not put into the Intent; reachable only through ImagePreview.getBuilder.
     */
    private View indicatorView;

    public ImagePreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public ImagePreviewBuilder setIndicatorMode(int indicatorMode) {
        this.indicatorMode = indicatorMode;
        return this;
    }

    public ImagePreviewBuilder setDataAdapter(IImageDataAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        return this;
    }

    public ImagePreviewBuilder setIndicatorView(View indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getIndicatorMode() {
        return indicatorMode;
    }

    public IImageDataAdapter getDataAdapter() {
        return dataAdapter;
    }

    public View getIndicatorView() {
        return indicatorView;
    }
}
