/*
 * Starts the photo pager activity by class name. buildIntent copies the builder's URLs and start
 * index into an ActivityConfig extra, adds the indicator mode, and keeps the builder in a field
 * for the opened page to read. Opening another preview replaces that stored builder.
 */
package preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sz.ucar.library.photofactory.preview.bean.ActivityConfig;

import java.util.ArrayList;

/**
 * 打开图片预览页（PhotoPagerActivity）。预览页的参数经 Intent 传递；自定义指示器等不能放进
 * Intent 的部分留在 getBuilder() 中，由预览页取用。
 */
public final class ImagePreview {

    /**
     * One shared instance, so only the builder of the most recently opened preview is kept.
     */
    public static final ImagePreview INSTANCE = new ImagePreview();

    private static final String PAGER_ACTIVITY = "com.sz.ucar.library.photofactory.photo.PhotoPagerActivity";

    private ImagePreviewBuilder builder;

    private ImagePreview() {
    }

    private Intent buildIntent(Context context, ImagePreviewBuilder builder) {
        this.builder = builder;
        Intent intent = new Intent();
        // Target is named by a string, not a class literal, so the activity must exist in the app
        // for the start call to succeed.
        intent.setClassName(context, PAGER_ACTIVITY);
        ArrayList<String> urls = new ArrayList<>();
        // Without a data adapter the URL list stays empty and the page count is 0.
        if (builder.getDataAdapter() != null) {
            urls.addAll(builder.getDataAdapter().getUrls());
        }
        // 每页的名称与标识留空，与图片一一对应
        ArrayList<String> names = new ArrayList<>();
        // Three URLs give ["", "", ""]; this same list object is passed for both the name and id
        // slots.
        for (int i = 0; i < urls.size(); i++) {
            names.add("");
        }
        intent.putExtra("activity_config", new ActivityConfig(builder.getCurrentIndex(), urls.size(), null,
                names, names, null, null, true, false, false, urls));
        intent.putExtra("mode", builder.getIndicatorMode());
        return intent;
    }

    public void openFromActivity(Activity activity, ImagePreviewBuilder builder, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, builder), requestCode);
    }

    public void openFromFragment(Fragment fragment, ImagePreviewBuilder builder, int requestCode) {
        // requireContext throws if the fragment is not attached.
        fragment.startActivityForResult(buildIntent(fragment.requireContext(), builder), requestCode);
    }

    public ImagePreviewBuilder getBuilder() {
        return builder;
    }
}
