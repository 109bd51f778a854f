package com.sz.ucar.library.photofactory.preview.ui;

import android.content.Context;

import com.sz.ucar.library.photofactory.preview.MojitoView;
import com.sz.ucar.library.photofactory.preview.bean.PageConfig;
import com.sz.ucar.library.photofactory.preview.impl.SketchContentLoaderImpl;

import me.panpf.sketch.SketchImageView;
import ui.preview.PreviewListener;

/**
 * Stand-in for the Mojito viewer's image page (not served by any registry): it loads the page's
 * photo (the config's title) with the Sketch content loader and shows it.
 */
public class ImageMojitoView extends MojitoView {

    public ImageMojitoView(Context context, PageConfig config, PreviewListener listener) {
        super(context);
        SketchContentLoaderImpl loader = new SketchContentLoaderImpl();
        loader.loadImage(context, config.getTitle(), null, null);
        ((SketchImageView) loader.getImageView()).displayImage(config.getTitle());
        showContent(loader, config.getIndex(), config, listener);
    }
}
