/*
 * A photo grid widget that lets the user add pictures from the camera or the gallery, uploads each
 * one and shows the results, with preview and delete. The add cell opens showSelectDialog, which
 * leads to openGallery or openCamera; the host must pass its onActivityResult to this view, which
 * corrects each photo's EXIF rotation on an io thread and hands the path to UploadImageHelper. The
 * helper reports back through uploadCallback, which appends to imageList, refreshes the adapter,
 * counts down pendingUploadCount and informs the UploadListener. While that counter is above zero,
 * selection, preview and deletion are blocked. init must be called before any selection, and
 * detaching from the window releases the helper and deletes the recorded camera files.
 */
package com.sz.ucar.library.uploadimage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.SzBottomDialog;
import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.sz.ucar.library.photofactory.photo.utils.PhotoCaptureManager;
import com.sz.ucar.library.recyclerload.ItemDecoration.GridItemDecoration;

import app.dialog.CommonDialog;
import app.dialog.LoadingDialog;
import app.photo.PhotoPickerHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import com.lorvalix.monitorsdk.utils.FileUtils;

import app.permission.PermissionGrantCallback;

import toast.ToastUtil;

import utils.PhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadImageView extends RelativeLayout {
    /**
     * Grid column count. Only initView and setSpanCount read it, so changing the field alone does
     * not relayout.
     */
    private int spanCount = 3;
    /**
     * Limit given to the adapter and to the gallery picker. The initial capacity of imageList is
     * taken from this default of 9 when the field is initialised.
     */
    private int maxImageCount = 9;
    private UploadImageViewAdapter adapter;
    private TextView labelView, cameraHintView;
    private RecyclerView photoRecyclerView;
    /**
     * Results of finished uploads in display order. setImageUrlList swaps in the caller's list,
     * and getSelectPhotoPathList hands out this same object.
     */
    private ArrayList<PhotoSelectResult> imageList = new ArrayList<>(maxImageCount);
    /**
     * Uploads not yet finished. Camera sets it to 1, serial gallery mode sets it to the picked
     * count, and parallel mode adds one per compressed photo. Both callbacks decrement it, and any
     * value above zero makes isUploading true.
     */
    private AtomicInteger pendingUploadCount = new AtomicInteger();// 等待上传的数量
    private boolean canDelete = true;  // 是否可以删除
    private float ratio;   // 比例
    /**
     * The default comes from UploadImageConfig. It only affects camera photos, through
     * recordTempFile.
     */
    private boolean deletePhotoAfterUpload = UploadImageConfig.isDeletePhotoAfterUpload(); // 上传完之后是否删除
    private boolean supportPreview = true; // 是否支持预览
    /**
     * onActivityResult compares incoming codes with these three in the order preview, take, pick,
     * so if two are equal the earlier branch wins.
     */
    private int takePhotoRequestCode = 1;
    private int pickPhotoRequestCode = 4096;
    private int previewPhotoRequestCode = 4098;
    private boolean enabled = true; //是否使能
    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA
    };
    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Camera photo paths to delete in release. The deletion thread sets it to null, which makes
     * recordTempFile stop recording.
     */
    private Set tempFilePaths = new HashSet<String>();
    private UploadListener uploadListener;/*外界传入的监听器*/
    private boolean needAddWaterFlag = false;//是否添加水印

    /**
     * When true, openCamera adds the camera-facing extra with value 1 to the capture intent.
     */
    private boolean frontCamera;
    /**
     * Host used for permissions, pickers and results. It is set by init and checked first; when it
     * is null the fragment is used instead.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    /**
     * Defaults to false, and then showSelectDialog skips the bottom sheet and opens the camera
     * directly.
     */
    private boolean supportGallery;
    /**
     * Created in init. It supplies the capture intent and the path that onActivityResult reads
     * after a capture.
     */
    private PhotoCaptureManager cameraHelper;
    private LoadingDialog uploadDialog;
    private UploadImageHelper helper;
    private UploadImageHelper.UploadCallback uploadCallback;
    /**
     * Path of the last camera photo after rotation, added to tempFilePaths on completion.
     */
    private String cameraPhotoPath;
    /*
    .1. 拍照模式
     */
    private static final int MODE_CAMERA_TAKE_IMAGE = 101;
    /*
    .2. 从系统相册获取
     */
    private static final int MODE_GALLERY_PICK_IMAGES = 100;

    /**
     * Chosen when a result arrives. Gallery mode makes the callbacks advance pendingPaths, and
     * camera mode makes them record the temp file.
     */
    private int pickMode;/*图片选择模式*/
    /**
     * Serial upload queue. Its head is the photo in flight, and the callbacks remove the head
     * before starting the next one.
     */
    private List pendingPaths = new ArrayList();/*待逐张上传的图片列表*/

    /**
     * Each constructor runs initView, so helper, adapter and the child views exist before any
     * public setter is called.
     */
    public UploadImageView(Context context) {
        super(context);
        initView();
    }

    public UploadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UploadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 销毁上传对话框
     */
    private void dismissUploadDialog() {
        if (uploadDialog != null) {
            uploadDialog.dismiss();
            // Clearing the reference makes the next showUploadingDialog build a new dialog instead
            // of reusing a dismissed one.
            uploadDialog = null;
        }
    }

    /**
     * 创建压缩Observable
     */
    private Observable createUploadObservable(final String filePath) {
        // Cold Observable that emits one rotated path. The subscribeOn(mainThread) placed after
        // doOnSubscribe makes onUploadStart, and with it any dialog, run on the main thread. The
        // earlier subscribeOn(io) moves compressPhoto off it, and observeOn delivers the path back
        // on the main thread. Nothing runs until subscribe.
        return Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                compressPhoto(filePath, emitter);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                onUploadSubscribe(disposable);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Builds the upload callback, inflates the layout, and wires the grid, adapter and hint
     * position. It runs before any setter, so spanCount and maxImageCount still hold their
     * defaults here.
     */
    private void initView() {
        helper = new UploadImageHelper(getContext());
        // Shared callback. setHelper and onAttachedToWindow register it again so a replaced or
        // reattached helper still reports here.
        uploadCallback = new UploadImageHelper.UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(PhotoSelectResult photoSelectResult) {
                imageList.add(photoSelectResult);
                // The list is handed to the adapter again after each append so the new cell
                // appears.
                adapter.setDataList(imageList);
                // The dialog stays open until the last pending upload ends. For example, with 3
                // serial picks the count goes 3 to 2 after the first success, and the dialog
                // closes only at 0.
                if (pendingUploadCount.decrementAndGet() == 0) {
                    dismissUploadDialog();
                }
                updateHintVisibility();
                recordTempFile();
                // In serial gallery mode the finished head is dropped and the next path is
                // started. uploadNext returns at once when the queue is empty.
                if (pickMode == MODE_GALLERY_PICK_IMAGES) {
                    if (pendingPaths.size() > 0) {
                        pendingPaths.remove(0);
                        uploadNext(pendingPaths);
                    }
                }

                if (uploadListener != null) {
                    // isUploadFinished is true once the counter has reached zero or below.
                    uploadListener.onPhotosUploaded(getUploadImageUrlList(), !isUploading());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The error path also counts down, so a failed photo still lets the dialog close
                // when the others finish.
                if (pendingUploadCount.decrementAndGet() <= 0) {
                    dismissUploadDialog();
                }
                updateHintVisibility();
                recordTempFile();
                // The toast is shown unless a listener returns true from onError. With no listener
                // it is always shown.
                if (uploadListener != null ? !uploadListener.onError(throwable) : true) {
                    ToastUtil.show(getContext(), throwable.getMessage(), true);
                }
                // The serial queue advances on failure too, so one bad photo does not stop the
                // rest of the batch.
                if (pickMode == MODE_GALLERY_PICK_IMAGES) {
                    if (pendingPaths.size() > 0) {
                        pendingPaths.remove(0);
                        uploadNext(pendingPaths);
                    }
                }
            }
        };
        helper.setUploadCallback(uploadCallback);
        // Inflating with attach set to true makes the layout's children direct children of this
        // view, so the findViewById calls below resolve.
        LayoutInflater.from(getContext()).inflate(R.layout.unify_layout_upload_image_view, this, true);
        labelView = findViewById(R.id.tv_label);
        photoRecyclerView = findViewById(R.id.rv_photos);
        cameraHintView = findViewById(R.id.tv_camera_hint);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        photoRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration itemDecoration = new GridItemDecoration.Builder(getContext())
                .setSpace((int) getResources().getDimension(R.dimen.dd_dimen_30px)).setIncludeEdge(false).build();
        // Nested scrolling comes from global configuration.
        photoRecyclerView.setNestedScrollingEnabled(UploadImageConfig.isNestedScrollingEnabled());
        photoRecyclerView.addItemDecoration(itemDecoration);

        adapter = new UploadImageViewAdapter(getContext());
        adapter.setMaxCount(maxImageCount);
        adapter.setDataList(imageList);
        adapter.setActionListener(new UploadImageViewAdapter.ActionListener() {
            @Override
            public void onClickImage(int position) {
                // Preview is ignored while any upload is pending, so positions cannot shift under
                // an in-flight append.
                if (supportPreview && !isUploading()) {
                    previewPhoto(position);
                }
            }

            @Override
            public void onAddImage() {
                showSelectDialog();
            }

            @Override
            public void onDeleteImage(int position) {
                confirmDelete(position);
            }
        });
        photoRecyclerView.setAdapter(adapter);
        // Waits until the adapter knows its cell width, then places the hint to the right of the
        // first cell. For example, a 200 px item plus a 20 px dimension gives a left margin of
        // 220.
        photoRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int itemWidth = adapter.getItemWidth();
                if (itemWidth > 0) {
                    // The listener removes itself only after a positive width. Until then it runs
                    // on every layout pass.
                    photoRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LayoutParams layoutParams = (LayoutParams) cameraHintView.getLayoutParams();
                    layoutParams.leftMargin = (int) (itemWidth + getResources().getDimension(R.dimen.dd_dimen_20px));
                    cameraHintView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 记录缓存文件，用于在activity销毁后删除缓存文件
     */
    private void recordTempFile() {
        // Records only camera photos, only when deletion is enabled, and only while the set still
        // exists, since release nulls it.
        if (deletePhotoAfterUpload && pickMode == MODE_CAMERA_TAKE_IMAGE && tempFilePaths != null && !TextUtils.isEmpty(cameraPhotoPath)) {
            tempFilePaths.add(cameraPhotoPath);
        }
    }

    /**
     * 按照图片的旋转角度纠正图片方向，并发射处理后的图片路径
     */
    private void compressPhoto(final String filePath, ObservableEmitter emitter) {
        // An empty path ends the stream with an error. The subscriber's error handler then reports
        // a generic failure through uploadCallback.
        if (TextUtils.isEmpty(filePath)) {
            emitter.onError(new Throwable("upload photo path is null!"));
            return;
        }
        // A nonzero EXIF rotation triggers decode, rotate and save. If decoding returns null or
        // saving returns an empty path, the original path is emitted unchanged.
        int orientation = PhotoUtils.readExifRotation(filePath);
        String fileUrl = filePath;
        if (orientation != 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) {
                bitmap = PhotoUtils.rotateBitmap(bitmap, orientation);
                fileUrl = PhotoUtils.saveBitmap(bitmap, filePath, getContext().getApplicationContext(),true);
                if (TextUtils.isEmpty(fileUrl)) {
                    fileUrl = filePath;
                }
            }
        }
        // Emits exactly one path, then completes.
        emitter.onNext(fileUrl);
        emitter.onComplete();
    }

    private void onUploadSubscribe(Disposable disposable) {
        onUploadStart();
    }

    /**
     * A listener that returns true from onStart takes over the start event, and no loading dialog
     * is shown.
     */
    private void onUploadStart() {
        boolean intercept = false;
        if (uploadListener != null) {
            intercept = uploadListener.onStart();
        }

        if (!intercept) {
            showUploadingDialog();
        }
    }

    private void onCompressError(Throwable throwable) {
        if (uploadCallback != null) {
            // The original throwable is replaced by a generic string resource before it reaches
            // the callback, so callers see the same message for every compression failure.
            uploadCallback.onError(new Throwable(getResources().getString(R.string.upload_image_view_fail_to_upload_pictures)));
        }
    }

    private void onCompressedPhotoReady(String filePath, String path) {
        // Uploads the rotated path emitted by compressPhoto.
        uploadFile(path);
    }

    private void onCameraUploadError(Throwable throwable) {
        if (uploadCallback != null) {
            uploadCallback.onError(new Throwable(getResources().getString(R.string.upload_image_view_fail_to_upload_pictures)));
        }
    }

    private void onCameraPhotoTaken(String filePath) {
        // A capture is a single upload, so the counter is set to 1 instead of being incremented.
        pendingUploadCount.set(1);
        pickMode = MODE_CAMERA_TAKE_IMAGE;
        // Stored so recordTempFile can schedule this rotated file for deletion once the upload
        // ends.
        cameraPhotoPath = filePath;
        uploadFile(filePath);
    }

    private void onBatchUploadError(Throwable throwable) {
        if (uploadCallback != null) {
            uploadCallback.onError(new Throwable(getResources().getString(R.string.upload_image_view_fail_to_upload_pictures)));
        }
    }

    private void onBatchPhotoUploaded(String path) {
        // In parallel mode each photo adds to the counter only when its compression finishes,
        // right after its upload is handed to the helper.
        uploadFile(path);
        pendingUploadCount.incrementAndGet();
    }

    /**
     * 是否含有上传url
     */
    private static boolean hasUploadUrl(PhotoSelectResult photoSelectResult) {
        // A non-empty original path counts as an uploaded URL. getUploadImageUrlList uses the same
        // field as the URL.
        return !TextUtils.isEmpty(photoSelectResult.getOriginalPath());
    }

    /**
     * 预览图片
     */
    private void previewPhoto(final int position) {
        // Preview uses getDisplayPath of each item, not the uploaded URL. position indexes into this
        // list.
        if (imageList.size() > 0) {
            // fromIterable with no scheduler runs synchronously. The result is copied into an
            // ArrayList because the preview helpers take that type.
            Observable.fromIterable(imageList).map(PhotoSelectResult::getDisplayPath).toList().map(ArrayList::new)
                    .subscribe(list -> launchPreview(position, list));
        }
    }

    private void launchPreview(final int position, ArrayList list) {
        // The activity host wins when it is set. Otherwise the fragment must be non-null here.
        if (activity != null) {
            PhotoPickerHelper.previewUrlsFromActivity(activity, list, position, canDelete,previewPhotoRequestCode);
        } else {
            PhotoPickerHelper.previewUrlsFromFragment(fragment, list, position, canDelete,previewPhotoRequestCode);
        }
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onDeleteConfirmed(int position, DialogInterface dlg, int w) {
        // The photo is removed before the dialog closes, so the listener's onPhotoRemoved fires
        // while the dialog is still up.
        removePhoto(position);
        dlg.dismiss();
    }

    /**
     * 释放资源
     */
    private void release() {
        // The helper is released first so no further callbacks arrive, then the dialog is closed.
        if (helper != null) {
            helper.release();
        }

        dismissUploadDialog();

        if (tempFilePaths != null && !tempFilePaths.isEmpty()) {
            // Files are deleted on a plain background thread so detaching does not wait on disk
            // I/O. Afterwards the set is emptied and nulled.
            new Thread() {
                @Override
                public void run() {
                    Set<String> paths = tempFilePaths;
                    for (String filePath : paths) {
                        FileUtils.deleteFile(filePath);
                    }
                    tempFilePaths.clear();
                    tempFilePaths = null;
                }
            }.start();
        }
    }

    private void updateHintVisibility() {
        // The hint appears only when the grid is empty and the view is enabled.
        if (imageList.isEmpty() && enabled) {
            cameraHintView.setVisibility(View.VISIBLE);
        } else {
            cameraHintView.setVisibility(View.GONE);
        }
    }

    private void showUploadingDialog() {
        // One dialog is reused and shown only if hidden. In parallel mode every photo's
        // subscription calls this, and only one dialog appears.
        if (uploadDialog == null) {
            uploadDialog = new LoadingDialog(getContext(), R.string.upload_image_view_uploading);
        }

        if (!uploadDialog.isShowing()) {
            uploadDialog.show();
        }
    }

    public boolean isUploading() {
        return pendingUploadCount.get() > 0;
    }

    /**
     * Opens the picker first, then closes the bottom sheet. The camera handler below follows the
     * same order.
     */
    private void onGalleryClicked(FragmentActivity activity, AbstractSzDialog dialog, View v) {
        openGallery(activity);
        dialog.dismiss();
    }

    private void onCameraClicked(FragmentActivity activity, AbstractSzDialog dialog, View v) {
        openCamera(activity);
        dialog.dismiss();
    }

    private static void dismissDialog(AbstractSzDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The view ids come from the bottom-dialog layout passed in showSelectDialog, and each click
     * handler closes the sheet.
     */
    private void bindBottomDialogActions(final FragmentActivity activity, final AbstractSzDialog dialog, View viewHolder) {
        TextView tvGallery = viewHolder.findViewById(R.id.tv_gallery);
        TextView tvCamera = viewHolder.findViewById(R.id.tv_camera);
        TextView tvCancel = viewHolder.findViewById(R.id.tv_cancel);

        tvGallery.setOnClickListener(v -> onGalleryClicked(activity, dialog, v));
        tvCamera.setOnClickListener(v -> onCameraClicked(activity, dialog, v));
        tvCancel.setOnClickListener(v -> dismissDialog(dialog, v));
    }

    private void openGallery(final FragmentActivity activity) {
        // Asks for storage read access. The picker receives the max count and the current count,
        // and it starts only if every permission is granted.
        PermissionUtils.requestPermissions(activity, STORAGE_PERMISSIONS, new PermissionGrantCallback() {
            @Override
            public void onResult(boolean allGranted) {
                if (allGranted) {
                    // The permission request uses the passed activity, but the picker is launched
                    // from the stored host, with the activity checked before the fragment.
                    if (UploadImageView.this.activity != null) {
                        PhotoPickerHelper.pickPhotos(UploadImageView.this.activity,
                                maxImageCount,
                                imageList.size(),
                                pickPhotoRequestCode
                        );
                    } else {
                        PhotoPickerHelper.pickPhotos(fragment,
                                maxImageCount,
                                imageList.size(),
                                pickPhotoRequestCode
                        );
                    }
                }
            }
        });
    }

    private void openCamera(final FragmentActivity activity) {
        // Devices without a camera get a toast and no permission prompt.
        if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            ToastUtil.showResource(R.string.upload_image_view_no_camera_feature);
            return;
        }

        PermissionUtils.requestPermissions(activity, CAMERA_PERMISSIONS, new PermissionGrantCallback() {
            @Override
            public void onResult(boolean allGranted) {
                if (allGranted) {
                    try {
                        // Any exception while building or starting the capture intent is printed
                        // and swallowed, so the user just sees nothing open.
                        Intent intent = cameraHelper.createCaptureIntent();
                        if (frontCamera) {
                            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        }
                        if (UploadImageView.this.activity != null) {
                            UploadImageView.this.activity.startActivityForResult(
                                    intent, takePhotoRequestCode
                            );
                        } else {
                            fragment.startActivityForResult(
                                    intent, takePhotoRequestCode
                            );
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void uploadFile(String file) {
        // The result arrives asynchronously through uploadCallback. The watermark flag is read at
        // call time.
        helper.upload(file, needAddWaterFlag);
    }


    /**
     * 设置上传接口(地址)
     * @param uploadUrl
     */
    public void setUploadUrl(String uploadUrl) {
        helper.setUploadUrl(uploadUrl);
    }

    /**
     * 获取上传接口(地址)
     */
    public String getUploadUrl() {
        return helper.getUploadUrl();
    }

    /**
     * 设置MaxImageCount
     * @param maxImageCount 最大图片数量
     */
    public void setMaxImageCount(int maxImageCount) {
        // The existing list is not trimmed. Only the adapter and later picker calls see the new
        // limit.
        this.maxImageCount = maxImageCount;
        if (adapter != null) {
            adapter.setMaxCount(maxImageCount);
        }
    }

    /**
     * 获取MaxImageCount
     * @return int 最大图片数量
     */
    public int getMaxImageCount() {
        return maxImageCount;
    }

    /**
     * 设置图片压缩大小
     * @param imageMaxSize
     */
    public void setMaxImageSize(int imageMaxSize) {
        helper.setUploadImageMaxSize(imageMaxSize);
    }

    /**
     * 获取maxImageSize
     * @return int maxImageSize
     */
    public int getMaxImageSize() {
        return helper.getUploadImageMaxSize();
    }

    /**
     * 以宽度为标准设置图片压缩
     * @param screen
     */
    public void setCompressByScreen(boolean screen) {
        // getHelper returns the same helper field, so this works the same way as the direct helper
        // calls nearby.
        getHelper().setCompressByScreen(screen);
    }

    /**
     * 设置label内容size
     * @param textSize
     */
    public void setLabelSize(float textSize) {
        labelView.setTextSize(textSize);
    }

    /**
     * 设置label颜色
     * @param textColor
     */
    public void setLabelColor(@ColorInt int textColor) {
        labelView.setTextColor(textColor);
    }

    public void setLabel(String text) {
        labelView.setText(text);
        // Setting text also forces the label visible.
        setLabelVisibility(View.VISIBLE);
    }

    public void setLabelVisibility(int visibility) {
        labelView.setVisibility(visibility);
    }

    public void setCameraHint(String text) {
        cameraHintView.setText(text);
    }

    public TextView getTvHint() {
        return cameraHintView;
    }

    public UploadImageViewAdapter getAdapter() {
        return adapter;
    }

    public void setImageUrlList(ArrayList<PhotoSelectResult> imageUrlList) {
        // Later uploads append to the caller's list, since this field now refers to it.
        this.imageList = imageUrlList;
        if (adapter != null) {
            adapter.setDataList(imageUrlList);
        }
        updateHintVisibility();
    }

    public ArrayList<PhotoSelectResult> getSelectPhotoPathList() {
        return imageList;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
        if (adapter != null) {
            adapter.setShowCloseButton(canDelete);
            // A full refresh redraws every cell's close button.
            adapter.notifyDataSetChanged();
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        if (adapter != null) {
            adapter.setRatio(ratio);
        }
    }

    /**
     * 上传完成后是否删除拍照生成的本地图片
     *
     * @param deleteAfterUpload
     */
    public void setDeletePhotoAfterUpload(boolean deleteAfterUpload) {
        deletePhotoAfterUpload = deleteAfterUpload;
    }

    /**
     * 设置是否自动把原始图片转换为缩略图
     *
     * @param autoTransformToThumbnail
     */
    public void setAutoTransformToThumbnail(boolean autoTransformToThumbnail) {
        helper.setAutoTransformToThumbnail(autoTransformToThumbnail);
    }

    /**
     * 设置小图片直接上传
     * @param smallPicDirectUpload
     */
    public void setSmallPicDirectUpload(boolean smallPicDirectUpload) {
        getHelper().setSmallPicDirectUpload(smallPicDirectUpload);
    }

    /**
     * 开启预览
     *
     * @param supportPreview
     */
    public void setSupportPreview(boolean supportPreview) {
        this.supportPreview = supportPreview;
    }

    /**
     * 设置拍照requestCode
     * @param takePhotoRequestCode
     */
    public void setTakePhotoRequestCode(int takePhotoRequestCode){
        this.takePhotoRequestCode = takePhotoRequestCode;
    }

    /**
     * 设置相册requestCode
     * @param pickPhotoRequestCode
     */
    public void setPickPhotoRequestCode(int pickPhotoRequestCode){
        this.pickPhotoRequestCode = pickPhotoRequestCode;
    }

    /**
     * 设置预览requestCode
     * @param previewPhotoRequestCode
     */
    public void setPreviewPhotoRequestCode(int previewPhotoRequestCode) {
        this.previewPhotoRequestCode = previewPhotoRequestCode;
    }

    /**
     * 是否支持相册上传
     *
     * @param supportGallery
     */
    public void setSupportGallery(boolean supportGallery) {
        this.supportGallery = supportGallery;
    }

    /**
     * Must be called before the select dialog or camera is used. It also creates the PhotoCaptureManager
     * needed for captures.
     */
    public void init(FragmentActivity activity) {
        this.activity = activity;
        // Requires a non-null activity. Without this call cameraHelper stays null, and both
        // openCamera and the capture branch of onActivityResult depend on it.
        cameraHelper = new PhotoCaptureManager(activity);
    }

    public void setEnable(boolean enable) {
        this.enabled = enable;
        updateHintVisibility();
    }

    public void setHelper(UploadImageHelper helper) {
        // The callback is registered on the new helper so its results still update this view.
        // Settings made on the old helper are not copied.
        this.helper = helper;
        helper.setUploadCallback(uploadCallback);
    }

    public UploadImageHelper getHelper() {
        return helper;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * 获取已上传图片的url列表
     */
    public List<String> getUploadImageUrlList() {
        // Builds a new list on each call, synchronously, keeping only results that have an
        // original path.
        final List<String> list = new ArrayList<>();
        Observable.fromIterable(imageList)
                .filter(new Predicate<PhotoSelectResult>() {
                    @Override
                    public boolean test(PhotoSelectResult photoSelectResult) throws Exception {
                        return hasUploadUrl(photoSelectResult);
                    }
                })
                .map(new Function<PhotoSelectResult, String>() {
                    @Override
                    public String apply(PhotoSelectResult photoSelectResult) throws Exception {
                        return photoSelectResult.getOriginalPath();
                    }
                })
                .toList()
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> strings) throws Exception {
                        list.addAll(strings);
                    }
                });
        return list;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // A new GridLayoutManager is needed because the span count is fixed at construction. The
        // item decoration is left as it was.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        photoRecyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == previewPhotoRequestCode) {
                if (data == null) {
                    return;
                }
                data.getStringExtra("deleted_photo");
                // If the position extra is missing, the first photo is removed.
                int removePosition = data.getIntExtra("deleted_photo_position", 0);
                removePhoto(removePosition);
            } else if (requestCode == takePhotoRequestCode) {
                // The path comes from cameraHelper, so init must have run. Rotation happens first,
                // then onCameraPhotoTaken starts the upload.
                createUploadObservable(cameraHelper.getCurrentPhotoPath())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                onCameraPhotoTaken(s);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onCameraUploadError(throwable);
                            }
                        });
            } else if (requestCode == pickPhotoRequestCode) {
                if (data == null) {
                    return;
                }

                ArrayList<String> pickedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (pickedPhotos != null && !pickedPhotos.isEmpty()) {
                    pickMode = MODE_GALLERY_PICK_IMAGES;
                    // Global configuration picks the strategy. Serial mode sets the counter to the
                    // full count up front and uploads the head, and the callbacks advance the
                    // queue.
                    if (UploadImageConfig.isSerialUpload()) {
                        pendingPaths.clear();
                        pendingPaths.addAll(pickedPhotos);
                        pendingUploadCount.set(pickedPhotos.size());
                        uploadNext(pendingPaths);
                    } else {
                        // Parallel mode resets the counter and processes each path on its own. The
                        // counter then rises as each compression completes.
                        pendingUploadCount.set(0);
                        for (final String filePath : pickedPhotos) {
                            createUploadObservable(filePath).subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    onBatchPhotoUploaded(s);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onBatchUploadError(throwable);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    public void showSelectDialog() {
        // Ignored while disabled or while uploads are pending.
        if (enabled && !isUploading()) {
            FragmentManager fragmentManager;
            FragmentActivity activity = this.activity;
            // Throws when neither host is set. Calling this before init fails loudly instead of
            // failing later inside a picker.
            if (activity == null && fragment == null) {
                throw new IllegalArgumentException("it must call init(Activity) or init(Fragment) at first");
            }

            if (activity != null) {
                activity.getSupportFragmentManager();
                fragmentManager = this.activity.getSupportFragmentManager();
            } else {
                // For a fragment host, the sheet uses the child fragment manager, and the
                // fragment's activity is used for permission requests.
                FragmentActivity fragmentActivity = fragment.getActivity();
                fragmentManager = fragment.getChildFragmentManager();
                activity = fragmentActivity;
            }
            if (supportGallery) {
                final FragmentActivity dialogActivity = activity;
                new SzBottomDialog.BottomDialogBuilder(fragmentManager)
                        .setLayoutRes(R.layout.unify_layout_upload_image_bottom_dialog)
                        .setDialogCancelable(true)
                        .setViewCreatedListener((dialog, viewHolder) -> bindBottomDialogActions(dialogActivity, dialog, viewHolder))
                        .show();
            } else {
                // Without gallery support the camera opens directly and no sheet is shown.
                openCamera(activity);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (helper != null) {
            // The helper is reattached with the application context and the callback each time the
            // view enters a window, so reattaching after a release restores reporting.
            helper.setContext(getContext().getApplicationContext());
            helper.setUploadCallback(uploadCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching always releases. Uploads in flight report nothing after helper.release.
        release();
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    /**
     * 预留的预览图监听，当前不做处理
     * */
    public void setOnClickPreviewImageListener(PreviewClickListener mOnPreviewClickListener){
    }

    public interface PreviewClickListener{

    }
    /**
     * Callbacks run on the main thread. onStart runs at each upload's subscription,
     * onPhotosUploaded after each success, onError after each failure, and onPhotoRemoved after a
     * removal, with the remaining URLs.
     */
    public interface UploadListener {
        /**
         * 上传中
         *
         * @return 返回true代表调用方能够处理该事件，中止后续流程；否则 返回false
         */
        boolean onStart();

        /**
         * 上传一张图片成功，加入到预览列表之后
         *
         * @param allResults 已上传图片的url列表
         * @param isUploadFinished 是否已全部上传完成
         */
        void onPhotosUploaded(List<String> allResults, boolean isUploadFinished);

        /**
         * 当图片上传失败
         *
         * @param throwable
         * @return 返回true代表调用方已处理该错误，不再弹出提示
         */
        boolean onError(Throwable throwable);

        /**
         * 当图片剔除后
         *
         * @param selectResult 剔除的图片
         * @param allResults   剩余的图片
         */
        void onPhotoRemoved(PhotoSelectResult selectResult, List<String> allResults);

    }

    /**
     * 处理并上传列表中的第一张图片
     *
     * @param file
     */
    private void uploadNext(List file) {
        // Only the head is processed here. The list is not changed; the callbacks remove the head.
        if (file == null || file.isEmpty()) {
            return;
        }
        String filterPath = (String) file.get(0);
        createUploadObservable(filterPath).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                onCompressedPhotoReady(filterPath, s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onCompressError(throwable);
            }
        });
    }

    /**
     * 移除图片
     *
     * @param position
     */
    public void removePhoto(int position) {
        // Positions at or beyond the list size are ignored.
        if (imageList != null && position < imageList.size()) {
            PhotoSelectResult pic = imageList.remove(position);
            if (uploadListener != null) {
                // The URL list is computed after the removal, so the listener receives only the
                // remaining photos.
                uploadListener.onPhotoRemoved(pic, getUploadImageUrlList());
            }
            adapter.removeItem(position);
            updateHintVisibility();
        }
    }

    /**
     * 弹出删除确认对话框
     */
    public void confirmDelete(final int position) {
        // Deletion is refused while disabled or while any upload is pending.
        if (enabled && (!isUploading())) {
            CommonDialog.Builder builder = new CommonDialog.Builder(getContext());
            Resources resources = getResources();
            builder.setTitle(resources.getString(R.string.unify_tips))
                    .setMessage(resources.getString(R.string.upload_image_view_delete_confirm))
                    .setNegativeButton(resources.getString(R.string.action_cancel),
                            (dlg, w) -> onCancelDialog(dlg, w))
                    .setPositiveButton(resources.getString(R.string.action_sure),
                            (dlg, w) -> onDeleteConfirmed(position, dlg, w))
                    .setCustomView(null);
            CommonDialog dialog = builder.create();
            // Not cancelable, so the user must choose one of the two buttons.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 设置图片是否需要添加水印
     *
     * @param mNeedAddWaterFlag
     */
    public void setNeedAddWaterFlag(boolean mNeedAddWaterFlag) {
        // Read by uploadFile for each upload, so a change applies only to later uploads.
        this.needAddWaterFlag = mNeedAddWaterFlag;
    }

}
