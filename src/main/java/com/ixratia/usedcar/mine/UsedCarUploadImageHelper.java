/*
 * Sends a locally compressed image to the server and reports the outcome through the upload
 * callback inherited from UploadImageHelper. uploadFile acts only when the compressed file exists.
 * It wraps the file in an UploadImageRequest, and ApiHelper.sendFileRequest delivers the reply to
 * an anonymous ResponseCallback built with the stored model. A success reply is still checked for
 * its result code and content before a PhotoSelectResult is built, while a failure reply yields a
 * generic error. Both paths delete the compressed file after the callback runs.
 */
package com.ixratia.usedcar.mine;

import android.content.Context;
import android.net.Uri;

import com.sz.ucar.commonsdk.http.key.MapiResultCode;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageHelper;
import com.ixratia.usedcar.R;
import com.ixratia.flutterfacade.uploadimage.FlutterUploadImageResponse;
import com.ixratia.usedcar.mine.request.UploadImageRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.MultiRequest;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.ixratia.zpack.core.mvvm.IModel;

import java.io.File;

public class UsedCarUploadImageHelper extends UploadImageHelper {
    /**
     * Passed to each ResponseCallback this helper creates; it is set once in the constructor.
     */
    private IModel model;

    public UsedCarUploadImageHelper(Context context,IModel mode) {
        super(context);
        model = mode;
    }

    @Override
    public void uploadFile(String compressPath, final Uri destinationUri, final File compressFile,boolean isNeedWaterMarker) {
        // A null or missing file returns at once, so neither onSuccess nor onError fires for that
        // call.
        if (compressFile != null && compressFile.exists()) {
            MultiRequest uploadImageRequest = new UploadImageRequest();
            uploadImageRequest.setFile(compressFile);
            ApiHelper.sendFileRequest(getContext(), uploadImageRequest, new ResponseCallback<Response<FlutterUploadImageResponse>>(model) {

                @Override
                public void success(Response<FlutterUploadImageResponse> response) {
                    if (mUploadCallback != null) {
                        // Reaching success does not mean the upload worked: any code other than
                        // MapiResultCode.SUCCESS becomes an error carrying the server message.
                        if (response.getCode() != MapiResultCode.SUCCESS.value()) {
                            mUploadCallback.onError(new IllegalStateException(response.getMsg()));
                        } else if (response.getContent() == null) {
                            mUploadCallback.onError(new IllegalStateException(getContext().getString(R.string.upload_image_view_illegal_data_from_server)));
                        } else {
                            String fileUrl = response.getContent().getImageUrl();
                            PhotoSelectResult result = new PhotoSelectResult();
                            result.setSelected(true);
                            result.setCompressPath(compressPath);
                            result.setUri(destinationUri);
                            // The server image URL goes into originalPath, while compressPath and
                            // destinationUri keep the local references.
                            result.setOriginalPath(fileUrl);
                            result.setNoFallback(isNeedWaterMarker);
                            mUploadCallback.onSuccess(result);
                        }
                    }
                    // Runs after the callback returns, so the file still exists while onSuccess or
                    // onError executes; the delete result is only printed.
                    System.out.println(compressFile.delete());
                }

                @Override
                protected void failure(Response<FlutterUploadImageResponse> response) {
                    if (mUploadCallback != null) {
                        mUploadCallback.onError(new Exception(getContext().getString(R.string.upload_image_view_fail_to_upload_pictures)));
                    }
                    System.out.println(compressFile.delete());
                }
            });
        }
    }
}
