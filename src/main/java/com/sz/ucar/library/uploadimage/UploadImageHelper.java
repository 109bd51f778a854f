/*
 * Uploads a local image file to the configured URL and reports the outcome through an
 * UploadCallback. The path is turned into a Uri and copied into a temp file in the app's files
 * directory. The copy is then either passed on as is (when small-picture direct upload applies) or
 * run through ImageCompressor. When isNeedWaterMarker is set it is also re-encoded through
 * BitmapProcessor and PhotoUtils. Finally it is posted as a multipart request through
 * CommonApiHelper. There are two parallel flows: a tag-based one that reports monitor events and
 * can be cancelled by tag, and a LoadingCallback one built on PhotoHttpMultiRequest. Both share
 * mCompositeDisposable, mContext and mUploadCallback, which release() clears and upload() partly
 * restores.
 */
package com.sz.ucar.library.uploadimage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import utils.FileUriUtils;
import utils.PhotoUtils;

import app.image2.CompressConfig;
import app.image2.ImageCompressor;
import app.image2.ResultCallback;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonFileUploadCallback;
import com.sz.ucar.commonsdk.http.core.CommonHttpMultiRequest;
import com.sz.ucar.commonsdk.http.key.MapiResultCode;
import com.sz.ucar.library.uploadimage.mapi.PhotoHttpMultiRequest;
import com.sz.ucar.library.uploadimage.mapi.PhotoUploadCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import layout.ScreenUtils;

import loading.LoadingCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import monitor.MonitorManager;

/**
 * Upload settings live per instance; they are seeded once from UploadImageConfig and can then be
 * changed through the setters before upload is called.
 */
public class UploadImageHelper {
    /**
     * Event names passed to MonitorManager.reportEvent: the request event when an upload starts,
     * and the success or fail event when the tag-based upload ends.
     */
    public static final String YJ_api_fail = "YJ_api_fail";
    public static final String YJ_api_request = "YJ_api_request";
    public static final String YJ_api_success = "YJ_api_success";

    /**
     * log tag日志显示
     */
    private static final String TAG = UploadImageHelper.class.getSimpleName();
    /**
     * 上传图片最大大小
     */
    private int uploadImageMaxSize;
    /**
     * 上传图片接口url
     */
    private String uploadUrl;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 是否按屏幕尺寸压缩
     */
    private boolean isCompressByScreen = true;

    /**
     * 小图是否直接上传原图，默认：false
     */
    private boolean isSmallPicDirectUpload = false;
    /**
     * 上传图片回调
     */
    protected UploadCallback mUploadCallback;

    /**
     * 是否需要自动生成缩略图
     */
    private boolean autoTransformToThumbnail;
    /**
     * Holds the Rx chains of uploads still in progress so cancelUploadRequest can dispose them.
     * upload recreates it when it is null after release, or disposed after a cancel, because a
     * disposed CompositeDisposable would dispose each chain added to it at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Milliseconds recorded by reportUploadStart and read by reportUploadEnd to compute
     * requestCost. It is one field per instance, so the most recently started upload's time is the
     * one used.
     */
    private long timeStamp;
    /**
     * Tags of the requests sent by the tag-based uploadFile. Only that path adds entries, so only
     * those requests can be cancelled by cancelUploadRequest.
     */
    private List<Object> mUploadRequestTagList = new ArrayList<>();

    /**
     * Keeping the application context avoids holding a short-lived context such as an Activity.
     * Size, URL and thumbnail flag are copied here once, so later changes in UploadImageConfig do
     * not reach this instance.
     */
    public UploadImageHelper(Context mContext) {
        this.mContext = mContext.getApplicationContext();
        uploadImageMaxSize = UploadImageConfig.getUploadImageMaxSize();
        uploadUrl = UploadImageConfig.getUploadUrl();
        autoTransformToThumbnail = UploadImageConfig.isAutoTransformToThumbnail();
    }

