/*
 * Recycler adapter for an image-upload grid that shows each selected photo plus a trailing add
 * cell until maxCount is reached. getItemCount adds that cell, and onBindItemHolder chooses per
 * position whether to draw the add cell or a photo with its close button. Clicks go to an
 * ActionListener as add, open or delete events, using the holder's position at click time.
 * Appearance setters store a value and, apart from setRatio, setShowCloseButton and setMaxCount,
 * rebind every row. The next bind applies the stored value, and zero means the layout default is
 * kept.
 */
package com.sz.ucar.library.uploadimage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sz.ucar.library.recyclerload.adapter.ListBaseAdapter;
import com.sz.ucar.library.recyclerload.adapter.SuperViewHolder;

public class UploadImageViewAdapter extends ListBaseAdapter<PhotoSelectResult> {

    private ActionListener actionListener;

    /**
     * Zero leaves the ratio set in the layout untouched.
     */
    private float ratio;

    private boolean showCloseButton = true;

    private int placeholderRes = R.drawable.unify_rcar_default_placeholder;

    /**
     * Zero until setMaxCount is called; with maxCount 0 and an empty list getItemCount is 0, so no
     * add cell appears.
     */
    private int maxCount;

    /**
     * Zero until the first bound row has been laid out and measured.
     */
    private int itemWidth;

    private int customLayoutRes;

    private int imageBackgroundRes;

    private int closeIconRes;

    private int closeMargin;

    private int addLayoutBackgroundRes;

    private int addLayoutHeight;

    /**
     * 添加图片
     */
    private String addImageUrl;

    /**
     * 自定义视图
     */
    private View customView;

    public UploadImageViewAdapter(Context context) {
        super(context);
    }

    public void setPlaceholderRes(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.unify_layout_upload_image_rv_item;
    }

