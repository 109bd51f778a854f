/*
 * Uploads a picked or captured image to the server and reports the outcome through the upload
 * callback inherited from UploadImageHelper. uploadFile sends the temporary file as a multipart
 * request through ApiHelper. On success it builds a PhotoSelectResult that pairs the local
 * compressed path with the returned remote URL. A non-success code, empty content or a transport
 * failure becomes an error instead. The temporary file is deleted after either outcome, so it must
 * not be reused afterwards.
 */
package com.ixratia.flutterfacade.uploadimage;

import android.content.Context;
import android.net.Uri;

import com.sz.ucar.commonsdk.http.key.MapiResultCode;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageHelper;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.MultiRequest;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

import java.io.File;

public class FlutterUploadImageHelper extends UploadImageHelper {

    /**
     * Passed to each ResponseCallback, which ties the request to this model.
     */
    private IModel model;

    public FlutterUploadImageHelper(Context context, IModel model) {
        super(context);
        this.model = model;
    }

    @Override
    public void uploadFile(final String localPath, final Uri uri, final File mTmpFile, boolean isNeedWaterMarker) {
        // A null or missing temp file returns without calling the upload callback at all.
        if (null == mTmpFile || !mTmpFile.exists()) return;

        MultiRequest uploadImageRequest = new FlutterUploadImageRequest();
        uploadImageRequest.setFile(mTmpFile);

        ApiHelper.sendFileRequest(getContext(), uploadImageRequest, new ResponseCallback<Response<FlutterUploadImageResponse>>(model) {

            @Override
            public void success(Response<FlutterUploadImageResponse> data) {
                if (mUploadCallback != null) {
                    // A response can arrive on the success path and still carry a failing code;
                    // the server message then becomes the error.
                    if (data.getCode() != MapiResultCode.SUCCESS.value()) {
                        mUploadCallback.onError(new IllegalStateException(data.getMsg()));
                    } else {
                        if (data.getContent() == null) {
                            mUploadCallback.onError(new IllegalStateException("服务器返回数据非法"));
                        } else {
                            String             imageUrl = data.getContent().getImageUrl();
                            PhotoSelectResult result  = new PhotoSelectResult();
                            result.setSelected(true);
                            result.setCompressPath(localPath);
                            result.setUri(uri);
                            // The original path field holds the remote image URL, while the
                            // compress path keeps the local file.
                            result.setOriginalPath(imageUrl);
                            result.setNoFallback(isNeedWaterMarker);
                            mUploadCallback.onSuccess(result);
                        }
                    }
                }
                // Runs whether or not a callback is set, so the temp file is removed once the
                // response is handled; the println only logs whether the delete succeeded.
                boolean delete = mTmpFile.delete();
                System.out.println(delete);
            }

            @Override
            protected void failure(Response<FlutterUploadImageResponse> data) {
                if (mUploadCallback != null) {
                    // Transport failures report a fixed message and not the server's text.
                    mUploadCallback.onError(new Exception("照片上传失败"));
                }
                boolean delete = mTmpFile.delete();
                System.out.println(delete);
            }
        });

    }


}
