/*
 * Lists the device's images in a grid, newest first, and lets the user pick some. The arguments
 * choose the camera cell, GIF visibility and column count. initArguments builds the
 * PhotoGridAdapter, and initViews attaches it to a RecyclerView and loads the photos off the main
 * thread. Tapping a photo opens ImagePagerFragment at that photo through the hosting
 * PhotoPickerActivity. Tapping the camera cell starts the camera, and a successful capture is put
 * first in the grid and selected.
 */
package com.sz.ucar.library.photofactory.photo.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.library.photofactory.R;
import com.sz.ucar.library.photofactory.photo.PhotoPickerActivity;
import com.sz.ucar.library.photofactory.photo.adapter.PhotoGridAdapter;
import com.sz.ucar.library.photofactory.photo.utils.PhotoCaptureManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import model.PhotoItem;

/**
 * 相册选图：按拍摄时间倒序列出本机图片（可含 GIF，可在首位拍照），点图片进入大图浏览，勾选交给 PhotoGridAdapter。
 */
public class PhotoPickerFragment extends RBaseFragment {

    private static final String ARG_CAMERA = "camera";
    private static final String ARG_GIF = "gif";
    private static final String ARG_COLUMN = "column";
    private static final String ARG_MAX_COUNT = "count";
    private static final int REQUEST_TAKE_PHOTO = 1;

    private boolean showCamera;
    private boolean showGif;
    /**
     * The default when the arguments lack a column count or are absent.
     */
    private int column = 4;
    private PhotoGridAdapter photoAdapter;
    /**
     * Kept from takePhoto to onActivityResult, because only the manager that built the intent
     * knows the file path.
     */
    private PhotoCaptureManager captureManager;
    /**
     * The photo query subscription; onDestroyView disposes of it so that results never reach a
     * destroyed view.
     */
    private Disposable loading;

    public static PhotoPickerFragment newInstance(boolean showCamera, boolean showGif, int column, int maxCount) {
        PhotoPickerFragment fragment = new PhotoPickerFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_CAMERA, showCamera);
        args.putBoolean(ARG_GIF, showGif);
        args.putInt(ARG_COLUMN, column);
        args.putInt(ARG_MAX_COUNT, maxCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        if (arguments != null) {
            showCamera = arguments.getBoolean(ARG_CAMERA, false);
            showGif = arguments.getBoolean(ARG_GIF, false);
            column = arguments.getInt(ARG_COLUMN, 4);
        }
        // Created even without arguments, so initViews always has an adapter; showCamera is fixed
        // here for the adapter's lifetime.
        photoAdapter = new PhotoGridAdapter(showCamera);
    }

    public PhotoGridAdapter getPhotoAdapter() {
        return photoAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_photofactory_fragment_photo_picker;
    }

    @Override
    public void initViews(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_photo_grid);
        recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), column));
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnPhotoClickListener(new PhotoGridAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClick(int photoPosition) {
                // Collects the paths of all photos, not only the selected ones, so the pager can
                // swipe through the whole album; photoPosition indexes this same order.
                ArrayList<String> paths = new ArrayList<>();
                for (PhotoItem item : photoAdapter.getPhotos()) {
                    paths.add(item.getLabel());
                }
                // If the host is not a PhotoPickerActivity, the tap does nothing.
                if (getActivity() instanceof PhotoPickerActivity) {
                    ((PhotoPickerActivity) getActivity()).showImagePager(ImagePagerFragment.newInstance(paths, photoPosition));
                }
            }

            @Override
            public void onCameraClick() {
                takePhoto();
            }
        });
        ContentResolver resolver = rootView.getContext().getContentResolver();
        // The query runs on an io thread and setPhotos runs on the main thread; errors are only
        // printed, and the grid stays empty.
        loading = Observable.fromCallable(() -> queryPhotos(resolver))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoAdapter::setPhotos, Throwable::printStackTrace);
    }

    /**
     * 本机图片，最新的在前；不显示 GIF 时将其略去
     */
    private List<PhotoItem> queryPhotos(ContentResolver resolver) {
        List<PhotoItem> items = new ArrayList<>();
        // Without GIFs, the query adds a condition that the mime type is not image/gif; with GIFs,
        // it uses no condition at all.
        String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] selectionArgs = showGif ? null : new String[]{"image/gif"};
        // try-with-resources closes the cursor even if reading fails; a null cursor gives an empty
        // list.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},
                selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Index 0 is _ID and index 1 is DATA, matching the projection order; DATA, the
                    // file path, becomes the label.
                    items.add(new PhotoItem(cursor.getInt(0), cursor.getString(1)));
                }
            }
        }
        return items;
    }

    private void takePhoto() {
        // A new manager is made for each tap, so the path read on return belongs to the latest
        // capture.
        captureManager = new PhotoCaptureManager(getContext());
        try {
            startActivityForResult(captureManager.createCaptureIntent(), REQUEST_TAKE_PHOTO);
        } catch (IOException e) {
            // If the image file cannot be created, the camera is not started and nothing else
            // happens.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && captureManager != null) {
            // 新拍的照片放在首位并选中
            List<PhotoItem> items = new ArrayList<>(photoAdapter.getPhotos());
            // The id is negative (with 50 photos it is -51), which keeps it apart from the
            // positive row ids that MediaStore assigns.
            items.add(0, new PhotoItem(-items.size() - 1, captureManager.getCurrentPhotoPath()));
            photoAdapter.setPhotos(items);
            // Selection goes through toggleSelection, so ItemFilter can still refuse it and leave
            // the new photo unselected.
            photoAdapter.toggleSelection(0);
        }
    }

    @Override
    public void onAttachContext(Context context) {
    }

    @Override
    public void onClickView(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loading is null if initViews never ran.
        if (loading != null) {
            loading.dispose();
        }
    }
}
