/*
 * Shows local images full size in a ViewPager, starting at a given index. newInstance packs the
 * paths and start index into the arguments, and initArguments copies them back into fields.
 * initViews then builds a pager whose pages are plain ImageViews loaded by Glide, and jumps to the
 * start index. The pager reads the fields that initArguments fills, so those fields must be set
 * before initViews runs.
 */
package com.sz.ucar.library.photofactory.photo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.library.photofactory.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图页中的大图浏览：左右滑动查看相册图片，从点开的那张开始
 */
public class ImagePagerFragment extends RBaseFragment {

    private static final String ARG_PATHS = "paths";
    private static final String ARG_CURRENT_ITEM = "current_item";

    /**
     * Holds absolute file paths, filled from the arguments.
     */
    private final List<String> paths = new ArrayList<>();
    private int currentItem;

    public static ImagePagerFragment newInstance(ArrayList<String> paths, int currentItem) {
        ImagePagerFragment fragment = new ImagePagerFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PATHS, paths);
        args.putInt(ARG_CURRENT_ITEM, currentItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Cleared first, so a repeated call does not add the same paths twice.
        paths.clear();
        if (arguments != null) {
            ArrayList<String> list = arguments.getStringArrayList(ARG_PATHS);
            if (list != null) {
                paths.addAll(list);
            }
            // Defaults to 0 when the key is absent; with no arguments at all, the list stays empty
            // and the pager opens on page 0.
            currentItem = arguments.getInt(ARG_CURRENT_ITEM, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_photofactory_fragment_image_pager;
    }

    @Override
    public void initViews(View rootView) {
        ViewPager viewPager = rootView.findViewById(R.id.vp_photos);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returned, so
                // comparing identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(imageView).load(new File(paths.get(position))).into(imageView);
                // The view must be added to the container here; returning it without adding it
                // would leave the page blank.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page view once the pager no longer keeps that page.
                container.removeView((View) object);
            }
        });
        // Set after the adapter, so the pager opens on the photo that was tapped.
        viewPager.setCurrentItem(currentItem);
    }

    @Override
    public void onAttachContext(Context context) {
    }

    @Override
    public void onClickView(View view) {
    }
}