    @Override
    public void onBindItemHolder(final SuperViewHolder holder, int position) {
        // Recycled rows may carry an earlier height, so the height is reset to wrap content on
        // every bind.
        holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (itemWidth <= 0) {
            // The width is only known after layout, so it is read in a posted runnable; once it is
            // positive, later binds stop measuring.
            holder.itemView.post(() -> updateItemWidth(holder));
        }
        RoundRadioImageView addImageView = (RoundRadioImageView) holder.getView(R.id.add_imageview);
        RoundRadioFrameLayout addLayout = (RoundRadioFrameLayout) holder.getView(R.id.addLayout);
        FrameLayout addCustom = (FrameLayout) holder.getView(R.id.addCustom);
        ImageView delImageView = (ImageView) holder.getView(R.id.close_btn);
        RoundRadioImageView imageView = (RoundRadioImageView) holder.getView(R.id.round_angle_imageview);

        // A recycled row may still hold a custom view from an earlier bind, so it is cleared
        // before a new one is inflated.
        addCustom.removeAllViews();

        if (ratio != 0) {
            addLayout.setRatio(ratio);
            addImageView.setRatio(ratio);
            imageView.setRatio(ratio);
        }

        if (addLayoutBackgroundRes != 0) {
            addLayout.setBackgroundResource(addLayoutBackgroundRes);
        }

        if (closeIconRes != 0) {
            delImageView.setImageResource(closeIconRes);
        }

        if (closeMargin != 0) {
            // The cast needs the close button's parent to be a ConstraintLayout; the margins are
            // set on the top and end sides only.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) delImageView.getLayoutParams();
            layoutParams.setMargins(0, closeMargin, closeMargin, 0);
            delImageView.setLayoutParams(layoutParams);
        }

        if (addLayoutHeight != 0) {
            ViewGroup.LayoutParams layoutParams = addLayout.getLayoutParams();
            layoutParams.height = addLayoutHeight;
            addLayout.setLayoutParams(layoutParams);
        }

        if (customLayoutRes != 0 && context != null) {
            // customView is overwritten on each bind, so getCustomView returns the view from the
            // most recently bound row.
            customView = LayoutInflater.from(context).inflate(customLayoutRes, addCustom, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            customView.setLayoutParams(params);
            addCustom.addView(customView);
        } else if (imageBackgroundRes != 0 && context != null) {
            addImageView.setBackground(context.getResources().getDrawable(imageBackgroundRes));
        }

        // The && binds tighter than ||. With maxCount 3 and two photos, position 2 becomes the add
        // cell; with three photos no position equals the size, so every row shows a photo. An
        // empty list always draws position 0 as the add cell.
        if (position == dataList.size() && dataList.size() != maxCount || dataList.size() == 0) {//因为添加图片按钮是一直在后面，所以这个布局和其他的图片布局是有冲突的
            delImageView.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
            if (customLayoutRes != 0) {
                addCustom.setVisibility(View.VISIBLE);
                addImageView.setVisibility(View.GONE);
            } else {
                addCustom.setVisibility(View.GONE);
                addImageView.setVisibility(View.VISIBLE);
            }
            imageView.setVisibility(View.GONE);
            // The add cell should be tapped only after setActionListener has been called, because
            // onAddClick calls the listener directly.
            addLayout.setOnClickListener(v -> onAddClick(v));
            if (!TextUtils.isEmpty(addImageUrl)) {
                Glide.with(addImageView).load(addImageUrl).into(addImageView);
            }
        } else {
            imageView.setVisibility(View.VISIBLE);
            if (showCloseButton) {
                delImageView.setVisibility(View.VISIBLE);
            } else {
                delImageView.setVisibility(View.GONE);
            }
            addLayout.setVisibility(View.GONE);
            // Only reached for positions below the list size, so get is within range.
            PhotoSelectResult result = dataList.get(position);
            String originUrl = result.getOriginalPath();

            // Remote originals load at full size, with a thumbnail shown first. Other entries load
            // their display path, and nothing is loaded when that path is empty.
            if (!TextUtils.isEmpty(originUrl) && originUrl.startsWith("http")) {
                RoundedCorners roundedCorners = new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px));
                // The thumbnail is the placeholder resource when no compressed path exists;
                // otherwise it is the display path.
                Glide.with(imageView).load(originUrl)
                        .thumbnail(Glide.with(imageView).load(TextUtils.isEmpty(result.getCompressPath()) ? placeholderRes : result.getDisplayPath()))
                        .apply(new RequestOptions().transform(roundedCorners).placeholder(placeholderRes))
                        .into(imageView);
            } else {
                String url = result.getDisplayPath();
                if (!TextUtils.isEmpty(url)) {
                    RoundedCorners roundedCorners = new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.dd_dimen_10px));
                    Glide.with(imageView).load(url).apply(new RequestOptions().transform(roundedCorners).placeholder(placeholderRes)).into(imageView);
                }
            }

            imageView.setOnClickListener(view -> {//点击图片回调
                onImageClick(holder, view);
            });
            delImageView.setOnClickListener(view -> {//点击删除图片,接口回调
                onDeleteClick(holder, view);
            });
        }

    }

    private void updateItemWidth(SuperViewHolder holder) {
        this.itemWidth = holder.itemView.getWidth();
    }

    private void onAddClick(View v) {
        actionListener.onAddImage();
    }

    private void onImageClick(SuperViewHolder holder, View view) {
        // getAdapterPosition is read at click time rather than captured at bind time, so a row
        // that moved after a removal reports its current index.
        actionListener.onClickImage(holder.getAdapterPosition());
    }

    private void onDeleteClick(SuperViewHolder holder, View view) {
        actionListener.onDeleteImage(holder.getAdapterPosition());
    }

    /**
     * Unlike the resource setters this does not rebind, so the ratio appears only on rows bound
     * later; the argument is returned unchanged.
     */
    public float setRatio(float ratio) {
        this.ratio = ratio;
        return ratio;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    /**
     * Does not rebind; getItemCount and the add-cell test use the new value on their next call.
     */
    public int setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return maxCount;
    }

    /**
     * 多添加一项数据【添加按钮】
     */
    @Override
    public int getItemCount() {
        // With maxCount 9, three photos give 4 cells, the last being the add cell; nine or more
        // give exactly 9 cells and no add cell.
        return dataList.size() >= maxCount ? maxCount : dataList.size() + 1;
    }

    @Override
    public void removeItem(int position) {
        // Removal before the last slot of a list below maxCount can use the base adapter's remove;
        // when the list is full or at the last slot the add cell may reappear, so rows are refreshed
        // instead of removed.
        if (position < maxCount - 1 && dataList.size() < maxCount) {
            super.removeItem(position);
        } else {
            // The bound check lets a tap on a stale position past the data only trigger a refresh.
            if (position < dataList.size()) {
                dataList.remove(position);
            }
            // With maxCount 9 and nine photos, removing position 4 leaves eight; getItemCount
            // stays 9 and rows 4 to 8 are rebound, so the last row turns into the add cell.
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomLayoutRes(int customLayoutRes) {
        this.customLayoutRes = customLayoutRes;
        notifyDataSetChanged();
    }

    public void setImageBackgroundRes(int imageBackgroundRes) {
        this.imageBackgroundRes = imageBackgroundRes;
        notifyDataSetChanged();
    }

    public void setCloseIconRes(int closeIconRes) {
        this.closeIconRes = closeIconRes;
        notifyDataSetChanged();
    }

    public void setCloseMargin(int closeMargin) {
        this.closeMargin = closeMargin;
        notifyDataSetChanged();
    }

    public void setAddLayoutHeight(int addLayoutHeight) {
        this.addLayoutHeight = addLayoutHeight;
        notifyDataSetChanged();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public interface ActionListener {
        void onAddImage();

        void onDeleteImage(int position);


        void onClickImage(int position);
    }

    /**
     * Adds nothing to the base class behaviour; it is a hook for per-row cleanup.
     */
    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }


}
