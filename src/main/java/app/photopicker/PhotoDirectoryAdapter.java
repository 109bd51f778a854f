/*
 * ListView adapter that shows one row per PhotoDirectory with its cover image, name and photo
 * count. getView inflates the row layout only when no view is recycled and stores a ViewHolder in
 * the view's tag, so recycled rows just rebind. The item list is kept by reference, so getCount
 * and getItem always read its current contents.
 */
package app.photopicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sz.ucar.library.photofactory.R;

import java.util.List;

import x3.PhotoDirectory;

public class PhotoDirectoryAdapter extends BaseAdapter {

    private List items;
    private Context context;

    public PhotoDirectoryAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PhotoDirectory getItem(int position) {
        return (PhotoDirectory) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item's hashCode serves as the row id, so equal directories get equal ids.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with the parent's context and attachToRoot false, since the ListView adds
            // the row itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sdk_photofactory_photo_item_directory, parent, false);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
            convertView = itemView;
        } else {
            // A recycled view carries the holder set above, because row views come from this
            // method.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    private class ViewHolder {
        public ImageView cover;
        public TextView name;
        public TextView count;

        public ViewHolder(View itemView) {
            cover = (ImageView) itemView.findViewById(R.id.iv_dir_cover);
            name = (TextView) itemView.findViewById(R.id.tv_dir_name);
            count = (TextView) itemView.findViewById(R.id.tv_dir_count);
        }

        public void bind(PhotoDirectory directory) {
            // The Glide request uses the adapter's context and loads the directory's cover path
            // into the cover view with these options and a 0.1f argument.
            RequestOptions options = new RequestOptions().i();
            Glide.t(context)
                    .i()
                    .b(options)
                    .C0(directory.getCoverPath())
                    .G0(0.1f)
                    .x0(cover);

            name.setText(directory.getName());
            // The photo count is formatted into the string resource with the size of the
            // directory's photo list.
            count.setText(count.getContext().getString(R.string.sdk_photofactory_picker_image_count,
                    directory.getPhotos().size()));
        }
    }
}
