// Stand-in for banner 1.x's com.youth.banner.loader.ImageLoader (banner 1.x is not served; the served banner
// 2.2.2 has no image loader). The app's loaders make each page's ImageView (createImageView) and load an image
// path into it (displayImage); here that pair is an adapter of the served 2.x banner, set with
// Banner.setAdapter and fed with Banner.setDatas.
package com.youth.banner.loader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public abstract class ImageLoader extends BannerAdapter<Object, ImageLoader.ImageHolder> {

    public static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public ImageLoader() {
        super(new ArrayList<>());
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context, Object path) {
        return new ImageView(context);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = createImageView(parent.getContext(), null);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Object data, int position, int size) {
        displayImage(holder.imageView.getContext(), data, holder.imageView);
    }
}
