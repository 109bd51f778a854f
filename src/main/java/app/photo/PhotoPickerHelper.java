/*
 * Picks photos and opens an image preview screen, with matching Activity and Fragment versions.
 * The pickers first ask for storage read permission, then open the picker limited to the slots
 * still free, and send the result to the caller's onActivityResult under requestCode. The preview
 * overloads all lead to the full version, which builds an ImagePreviewBuilder; the URL-list
 * overloads wrap their list in a DefaultStringAdapter first.
 */
package app.photo;

import preview.ImagePreviewBuilder;
import preview.ImagePreview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sz.ucar.library.photofactory.photo.dataAdapter.DefaultStringAdapter;
import com.sz.ucar.library.photofactory.photo.dataAdapter.IImageDataAdapter;
import com.sz.ucar.library.photofactory.photo.utils.PhotoPickerIntent;

import java.util.List;

import permission.PermissionCallback;
import permission.PermissionRequester;

public class PhotoPickerHelper {
    /**
     * Only storage read access is requested before the picker opens.
     */
    private static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * maxCount is the overall limit and selectedCount is how many are already chosen. The context
     * is later cast to Activity, so it must be one.
     */
    public static void pickPhotos(final Context context, final int maxCount, final int selectedCount, final int requestCode) {
        new PermissionRequester().request(context, PERMISSIONS, new PermissionCallback() {
            @Override
            public void onResult(int resultCode, String message) {
                // Any result code other than 0 stops here without opening the picker or telling
                // the caller.
                if (resultCode != 0) {
                    return;
                }
                // Skips the picker when more are selected than allowed, which would otherwise give
                // a negative limit.
                if (selectedCount > maxCount) {
                    return;
                }
                PhotoPickerIntent intent = new PhotoPickerIntent(context);
                // Remaining slots, e.g. maxCount 9 and selectedCount 3 lets the picker choose up
                // to 6.
                intent.setMaxCount(maxCount - selectedCount);
                intent.setMode(4);
                // A context that is not an Activity throws ClassCastException here.
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Same flow as the Activity version, but the result comes back to the fragment's
     * onActivityResult.
     */
    public static void pickPhotos(final Fragment fragment, final int maxCount, final int selectedCount, final int requestCode) {
        new PermissionRequester().request(fragment.getContext(), PERMISSIONS, new PermissionCallback() {
            @Override
            public void onResult(int resultCode, String message) {
                if (resultCode != 0) {
                    return;
                }
                if (selectedCount > maxCount) {
                    return;
                }
                // The picker intent is built from the fragment's host activity.
                PhotoPickerIntent intent = new PhotoPickerIntent(fragment.getActivity());
                intent.setMaxCount(maxCount - selectedCount);
                intent.setMode(4);
                fragment.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * The URL list is wrapped in a DefaultStringAdapter, which supplies the images to the preview.
     */
    public static void previewUrlsFromActivity(final Context context, final List<String> urls, int curIndex, boolean isFullScreen, int previewCode) {
        IImageDataAdapter adapter = new DefaultStringAdapter();
        ((DefaultStringAdapter) adapter).setUrls(urls);
        previewFromActivity(context, adapter, curIndex, isFullScreen, previewCode);
    }

    public static void previewFromActivity(final Context context, IImageDataAdapter adapter, int curIndex, boolean isFullScreen, int previewCode) {
        // Passes no indicator view, so the builder's own indicator is kept.
        previewFromActivity(context, null, adapter, curIndex, isFullScreen, previewCode);
    }

    public static void previewFromActivity(final Context context, View indicatorView,
                                           IImageDataAdapter adapter, int curIndex, boolean isFullScreen, int previewCode) {
        // Indicator mode is 2 when isFullScreen is true and 1 otherwise; curIndex picks the image
        // shown first.
        ImagePreviewBuilder builder = new ImagePreviewBuilder().setCurrentIndex(curIndex).setIndicatorMode(isFullScreen ? 2 : 1)
                .setDataAdapter(adapter);
        // A custom indicator view replaces the default only when one is given.
        if (indicatorView != null) {
            builder.setIndicatorView(indicatorView);
        }
        // 封装好的图片预览页面
        Activity activity = (Activity) context;
        // The cast above requires an Activity context; previewCode is the request code for the
        // preview's result.
        ImagePreview.INSTANCE.openFromActivity(activity, builder, previewCode);
    }

    public static void previewUrlsFromFragment(final Fragment fragment, final List<String> urls, int curIndex, boolean isFullScreen, int previewCode) {
        IImageDataAdapter adapter = new DefaultStringAdapter();
        ((DefaultStringAdapter) adapter).setUrls(urls);
        previewFromFragment(fragment, adapter, curIndex, isFullScreen, previewCode);
    }

    public static void previewFromFragment(final Fragment fragment, IImageDataAdapter adapter, int curIndex, boolean isFullScreen, int previewCode) {
        previewFromFragment(fragment, null, adapter, curIndex, isFullScreen, previewCode);
    }

    /**
     * Fragment version of the full preview builder; the result goes back to the fragment.
     */
    public static void previewFromFragment(final Fragment fragment, View indicatorView,
                                           IImageDataAdapter adapter, int curIndex, boolean isFullScreen, int previewCode) {
        ImagePreviewBuilder builder = new ImagePreviewBuilder().setCurrentIndex(curIndex).setIndicatorMode(isFullScreen ? 2 : 1)
                .setDataAdapter(adapter);
        if (indicatorView != null) {
            builder.setIndicatorView(indicatorView);
        }
        // 封装好的图片预览页面
        ImagePreview.INSTANCE.openFromFragment(fragment, builder, previewCode);
    }
}
