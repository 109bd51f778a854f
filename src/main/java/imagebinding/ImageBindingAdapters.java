/*
 * Data-binding adapter that turns a list of image URLs into PhotoSelectResult items and hands them
 * to an UploadImageView, capped by an optional limit.
 */
package imagebinding;

import androidx.databinding.BindingAdapter;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格（UploadImageView）展示一组已上传的图片地址，如拼团成员的车辆图片。
 */
public class ImageBindingAdapters {

    /**
     * @param urls  图片地址，null 时清空
     * @param limit 最多展示几张；0 或负数表示全部展示
     */
    @BindingAdapter(value = {"imageUrls", "imageLimit"}, requireAll = false)
    public static void setImageUrls(UploadImageView view, List<String> urls, int limit) {
        ArrayList<PhotoSelectResult> list = new ArrayList<>();
        if (urls != null) {
            // A positive limit caps the count: 5 URLs with limit 3 show 3, and with limit 8 show
            // 5. A limit of 0, a negative value or an unset attribute shows all 5.
            int count = limit > 0 ? Math.min(limit, urls.size()) : urls.size();
            for (int i = 0; i < count; i++) {
                list.add(new PhotoSelectResult(urls.get(i)));
            }
        }
        view.setImageUrlList(list);
    }
}