    /**
     * 源文件复制到目标文件
     *
     * @param src  源文件
     * @param dest 目标文件
     */
    public static void copyFile(File src, File dest) {
        // Returns with dest untouched when the source is missing, is not a regular file, or cannot
        // be read. Callers can only tell from whether dest exists.
        if (!src.exists()) {
            return;
        }
        if (!src.isFile()) {
            return;
        }
        if (!src.canRead()) {
            return;
        }
        //如果目标文件的父级目录不存在
        if (!dest.getParentFile().exists()) {
            //创建父级目录
            dest.getParentFile().mkdirs();
        }
        //如果目标文件存在则删除
        if (dest.exists()) {
            // Removing an existing dest first makes sure no earlier content is left at that path
            // before the new bytes are written.
            dest.delete();
        }
        //开始拷贝准备工作
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            //打开输入流
            fi = new FileInputStream(src);
            //打开输出流
            fo = new FileOutputStream(dest);
            // Copies in 1 KB chunks until read reports end of stream with -1.
            byte[] buff = new byte[1024];
            for (int len = -1; (len = fi.read(buff)) > 0; ) {
                fo.write(buff, 0, len);
            }
            fi.close();
            fo.close();
        } catch (FileNotFoundException e) {
            // Errors are printed and not passed on; the method returns nothing either way.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return;
    }

