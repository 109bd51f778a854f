/*
 * Runs the add-photo flow for one screen. After init binds it to an activity, addPhoto asks for
 * storage and camera permissions, then opens an action sheet or the camera, and onActivityResult
 * routes the camera, gallery and preview results back here. Each chosen photo passes through
 * getRotate, which writes it upright by its EXIF angle on an IO thread, and then goes to
 * FlutterUploadImageHelper for upload. The shared mUploadingCount holds how many uploads of the
 * current batch are still open; the callback built in initParam lowers it, closes the loading
 * dialog at zero, records results in mSelectPhotoPathList and forwards them to
 * AssetUploadImageListener. One static instance holds all this state, so init must run before the
 * other calls, and onDestroy releases the helper and deletes the queued camera files.
 */
package com.ixratia.flutterfacade.uploadimage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.dialog.LoadingDialog;
import app.photo.PhotoPickerHelper;
import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.sz.ucar.library.photofactory.photo.utils.PhotoCaptureManager;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageConfig;
import com.sz.ucar.library.uploadimage.UploadImageHelper;
import com.ixratia.usedcar.base.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import toast.ToastUtil;
import app.viewmodel2.BaseModel;
import utils.PhotoUtils;

/**
 * Implements the action-sheet listener so the sheet shown in addPhoto reports the chosen option
 * back through onClick.
 */
