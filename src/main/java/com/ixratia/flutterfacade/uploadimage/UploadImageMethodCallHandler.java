/*
 * Turns a Flutter upload request map into a configured FlutterUploadImageUtil session and sends
 * one Base64-encoded JSON reply through the channel result.
 */
package com.ixratia.flutterfacade.uploadimage;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.ixratia.flutterfacade.model.FlutterResponse;
import com.ixratia.flutterfacade.utils.ParameterUtils;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges a Flutter method call to FlutterUploadImageUtil. The call gets a success result only after
 * every selected photo has uploaded, or a failure result once an upload fails.
 */
public class UploadImageMethodCallHandler {

    /**
     * Successes counted for the current request; it is static, so each process call resets it
     * first.
     */
    public static int uploadNumber;

    private UploadImageMethodCallHandler() {
    }

    public static void process(Activity activity,
                               Map<String, Object> objectMap,
                               MethodChannel.Result result) {
        uploadNumber = 0;

        // A null map returns without replying to result.
        if (null == objectMap) {
            return;
        }

        // 初始化最大数量的图片列表
        List<String> currentImageUrl = (List<String>) objectMap.get("imageUrls");

        final List<String> imageList = new ArrayList<>();
        // A one-element array lets the anonymous listener record that the single reply has already
        // been sent.
        final boolean[] replied = new boolean[1];
        // The limit covers held images plus new ones: maxCount 3 with 2 existing URLs gives 5, and
        // the picker is told 2 are already taken.
        int maxCount = (Integer) objectMap.get("maxCount") + currentImageUrl.size();

        int maxSize = (Integer) objectMap.get("maxSize");

        // maxSize is in megabytes; 0 or less becomes 5, which is passed on as 5 * 1024 * 1024 =
        // 5242880 bytes.
        if (maxSize <= 0) {
            maxSize = 5;
        }

        FlutterUploadImageUtil.getInstance().init(activity);
        FlutterUploadImageUtil.getInstance().setSupportGallery(true);
        FlutterUploadImageUtil.getInstance().setMaxImageCount(maxCount);
        FlutterUploadImageUtil.getInstance().setMaxImageSize(maxSize * 1024 * 1024);


        // Existing URLs are stored as held entries, so the picker counts them toward the limit.
        ArrayList<PhotoSelectResult> list = new ArrayList<>();
        for (String url : currentImageUrl) {
            list.add(new PhotoSelectResult(url));
        }
        FlutterUploadImageUtil.getInstance().setImageUrlList(list);

        FlutterUploadImageUtil.getInstance().setAssetUploadImageListener(new FlutterUploadImageUtil.AssetUploadImageListener() {

            @Override
            public void onSuccess(String url, boolean isAllSuccess) {
                // A null URL is not counted, so such a success cannot complete the batch.
                if (null != url) {
                    uploadNumber++;
                    imageList.add(url);
                }

                // A reply is sent once the number of successes equals the batch size. If any
                // upload fails, a failure result is sent instead.
                if (!replied[0] && FlutterUploadImageUtil.getInstance().getSelectPhotoSize() == uploadNumber) {
                    replied[0] = true;
                    Map<String, Object> map = new HashMap<>();
                    map.put("imageUrls", imageList);

                    FlutterResponse response = FlutterResponse.success(map);

                    result.success(ParameterUtils.encodeBase64(JSON.toJSONString(response)));
                }
            }

            @Override
            public boolean onError(Throwable throwable) {
                // handled is false from UploadErrorHandler, so the default toast still shows; the
                // first error takes the single reply and later successes send nothing.
                boolean handled = UploadErrorHandler.handleUploadError(this, throwable);
                if (!replied[0]) {
                    replied[0] = true;
                    FlutterResponse response = FlutterResponse.failure(throwable.getMessage(), null);
                    result.success(ParameterUtils.encodeBase64(JSON.toJSONString(response)));
                }
                return handled;
            }
        });

        // Starts the permission and selection flow; the reply is sent later from the listener.
        FlutterUploadImageUtil.getInstance().addPhoto();
    }
}
