package com.sz.ucar.library.photofactory.preview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ui.preview.PhotoPreviewController;
import ui.preview.PreviewListener;

/**
 * Stand-in for the Mojito image viewer's page view (not served by any registry): it shows the
 * content of one page, full size, and a tap on it closes the viewer through its listener.
 */
public class MojitoView extends FrameLayout {

    protected PhotoPreviewController contentLoader;

    public MojitoView(Context context) {
        super(context);
    }

    /** Shows the loader's view; a tap on the image reports the tap and closes the page. */
    protected void showContent(final PhotoPreviewController loader, final int position,
                               Object config, final PreviewListener listener) {
        contentLoader = loader;
        View content = loader.getOverlayView();
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loader.setOnViewTapListener((view, x, y) -> {
            listener.onMojitoTap(this, x, y);
            listener.onPageChanged(position);
        });
        listener.onBindView(this, position, config);
    }

    public PhotoPreviewController getContentLoader() {
        return contentLoader;
    }
}