    /**
     * 压缩图片
     *
     * @param sourceImagePath 图片地址
     * @return 返回压缩后的图片
     */
    private String compressImage(String sourceImagePath) {
        // decodeFile returns null when the file cannot be decoded; that result is handed to
        // BitmapProcessor.process together with the context.
        Bitmap sourceBitmap = BitmapFactory.decodeFile(sourceImagePath);
        Bitmap bitmapAfterScale = BitmapProcessor.process(mContext, sourceBitmap);
        // The source bitmap is recycled right after processing, and System.gc follows as a hint so
        // the decoded pixels can be freed before saving.
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            System.gc();
        }
        // saveBitmap writes the processed bitmap and returns its path; an empty path becomes null.
        String path = PhotoUtils.saveBitmap(bitmapAfterScale, sourceImagePath, mContext, true);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return path;
    }

    /**
     * 处理Uri
     */
    private Observable resolveUriAsync(Uri uri) {
        // The create block runs on the io scheduler and its items arrive on the main thread, so
        // the flatMap in upload starts on main and has to resubscribe its inner observable on io.
        return Observable.create(emitter -> emitCompressedFromUri(uri, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 格式化时间
     */
    private String getTimestamp(long times) {
        // Uses the default time zone with the pattern yyyy-MM-dd HH:mm:ss:SSS, with milliseconds
        // after a colon. It returns an empty string if one of the two caught exceptions is thrown.
        String timestamp = "";
        try {
            Date tmpDate = new Date(times);
            timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS").format(tmpDate);
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * Always starts from a temp copy of the Uri's content. With direct upload enabled, a copy at
     * or under uploadImageMaxSize bytes is emitted unchanged; for example, with a limit of 512000,
     * a 300000-byte copy skips compression.
     */
    private void emitCompressedFromUri(Uri uri, ObservableEmitter emitter) {
        File source = uriToFile(mContext, uri);
        if (isSmallPicDirectUpload && source.length() <= uploadImageMaxSize) {
            emitter.onNext(source);
            emitter.onComplete();
        } else {
            // Larger files, or any file when direct upload is off, go through ImageCompressor. The
            // mode chosen depends on isCompressByScreen.
            ImageCompressor compressor = ImageCompressor.with(mContext).load(source);
            if (isCompressByScreen) {
                compressor = compressor.mode(2);
                CompressConfig config = compressor.config();
                // In screen mode the compressor's maxHeight is the screen height and its maxWidth
                // is the uploadImageMaxSize value.
                config.maxHeight = ScreenUtils.getScreenHeight(mContext);
                config.maxWidth = uploadImageMaxSize;
            } else {
                compressor = compressor.mode(3);
            }
            compressor.compress(new ResultCallback() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // A compression error reaches the subscriber's error handler, which reports
                    // the generic upload failure.
                    emitter.onError(e);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(Object result) {
                    File file = (File) result;
                    // The temp copy is deleted only when the compressor produced a different file;
                    // if the same path comes back, that file is the one to upload and is kept.
                    if (source != null && file != null && !TextUtils.equals(source.getPath(), file.getPath())) {
                        //删除 source 无用的临时文件
                        source.delete();
                    }
                    emitter.onNext(file);
                }

                @Override
                public void onFinish() {
                    // Completion is signalled when the compressor reports that it has finished,
                    // not in onSuccess.
                    emitter.onComplete();
                }
            });
        }
    }

    /**
     * With isNeedWaterMarker set, the file is decoded, processed and re-saved by compressImage,
     * and the new file is emitted. Otherwise the given file is emitted as is, and exactly one file
     * is emitted.
     */
    private void emitMaybeCompressed(File source, boolean isNeedWaterMarker, ObservableEmitter emitter) {
        String compressPath = source.getAbsolutePath();
        File res = isNeedWaterMarker ? new File(compressImage(compressPath)) : source;
        emitter.onNext(res);
    }

    /**
     * Same steps as emitMaybeCompressed, used by the LoadingCallback flow.
     */
    private void emitMaybeCompressedAlt(File source, boolean isNeedWaterMarker, ObservableEmitter emitter) {
        String compressPath = source.getAbsolutePath();
        File res = isNeedWaterMarker ? new File(compressImage(compressPath)) : source;
        emitter.onNext(res);
    }

    /**
     * The work only runs on subscription; upload adds subscribeOn(io) so the bitmap work stays off
     * the main thread.
     */
    private Observable createMaybeCompressObservable(boolean isNeedWaterMarker, File source) {
        return Observable.create(emitter -> emitMaybeCompressed(source, isNeedWaterMarker, emitter));
    }

    /**
     * Hands the Rx result to the tag-based uploadFile, on the main thread.
     */
    private void onCompressedFile(String localPath, Uri uri, boolean isNeedWaterMarker, File file) {
        uploadFile(localPath, uri, file, isNeedWaterMarker);
    }

    /**
     * The throwable is ignored; the callback always gets the same localized failure message.
     */
    private void reportUploadError(Throwable e) {
        if (mUploadCallback != null) {
            mUploadCallback.onError(new Exception(mContext.getString(R.string.upload_image_view_fail_to_upload_pictures)));
        }
    }

    /**
     * From API 24 the content is streamed through ContentResolver; before that a filesystem path
     * is looked up and copied. Both ways produce a new temp file, so the delete after compression
     * only touches the copy.
     */
    public static File uriToFile(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return copyContentUriToFile(uri, context);
        } else {
            return resolveUriToFile(context, uri);
        }
    }

    /**
     * Same as createMaybeCompressObservable, for the LoadingCallback flow.
     */
    private Observable createMaybeCompressObservableAlt(boolean isNeedWaterMarker, File source) {
        return Observable.create(emitter -> emitMaybeCompressedAlt(source, isNeedWaterMarker, emitter));
    }

    /**
     * Hands the Rx result to the LoadingCallback uploadFile.
     */
    private void onCompressedFileWithRequest(LoadingCallback loadingCallback, String localPath, Uri uri, boolean isNeedWaterMarker, File file) {
        uploadFile(loadingCallback, localPath, uri, file, isNeedWaterMarker);
    }

    /**
     * Same generic failure report as reportUploadError, used by the LoadingCallback flow.
     */
    private void reportUploadErrorAlt(Throwable e) {
        if (mUploadCallback != null) {
            mUploadCallback.onError(new Exception(mContext.getString(R.string.upload_image_view_fail_to_upload_pictures)));
        }
    }

    /**
     * Reports the URL, the end time, a fixed showLoading value and requestCost in milliseconds;
     * for example, a start at 1000 and an end at 3500 give "2500".
     */
    private void reportUploadEnd(String des, CommonHttpMultiRequest request) {
        Map<String, String> params = new HashMap<>();
        params.put("url", request.getUrlAction());
        long requestEnd = System.currentTimeMillis();
        params.put("requestEnd", getTimestamp(requestEnd));
        params.put("showLoading", "true");
        params.put("requestCost", "" + (requestEnd - timeStamp));
        //上报上传图片接口的监测数据
        MonitorManager.getInstance().reportEvent(mContext, des, params);
    }

    /**
     * Called from the upload callback's onStart; it sets timeStamp, which reportUploadEnd later
     * reads.
     */
    private void reportUploadStart(CommonHttpMultiRequest request) {
        Map<String, String> params = new HashMap<>();
        params.put("url", request.getUrlAction());
        timeStamp = System.currentTimeMillis();
        params.put("requestStart", getTimestamp(timeStamp));
        MonitorManager.getInstance().reportEvent(mContext, YJ_api_request, params);
    }

    private static File copyContentUriToFile(Uri uri, Context context) {
        File file = null;
        if (null == uri) {
            return null;
        }
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            try {
                ContentResolver resolver = context.getContentResolver();
                String tempPath = createTempImagePath();
                InputStream is = resolver.openInputStream(uri);
                File tempFile = new File(tempPath);
                FileOutputStream os = new FileOutputStream(tempFile);
                int len = 0;
                byte[] buffer = new byte[1024];
                while ((len = is.read(buffer)) > 0) {
                    os.write(buffer, 0, len);
                }
                file = tempFile;
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
        return null;
    }

    /**
     * 解析Uri获取真实文件
     */
    private static File resolveUriToFile(Context context, Uri uri) {
        File result = null;
        if (context == null || uri == null) {
            return null;
        }
        String srcPath = null;
        String uriScheme = uri.getScheme();
        if (uriScheme == null) {
            srcPath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(uriScheme)) {
            srcPath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(uriScheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int colIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (colIndex > -1) {
                        srcPath = cursor.getString(colIndex);
                    }
                }
                cursor.close();
            }
        }
        if (!TextUtils.isEmpty(srcPath)) {
            result = new File(createTempImagePath());
            File srcFile = new File(srcPath);
            copyFile(srcFile, result);
        }
        return result;
    }

    /**
     * Each call gives a unique name through a random UUID in the app's internal files directory,
     * always with a .jpg suffix whatever the real format.
     */
    private static String createTempImagePath() {
        return BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/" + "temp_" + UUID.randomUUID() + ".jpg";
    }


    /**
     * 取消上传请求
     */
    public void cancelUploadRequest() {
        // Disposing stops pending compression chains, and cancelling the tags stops the tag-based
        // HTTP requests. The next upload replaces the disposed composite.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        for (Object tag : mUploadRequestTagList) {
            CommonApiHelper.cancelRequest(tag);
        }
        mUploadRequestTagList.clear();
    }

    /**
     * Writes the stream's bytes to a new temp file using a 100 KB buffer. On failure the partial
     * file is deleted but the File object is still returned, so a missing file on disk marks the
     * failure.
     */
    public File getFile(ByteArrayOutputStream byteArrayOutputStream) {
        OutputStream output = null;
        InputStream input = null;
        File file = null;
        try {
            file = new File(createTempImagePath());
            if (!file.exists()) {
                file.createNewFile();
            }
            output = new FileOutputStream(file);
            input = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            byte[] buffer = new byte[100 * 1024];
            int length = 0;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null && file.exists()) {
                file.delete();
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 释放资源
     */
    public void release() {
        // After release, mContext and mCompositeDisposable are null. A later upload restores both,
        // but results are dropped until setUploadCallback is called again.
        cancelUploadRequest();
        this.mUploadCallback = null;
        mContext = null;
        mCompositeDisposable = null;
    }

    public void upload(String localPath) {
        // Uploads without the watermark processing step.
        upload(localPath, false);
    }

    public void uploadFile(String localPath, Uri uri, File file, boolean isNeedWaterMarker) {
        // A missing file returns quietly without calling the callback, unlike the LoadingCallback
        // overload.
        if (file == null || !file.exists()) {
            return;
        }
        // The tag is the class name plus the current milliseconds, and it is recorded so
        // cancelUploadRequest can cancel this request.
        String tag = getClass().getSimpleName() + System.currentTimeMillis();
        final CommonHttpMultiRequest commonHttpMultiRequest = buildUploadFileRequest(tag);
        commonHttpMultiRequest.setFile(file);
        mUploadRequestTagList.add(tag);
        CommonApiHelper.uploadFile(mContext, commonHttpMultiRequest, new CommonFileUploadCallback<UploadResponse>() {
            @Override
            public void onStart() {
                reportUploadStart(commonHttpMultiRequest);
            }

            @Override
            public void onProgress(long finished, long total) {

            }

            @Override
            public void onSuccess(UploadResponse response) {
                if (mUploadCallback != null) {
                    // A non-success code goes through onFailure, so the error callback and the
                    // fail event are handled in one place; the server message is not shown to the
                    // callback.
                    if (response.getCode() != MapiResultCode.SUCCESS.value()) {
                        onFailure(new IllegalStateException(response.getMsg()));
                        return;
                    }
                    UploadResponse.ContentBean contentBean = response.getContent();
                    if (contentBean == null) {
                        onFailure(new IllegalStateException(mContext.getString(R.string.upload_image_view_illegal_data_from_server)));
                        return;
                    }
                    String urlPath = contentBean.getImageUrl();
                    // When imageUrl is empty, the URL is taken from the nested re object instead.
                    if (TextUtils.isEmpty(urlPath) && contentBean.getRe() != null) {//imageUrl 为空时取 re 中的地址
                        urlPath = contentBean.getRe().getImageUrl();
                    }
                    PhotoSelectResult photoSelectResult = new PhotoSelectResult();
                    photoSelectResult.setSelected(true);
                    photoSelectResult.setCompressPath(localPath);
                    photoSelectResult.setUri(uri);
                    // originalPath holds the remote URL, while compressPath holds the caller's
                    // local path, not the uploaded temp file.
                    photoSelectResult.setOriginalPath(urlPath);
                    photoSelectResult.setNoFallback(isNeedWaterMarker);
                    if (autoTransformToThumbnail) {
                        //缩略图无需额外处理
                    }
                    //进行上传事件的回调
                    mUploadCallback.onSuccess(photoSelectResult);
                    //监测上传成功
                    reportUploadEnd(YJ_api_success, commonHttpMultiRequest);
                }
                //删除上传的图片文件
                file.delete();
            }

            @Override
            public void onFailure(Throwable e) {
                // With no callback set, no fail event is reported either.
                if (mUploadCallback != null) {
                    if (null != e) {
                        e.printStackTrace();
                    }
                    mUploadCallback.onError(new Exception(mContext.getString(R.string.upload_image_view_fail_to_upload_pictures)));
                    //监测上传失败
                    reportUploadEnd(YJ_api_fail, commonHttpMultiRequest);
                }
                //删除上传的图片文件
                file.delete();
            }
        });
    }

    /**
     * Uses the LoadingCallback flow without watermark processing.
     */
    public void upload(LoadingCallback loadingCallback, String localPath) {
        //执行正常的上传图片流程
        upload(loadingCallback, localPath, false);
    }

    /**
     * 上传图片，异步，压缩后上传.
     *
     * @param localPath 本地照片路径
     */
    public void upload(String localPath, boolean isNeedWaterMarker) {
        // onStart is called synchronously on the calling thread, before any file work starts.
        if (mUploadCallback != null) {
            mUploadCallback.onStart();
        }
        File file = new File(localPath);
        // Restores a context after release or setContext(null), using the application's base
        // context.
        if (mContext == null) {
            mContext = BaseApplication.getInstance().getBaseContext();
        }

        Uri uri = FileUriUtils.getFileUri(mContext, file);

        // Resolve and maybe compress on io, then switch to main, apply the optional watermark step
        // on io, and observe the result on main before calling uploadFile. An error at any stage
        // ends in reportUploadError.
        Disposable disposable =
                resolveUriAsync(uri).flatMap((Function<File, ObservableSource>) resFile -> createMaybeCompressObservable(isNeedWaterMarker, resFile).subscribeOn(Schedulers.io())).observeOn(AndroidSchedulers.mainThread()).subscribe(file1 -> onCompressedFile(localPath, uri, isNeedWaterMarker, (File) file1), throwable -> reportUploadError((Throwable) throwable));

        // The composite is rebuilt when missing or disposed so the new chain is not disposed the
        // moment it is added.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }

    /**
     * getUrlAction reads uploadUrl on each call, so setUploadUrl still affects a request that was
     * built earlier. Subclasses may override this method to supply another request.
     */
    protected CommonHttpMultiRequest buildUploadFileRequest(Object tag) {
        CommonHttpMultiRequest myRequest = new CommonHttpMultiRequest(tag) {
            @Override
            public String getUrlAction() {
                return uploadUrl;
            }
        };
        return myRequest;
    }

    /**
     * This request has no tag, so cancelUploadRequest cannot cancel it.
     */
    protected PhotoHttpMultiRequest buildUploadFileRequest(LoadingCallback loadingCallback) {
        PhotoHttpMultiRequest myRequest = new PhotoHttpMultiRequest(loadingCallback) {
            @Override
            public String getUrlAction() {
                return uploadUrl;
            }
        };
        return myRequest;
    }

    /**
     * 上传文件
     *
     * @param localPath 本地图片路径
     * @param file      需要上传的文件
     */
    public void uploadFile(LoadingCallback loadingCallback, String localPath, Uri uri, File file, boolean isNeedWaterMarker) {
        //如果没有图片文件就提示 上传失败
        if (file == null || !file.exists()) {
            // Here a missing file is reported as the generic upload failure.
            if (mUploadCallback != null) {
                mUploadCallback.onError(new Exception(mContext.getString(R.string.upload_image_view_fail_to_upload_pictures)));
            }
            return;
        }
        PhotoHttpMultiRequest request = buildUploadFileRequest(loadingCallback);
        request.setFile(file);
        PhotoUploadCallBack<UploadResponse> callBack = new PhotoUploadCallBack<UploadResponse>() {
            @Override
            public void success(UploadResponse response) {
                // The URL is extracted before the callback null check, with the same fallback to
                // the re object.
                String urlPath = response.getContent().getImageUrl();
                if (TextUtils.isEmpty(urlPath) && response.getContent().getRe() != null) {//imageUrl 为空时取 re 中的地址
                    urlPath = response.getContent().getRe().getImageUrl();
                }
                if (mUploadCallback != null) {
                    PhotoSelectResult photoSelectResult = new PhotoSelectResult();
                    photoSelectResult.setSelected(true);
                    photoSelectResult.setCompressPath(localPath);
                    photoSelectResult.setUri(uri);
                    photoSelectResult.setOriginalPath(urlPath);
                    photoSelectResult.setNoFallback(isNeedWaterMarker);
                    if (autoTransformToThumbnail) {
                        //缩略图无需额外处理
                    }
                    mUploadCallback.onSuccess(photoSelectResult);
                }
                // The uploaded file is deleted after a success, whether or not a callback is set.
                file.delete();
            }

            @Override
            public void failure(Throwable e) {
                // This flow reports no monitor events, unlike the tag-based one.
                if (mUploadCallback != null) {
                    mUploadCallback.onError(new Exception(mContext.getString(R.string.upload_image_view_fail_to_upload_pictures)));
                }
                //删除上传的图片文件
                file.delete();
            }
        };

        // The callback is linked to its request before the upload starts.
        callBack.setRequest(request);

        CommonApiHelper.uploadFile(mContext, request, callBack);
    }

    /**
     * 上传图片，异步，压缩后上传.
     *
     * @param localPath 本地照片路径
     */
    public void upload(LoadingCallback loadingCallback, String localPath, boolean isNeedWaterMarker) {
        // Same sequence as upload(String, boolean), but it ends in the LoadingCallback uploadFile.
        if (mUploadCallback != null) {
            mUploadCallback.onStart();
        }
        File file = new File(localPath);
        if (mContext == null) {
            mContext = BaseApplication.getInstance().getBaseContext();
        }
        Uri uri = FileUriUtils.getFileUri(mContext, file);
        // Same scheduling as the tag-based chain, using the Alt helpers, with errors going to
        // reportUploadErrorAlt.
        Disposable disposable =
                resolveUriAsync(uri).flatMap((Function<File, ObservableSource>) resFile -> createMaybeCompressObservableAlt(isNeedWaterMarker, resFile).subscribeOn(Schedulers.io())).observeOn(AndroidSchedulers.mainThread()).subscribe(file1 -> onCompressedFileWithRequest(loadingCallback, localPath, uri, isNeedWaterMarker, (File) file1), throwable -> reportUploadErrorAlt((Throwable) throwable));

        // Rebuilt when missing or disposed, for the same reason as in the other upload.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }

    public Context getContext() {
        return mContext;
    }

    public int getUploadImageMaxSize() {
        return uploadImageMaxSize;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public boolean isAutoTransformToThumbnail() {
        return autoTransformToThumbnail;
    }

    public boolean isCompressByScreen() {
        return isCompressByScreen;
    }

    public boolean isSmallPicDirectUpload() {
        return isSmallPicDirectUpload;
    }

    public void setAutoTransformToThumbnail(boolean autoTransformToThumbnail) {
        this.autoTransformToThumbnail = autoTransformToThumbnail;
    }

    public void setCompressByScreen(boolean compressByScreen) {
        isCompressByScreen = compressByScreen;
    }

    /**
     * Stores the context as given; unlike the constructor, it does not switch to the application
     * context.
     */
    public void setContext(Context context) {
        mContext = context;
    }

    public void setSmallPicDirectUpload(boolean smallPicDirectUpload) {
        isSmallPicDirectUpload = smallPicDirectUpload;
    }

    public void setUploadCallback(UploadCallback uploadCallback) {
        this.mUploadCallback = uploadCallback;
    }

    /**
     * The value is compared with the file length in bytes for direct upload, and is also used as
     * the compressor's maxWidth in screen mode.
     */
    public void setUploadImageMaxSize(int uploadImageMaxSize) {
        this.uploadImageMaxSize = uploadImageMaxSize;
    }

    public void setUploadUrl(@NonNull String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * Both upload flows share these callbacks; onError always receives a new Exception carrying
     * the localized failure message, never the original cause.
     */
    public interface UploadCallback {

        void onStart();

        void onSuccess(PhotoSelectResult photoSelectResult);

        void onError(Throwable e);
    }
}