public class FlutterUploadImageUtil
        implements AssetActionSheetView.OnActionSheetSelected {

    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the three results
     * apart by them, so they must stay distinct.
     */
    public static final int pickPhotoRequestCode = 0x1000;

    public static final int takePhotoRequestCode = 0x01;
    public static final int previewPhotoRequestCode = 0x1002;

    /**
     * After init only one of mFlutterActivity and mActivity is non-null, since each init overload
     * clears the other, and the launch methods use whichever is set.
     */
    private Activity mFlutterActivity;

    private FragmentActivity mActivity;
    /**
     * Path of the last camera photo after rotation; addToDeleteList queues this path for deletion.
     */
    private String mPhotoPath;

    /**
     * Rebuilt on each init; it creates the camera intent and later gives the path the camera wrote
     * to.
     */
    private PhotoCaptureManager captureManager;

    public static final int UPLOAD_FROM_GALLERY = 100;
    public static final int UPLOAD_FROM_CAMERA = 101;

    private static final int DEFAULT_MAX_IMAGE_COUNT = 9;

    private static final String[] PERMISSIONS = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Eager singleton, so every caller shares the fields below; init replaces the activity, helper
     * and callback but keeps the photo list, counts and listener.
     */
    private static FlutterUploadImageUtil instance = new FlutterUploadImageUtil();

    private FlutterUploadImageHelper mHelper;

    /**
     * Set by both init overloads and used for dialogs, toasts, resources and the application
     * context when a rotated bitmap is saved.
     */
    private Activity mContex;

    private UploadImageHelper.UploadCallback mCallback;

    /**
     * UPLOAD_FROM_GALLERY or UPLOAD_FROM_CAMERA for the latest batch; only a camera batch adds
     * files to mToDeleteSet.
     */
    private int mFlag;

    private boolean isSupportGallery;

    /**
     * Read once, when the single instance is created.
     */
    private boolean isDeletePhotoAfterUpload = UploadImageConfig.isDeletePhotoAfterUpload();

    private LoadingDialog mUploadingDialog;

    private AssetUploadImageListener assetUploadImageListener;

    private int maxImageCount = DEFAULT_MAX_IMAGE_COUNT;

    /**
     * Photos already held, from setImageUrlList plus each successful upload; its size is passed to
     * the picker as the number already taken.
     */
    private ArrayList<PhotoSelectResult> mSelectPhotoPathList = new ArrayList<>();

    /** 选择的图片数量 */
    private int selectPhotoSize;

    /** 上传中的图片计数 */
    private AtomicInteger mUploadingCount = new AtomicInteger();

    /**
     * Camera files to delete in onDestroy, which sets this field to null.
     */
    private Set<String> mToDeleteSet = new HashSet<>();

    private FlutterUploadImageUtil() {
    }

    public static FlutterUploadImageUtil getInstance() {
        return instance;
    }

    /** 选择图片 */
    private void choosePic() {
        if (null != mActivity) {
            // Passes both the limit and the number of photos already held; the picker result comes
            // back through onActivityResult with pickPhotoRequestCode.
            PhotoPickerHelper.pickPhotos(mActivity, maxImageCount, mSelectPhotoPathList.size(), pickPhotoRequestCode);
        } else if (null != mFlutterActivity) {
            PhotoPickerHelper.pickPhotos(mFlutterActivity, maxImageCount, mSelectPhotoPathList.size(), pickPhotoRequestCode);
        }
    }

    private void dismissLoadingDialog() {
        try {
            // The dismiss is skipped while the activity is finishing, and the field is nulled only
            // after a real dismiss, so showLoadingDialog reuses a dialog that is still open.
            if (mUploadingDialog != null && mUploadingDialog.isShowing() && !mContex.isFinishing()) {
                mUploadingDialog.dismiss();
                mUploadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取保存图片角度的Observable */
    private Observable<String> getRotate(String photoPath) {
        // The first subscribeOn runs the decode, rotate and save work on an IO thread; the later
        // subscribeOn(main) makes subscription, and with it onUploadStart showing the dialog,
        // happen on the main thread, and the result is delivered on the main thread.
        return Observable.<String>create(emitter -> {
            if (TextUtils.isEmpty(photoPath)) {
                // An empty path fails the stream, so the subscriber's error branch reports an
                // upload error and nothing is uploaded.
                emitter.onError(new Throwable("upload photo path is null!"));
                return;
            }

            String outputPath = photoPath;
            // 防止被旋转
            int angle = PhotoUtils.readExifRotation(photoPath);
            // For an angle of 90 the file is decoded, rotated by 90 and saved; if decoding fails
            // or the save gives an empty path, the original path is uploaded unchanged.
            if (angle != 0) {
                Bitmap srcBitmap = BitmapFactory.decodeFile(photoPath);
                if (srcBitmap != null) {
                    Bitmap bitmap = PhotoUtils.rotateBitmap(srcBitmap, angle);
                    String bitmapPath = PhotoUtils.saveBitmap(bitmap, photoPath,
                            mContex.getApplicationContext(), true);
                    if (!TextUtils.isEmpty(bitmapPath)) {
                        outputPath = bitmapPath;
                    }
                }
            }

            emitter.onNext(outputPath);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onUploadStart())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 初始化参数，调用前需要先进行init()
     * @see #init(FragmentActivity)
     * @see #init(Activity)
     */
    private void initParam() {

        // A new helper and callback are built on each init, so an upload URL or size limit set
        // earlier must be set again after init.
        mHelper = new FlutterUploadImageHelper(mContex, new BaseModel());
        mCallback = new UploadImageHelper.UploadCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(PhotoSelectResult ossUploadData) {
                mSelectPhotoPathList.add(ossUploadData);

                // Every finished upload, success or failure, lowers the batch counter; reaching
                // zero ends the batch and closes the dialog.
                final int count = mUploadingCount.decrementAndGet();
                if (count == 0) {
                    dismissLoadingDialog();
                }

                addToDeleteList();

                if (assetUploadImageListener != null) {
                    // isAllSuccess is true only when this success was the last open upload of the
                    // batch, so the counter is now zero.
                    assetUploadImageListener.onSuccess(ossUploadData.getOriginalPath(), !isUploading());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                final int countError = mUploadingCount.decrementAndGet();
                // The check is <= 0 rather than == 0, so the dialog also closes if the counter has
                // gone below zero.
                if (countError <= 0) {
                    dismissLoadingDialog();
                }

                addToDeleteList();

                // 若onError返回true则不显示默认的错误提示框
                boolean isShowErrorToast = true;
                if (assetUploadImageListener != null) {
                    isShowErrorToast = !assetUploadImageListener.onError(throwable);
                }
                if (isShowErrorToast) {
                    ToastUtil.showToast(mContex, throwable.getMessage(), true);
                }
            }

            private void addToDeleteList() {
                if (isDeletePhotoAfterUpload) {
                    // Only camera batches queue a file, and mPhotoPath is set only on the camera
                    // path.
                    if (mFlag == UPLOAD_FROM_CAMERA && mToDeleteSet != null) {
                        if (!TextUtils.isEmpty(mPhotoPath)) {
                            mToDeleteSet.add(mPhotoPath);
                        }
                    }
                }
            }
        };
        mHelper.setUploadCallback(mCallback);
    }

    /** 选择图库回调 */
    private void pickPhotoRequest(Intent data) {
        // An empty or missing list returns before the counter and flag are touched.
        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (photos == null || photos.isEmpty()) {
            return;
        }

        mFlag = UPLOAD_FROM_GALLERY;
        // Sets the count to the batch size before any rotation starts, so isUploading() stays
        // true until every photo of the batch has succeeded or failed.
        mUploadingCount.set(photos.size());

        // The Flutter bridge compares its success count with this value; for example, 3 picked
        // photos need 3 successes before it replies.
        selectPhotoSize = photos.size();
        for (String photoPath : photos) {
            // Each photo gets its own rotate-then-upload stream, so uploads can finish in any
            // order.
            getRotate(photoPath).subscribe(s -> {
                uploadImage(s);
            }, e -> {
                // A rotation failure goes through the same callback as an upload failure, so it
                // also lowers the counter and may show a toast.
                if (null != mCallback) {
                    mCallback.onError(new Throwable(mContex.getResources().
                            getString(R.string.upload_image_upload_error)));
                }
            });
        }
    }

    private void showLoadingDialog() {
        if (mUploadingDialog == null) {
            mUploadingDialog = new LoadingDialog(mContex, R.string.upload_image_view_uploading);
        }
        try {
            if (!mUploadingDialog.isShowing() && !mContex.isFinishing()) {
                mUploadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 开始拍照 */
    private void startToCamera() {
        // Without camera hardware a toast is shown and nothing is launched.
        if (!mContex.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            ToastUtil.showToastRes(R.string.upload_image_view_no_camera_feature);

            return;
        }
        Intent intent;
        try {
            // An IOException from creating the intent is logged and no camera activity starts.
            intent = captureManager.createCaptureIntent();
            if (null != mActivity) {
                mActivity.startActivityForResult(intent, takePhotoRequestCode);
            }
            if (null != mFlutterActivity) {
                mFlutterActivity.startActivityForResult(intent, takePhotoRequestCode);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 添加图片 */
    public void addPhoto() {
        // The call is ignored while a batch is still uploading.
        if (isUploading()) {
            return;
        }
        if (null == mActivity && null == mFlutterActivity) {
            throw new IllegalArgumentException("it must call init(Activity) or init(Fragment) at first");
        }

        Activity activity;
        if (null != mActivity) {
            activity = mActivity;
        } else {
            activity = mFlutterActivity;
        }

        // Nothing happens if permission is denied; when it is granted, the action sheet offers
        // gallery or camera if the gallery is enabled, and otherwise the camera opens at once.
        PermissionUtils.requestPermissions(activity, PERMISSIONS, isSuccess -> {
            if (isSuccess) {
                if (isSupportGallery) {
                    AssetActionSheetView.showActionSheet(activity,this, null);
                } else {
                    startToCamera();
                }
            }
        });
    }

    /** 获取上传好的图片url列表 */
    public List<String> getUploadImageUrlList() {
        List<String> list = new ArrayList<>();

        // fromIterable and toList run here with no scheduler, so list is filled before it is
        // returned; entries with an empty original path are skipped.
        Observable.fromIterable(mSelectPhotoPathList)
                .filter(result -> !TextUtils.isEmpty(result.getOriginalPath()))
                .map(PhotoSelectResult::getOriginalPath)
                .toList()
                .subscribe((Consumer<List<String>>)list::addAll);

        return list;
    }


    /**
     * 必须在调用FlutterUploadImageUtil其他方法前进行初始化
     * @param context 调用该工具类的FragmentActivity
     */
    public void init(FragmentActivity context) {
        // Binds the FragmentActivity path and clears the plain Activity path.
        mContex = context;
        mActivity = context;
        mFlutterActivity = null;
        captureManager = new PhotoCaptureManager(context);

        initParam();
    }

    /**
     * 必须在调用FlutterUploadImageUtil其他方法前进行初始化
     * @param context 调用该工具类的activity
     */
    public void init(Activity context) {
        mContex = context;
        mFlutterActivity = context;
        mActivity = null;
        captureManager = new PhotoCaptureManager(context);

        initParam();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == previewPhotoRequestCode) {
                String photoPath = data.getStringExtra("deleted_photo");

                // Drops each entry whose display path equals the deleted path and stores the rest
                // as a new ArrayList; if no path comes back, equals(null) is false and every entry
                // stays.
                Observable.fromIterable(mSelectPhotoPathList)
                        .filter(result -> !result.getDisplayPath().equals(photoPath))
                        .toList()
                        .map(ArrayList::new)
                        .subscribe(list -> this.mSelectPhotoPathList = list);

            } else if (requestCode == takePhotoRequestCode) { // 拍摄照片回调
                // For the camera, the counter, flag, path and batch size of 1 are set only once
                // rotation has finished, just before the upload.
                getRotate(captureManager.getCurrentPhotoPath()).subscribe(s -> {
                    mUploadingCount.set(1);
                    mFlag = UPLOAD_FROM_CAMERA;
                    mPhotoPath = s;
                    selectPhotoSize = 1;
                    uploadImage(s);
                }, e -> {
                    if (null != mCallback) {
                        mCallback.onError(new Throwable(mContex.getResources().
                                getString(R.string.upload_image_uploading)));
                    }
                });
            } else if (requestCode == pickPhotoRequestCode) {//上传图库
                pickPhotoRequest(data);
            }
        }
    }

    /** 选择页面的回调 */
    @Override
    public void onClick(int flag) {
        if (flag == AssetActionSheetView.CHOOSE_PICTURE) { // 上传图库
            choosePic();
        } else if (flag == AssetActionSheetView.TAKE_PICTURE) { // 拍摄照片
            chooseTakePic();
        }
    }

    public void onDestroy() {
        if (null != mHelper) {
            mHelper.release();
        }

        dismissLoadingDialog();

        if (mToDeleteSet != null && !mToDeleteSet.isEmpty()) {
            // The files are deleted on a new thread, while the set is cleared and set to null
            // here. Any later addToDeleteList then skips its work until the next time the set is
            // created.
            final List<String> paths = new ArrayList<>(mToDeleteSet);
            mToDeleteSet.clear();
            mToDeleteSet = null;
            new Thread() {
                @Override
                public void run() {
                    for (String path : paths) {
                        new File(path).delete();
                    }
                }
            }.start();
        }

    }

    private void onUploadStart() {
        showLoadingDialog();
    }

    public void previewPhoto(int position, ArrayList<String> photoPaths) {
        // An empty list opens nothing; a preview started here can return a deleted_photo path,
        // which onActivityResult handles.
        if(!photoPaths.isEmpty()) {
            if (null != mFlutterActivity) {
                PhotoPickerHelper.previewUrlsFromActivity(mFlutterActivity, photoPaths, position, false, previewPhotoRequestCode);
            } else {
                PhotoPickerHelper.previewUrlsFromActivity(mActivity, photoPaths, position, false, previewPhotoRequestCode);
            }

        }
    }

    /**
     * 设置图片上传action
     * @param uploadUrlAction 图片上传action
     */
    public void setUploadUrlAction(final String uploadUrlAction) {
        if (mHelper != null) {
            mHelper.setUploadUrl(uploadUrlAction);
        }
    }

    /**
     * Unlike setMaxImageCount, this also empties the held photo list.
     */
    public void updateMaxCount(int limitCount) {
        this.maxImageCount = limitCount;
        mSelectPhotoPathList.clear();
    }

    /** 拍摄照片页面回调 */
    private void chooseTakePic() {
        startToCamera();
    }

    public int getMaxImageCount() {
        return maxImageCount;
    }

    public int getSelectPhotoSize() {
        return selectPhotoSize;
    }

    /**
     * True while the current batch still has uploads that have neither succeeded nor failed.
     */
    public boolean isUploading() {
        return mUploadingCount.get() > 0;
    }

    public void setAssetUploadImageListener(AssetUploadImageListener assetUploadImageListener) {
        this.assetUploadImageListener = assetUploadImageListener;
    }


    /**
     * 开始上传图片
     *
     * @param photoPath 图片地址
     */
    private void uploadImage(String photoPath) {
        mHelper.upload(photoPath);
    }


    /**
     * Stores the given list itself, so later successes are appended to the caller's list.
     */
    public void setImageUrlList(ArrayList<PhotoSelectResult> list){
        this.mSelectPhotoPathList = list;
    }

    public void setMaxImageCount(int maxCount) {
        this.maxImageCount = maxCount;
    }

    /**
     * 设置上传图片大小
     * @param maxImageSize 单位:byte
     */
    public void setMaxImageSize(int maxImageSize) {
        // Uses the helper that initParam creates, so it must be called after init.
        mHelper.setUploadImageMaxSize(maxImageSize);
    }

    /**
     * @param isSupportGallery true 添加图片的时候支持从图库中选取图片
     * @see #addPhoto()
     */
    public void setSupportGallery(boolean isSupportGallery) {
        this.isSupportGallery = isSupportGallery;
    }

    /** 页面上传回调 */
    public interface AssetUploadImageListener {
        /**
         * isAllSuccess is true when this success brought the batch counter to zero.
         */
        void onSuccess(String url, boolean isAllSuccess);

        /**
         * 上传错误
         * @param throwable 错误信息
         * @return true 取消默认提示
         */
        boolean onError(Throwable throwable);
    }
}
