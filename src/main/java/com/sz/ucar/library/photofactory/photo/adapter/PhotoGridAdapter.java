/*
 * Backs the photo picker grid: it holds the photo list and the selected subset, maps grid
 * positions to photo positions around the optional camera cell, and reports taps. A tap on a cell
 * goes to OnPhotoClickListener. A tap on the check mark goes to toggleSelection, which asks
 * ItemFilter before changing the selection and then redraws every cell. Selection lives only in
 * selectedPhotos, so replacing the photos through setPhotos keeps earlier selections even when
 * those items are no longer listed.
 */
package com.sz.ucar.library.photofactory.photo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sz.ucar.library.photofactory.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.filter.ItemFilter;
import model.PhotoItem;

/**
 * 相册图片网格：点图片预览，点右上角勾选；勾选前先问 ItemFilter（位置、图片、当前是否已选、当前已选数量）。
 * 可选地在首位放一个拍照格。图片条目的 label 为本地路径。
 */
public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {

    /**
     * Positions passed out are photo positions, already shifted past the camera cell.
     */
    public interface OnPhotoClickListener {
        void onPhotoClick(int photoPosition);

        void onCameraClick();
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_PHOTO = 1;

    /**
     * Holds the same objects as photos; membership is checked with contains and remove, so it
     * depends on PhotoItem equality.
     */
    private final List<PhotoItem> photos = new ArrayList<>();
    private final List<PhotoItem> selectedPhotos = new ArrayList<>();
    private final boolean showCamera;
    private ItemFilter itemFilter;
    private OnPhotoClickListener listener;

    public PhotoGridAdapter(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /**
     * Copies the items into photos, so later changes to the caller's list do not show until this
     * is called again.
     */
    public void setPhotos(List<PhotoItem> items) {
        photos.clear();
        photos.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<PhotoItem> getPhotos() {
        return photos;
    }

    public void setItemFilter(ItemFilter itemFilter) {
        this.itemFilter = itemFilter;
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * 已选图片（即列表本身，调用方可直接修改）
     */
    public List<PhotoItem> getSelectedPhotos() {
        return selectedPhotos;
    }

    /**
     * Each path is the item's label, in the order the photos were selected.
     */
    public ArrayList<String> getSelectedPhotoPaths() {
        ArrayList<String> paths = new ArrayList<>(selectedPhotos.size());
        for (PhotoItem item : selectedPhotos) {
            paths.add(item.getLabel());
        }
        return paths;
    }

    /**
     * 切换一张图片的勾选；ItemFilter 不允许时不变
     */
    public void toggleSelection(int photoPosition) {
        // photoPosition counts photos only; with the camera cell shown, grid position 3 is photo
        // position 2.
        PhotoItem item = photos.get(photoPosition);
        boolean selected = selectedPhotos.contains(item);
        // With no filter every toggle goes through. The filter sees the state before the change:
        // adding a tenth photo passes selected false and a count of 9.
        if (itemFilter != null && !itemFilter.matches(photoPosition, item, selected, selectedPhotos.size())) {
            return;
        }
        if (selected) {
            selectedPhotos.remove(item);
        } else {
            selectedPhotos.add(item);
        }
        // Redraws every cell so that each check mark matches selectedPhotos.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only grid position 0 can be the camera cell, and only when showCamera is set.
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // The camera cell adds one position; 20 photos give 21 positions.
        return photos.size() + (showCamera ? 1 : 0);
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sdk_photofactory_item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Cells are recycled between the two types, so the camera branch sets the image, scale
            // type and check visibility itself, and the photo branch sets them back.
            holder.photoView.setImageResource(android.R.drawable.ic_menu_camera);
            holder.photoView.setScaleType(ImageView.ScaleType.CENTER);
            holder.checkView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCameraClick();
                }
            });
            return;
        }
        // Made final so the click lambdas keep the position this cell was bound for.
        final int photoPosition = showCamera ? position - 1 : position;
        PhotoItem item = photos.get(photoPosition);
        holder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The label is a local file path, so Glide loads the image straight from disk.
        Glide.with(holder.photoView).load(new File(item.getLabel())).into(holder.photoView);
        holder.checkView.setVisibility(View.VISIBLE);
        holder.checkView.setSelected(selectedPhotos.contains(item));
        holder.checkView.setOnClickListener(v -> toggleSelection(photoPosition));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPhotoClick(photoPosition);
            }
        });
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView photoView;
        final ImageView checkView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.iv_photo);
            checkView = itemView.findViewById(R.id.v_selected);
        }
    }
}
