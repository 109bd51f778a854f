/*
 * Public entry points for face verification: a license-gated launch of LivenessActivity, and an
 * upload that checks a captured face against identity-card data. authorizeAndStartLiveness hands
 * off to a background AuthorizeThread, which later calls back into startLivenessActivity and
 * runOnUiThreadIfAlive. verifyFace writes both images to temp files, AES-encrypts the request
 * fields with the caller's key, posts a multipart request and decodes the encrypted reply. The
 * temp files are removed when either response callback fires. The static server flag is shared by
 * all calls and is read when verifyFace builds its URL.
 */
package com.lorvalix.live;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;

import com.lorvalix.live.vo.VerifyResult;

import callback.VerifyCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.camera.MultipartPoster;
import crypto.AesCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人证校验接口类
 */
public class LiveHelper {

    /** 是否使用测试服务器 */
    private static boolean useTestServer = true;

    /**
     * 设置是否使用测试服务器
     *
     * @param use 是否使用测试服务器
     */
    public static void setUseTestServer(boolean use) {
        // Takes effect on the next verifyFace call; requests already built keep their URL.
        useTestServer = use;
    }

    /**
     * 动作活体枚举
     */
    public enum ActionType {
        /**
         * 无动作
         */
        NONE(0),
        /**
         * 眨眼
         */
        BLINK(1),
        /**
         * 张嘴
         */
        MOUTH(2),
        /**
         * 水平摇头
         */
        POS_YAW(3),
        /**
         * 上下点头
         */
        POS_PITCH(4);

        /**
         * Integer code sent to LivenessActivity in place of the enum constant.
         */
        private int mInterVal;

        private ActionType(int n) {
            mInterVal = n;
        }

        public int getValue() {
            return mInterVal;
        }
    }

    /**
     * 开启LivenessActivity
     */
    static void startLivenessActivity(final Activity activity, final int cameraId, final int requestCode,
                                      final ActionType... actionTypes) {
        Intent intent = new Intent(activity, LivenessActivity.class);
        // Only the two standard Android facing ids, back (0) and front (1), are forwarded; any
        // other value, such as -1, leaves the cameraId extra unset.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                || cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            intent.putExtra("cameraId", cameraId);
        }

        // Each action becomes its integer code in call order, so BLINK then MOUTH is sent as [1,
        // 2]; a null or empty array sends no list at all.
        if (actionTypes != null && actionTypes.length != 0) {
            ArrayList<Integer> actionlist = new ArrayList<Integer>(actionTypes.length);
            for (ActionType action : actionTypes) {
                actionlist.add(action.getValue());
            }
            intent.putIntegerArrayListExtra("actionTypeList", actionlist);
        }
        // The result comes back to the calling activity's onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The action is silently dropped when the activity is null or already finishing.
     */
    static void runOnUiThreadIfAlive(final Activity activity, final Runnable action) {
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(action);
        }
    }

    /**
     * 传入授权流程的回调，目前未声明方法
     */
    public interface LivenessCallback {
    }

    /**
     * Returns at once; the license check and any launch happen later on a new background thread.
     */
    public static void authorizeAndStartLiveness(final Activity activity, final int cameraId, int requestCode,
                                      LivenessCallback callback, final ActionType... actionTypes) {
        // 创建获取license的线程
        AuthorizeThread check = new AuthorizeThread(activity, cameraId, requestCode, actionTypes, callback);
        // 防止activity已经注毁
        if (activity == null || activity.isFinishing()) {
            // A null or finishing activity starts nothing and reports nothing, and the thread
            // built above is never started.
            return;
        }
        check.start();
    }


    /**
     * The response callback may run on whatever thread MultipartPoster uses; callers must
     * switch to the UI thread themselves.
     */
    public static void verifyFace(final String appid,
                                  final String key,
                                  byte[] image,
                                  byte[] imageEnv,
                                  String delta,
                                  String faceImageType,
                                  String idcardName,
                                  String idcardNumber,
                                  final VerifyCallback callback) {
        final String url;
        if (useTestServer) {
            url = String.format("%s/%s", "https://faceid-test.example/api", "verifyFace");
        } else {
            url = String.format("%s/%s", "https://faceid.example/api", "verifyFace");
        }

        // Device details travel as request headers rather than in the encrypted body.
        Map<String, String> headerMap = getDeviceInfo();
        Map<String, Object> bodyMap = new HashMap<>();
        try {
            // The multipart poster sends files, so both byte arrays are first written to temp JPEG
            // files, which deleteFiles removes once a response arrives.
            File cacheImage = File.createTempFile("image", ".jpg");
            FileOutputStream fos = new FileOutputStream(cacheImage);
            fos.write(image);
            fos.close();

            File cacheImageEnv = File.createTempFile("imageEnv", ".jpg");
            FileOutputStream fosEnv = new FileOutputStream(cacheImageEnv);
            fosEnv.write(imageEnv);
            fosEnv.close();

            JSONObject bodyJson = new JSONObject();
            bodyJson.put("method", "verifyFace");
            bodyJson.put("idcard_name", idcardName);
            bodyJson.put("idcard_number", idcardNumber);
            bodyJson.put("delta", delta);
            bodyJson.put("face_image_type", faceImageType);

            // The same key encrypts the request payload here and decrypts the response content
            // below.
            AesCipher aesCipher = new AesCipher(key);
            // Only the identity fields, delta and image type go inside the encrypted q field;
            // appid and the two image files are sent as plain parts.
            bodyMap.put("q", aesCipher.encrypt(bodyJson.toString()));
            bodyMap.put("appid", appid);
            bodyMap.put("image", cacheImage);
            bodyMap.put("imageEnv", cacheImageEnv);


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Both paths delete the temp files first, so cleanup happens whatever the outcome.
        MultipartPoster.PostCallback responseCallback = new MultipartPoster.PostCallback() {
            @Override
            public void onError(Exception cause) {
                deleteFiles(bodyMap);
                if (callback != null) {
                    callback.onError(cause);
                }
            }

            @Override
            public void onSuccess(String response) {
                deleteFiles(bodyMap);
                // A null response is reported as an error rather than as a VerifyResult.
                if (response == null) {
                    if (callback != null) {
                        callback.onError(new Exception("failed to verify face, response is null"));
                    }
                    return;
                }
                VerifyResult verifyResult = new VerifyResult();

                try {
                    JSONObject obj = new JSONObject(response);
                    // optInt yields 0 when code is missing, which is then handled like any other
                    // non-success code.
                    int code = obj.optInt("code");
                    String msg = obj.optString("msg");

                    verifyResult.setMsg(msg);
                    verifyResult.setCode(code);

                    // Only code 1 carries encrypted content; for example {"code":0,"msg":"x"}
                    // still reaches onSuccess with code 0 and msg "x", and the verify fields are
                    // not filled.
                    if (code == 1) {
                        // getString throws when content is absent, so a code-1 reply without it
                        // ends in onError.
                        String content = obj.getString("content");
                        AesCipher aesCipher = new AesCipher(key);
                        content = aesCipher.decrypt(content);

                        JSONObject contentJson = new JSONObject(content);
                        boolean verifyResultResult = contentJson.optBoolean("verify_result");
                        String verifySource = contentJson.optString("verify_source");
                        String verifyConfidence = contentJson.optString("verify_confidence");
                        String verifyThresholds = contentJson.optString("verify_thresholds");

                        verifyResult.setResult(verifyResultResult);
                        verifyResult.setChannel(verifySource);
                        verifyResult.setConfidence(verifyConfidence);
                        verifyResult.setThresholds(verifyThresholds);
                    }
                    // Server-side failures also arrive through onSuccess, so callers must check
                    // the result code.
                    if (callback != null) {
                        callback.onSuccess(verifyResult);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e);
                    }
                }

            }
        };
        MultipartPoster.postAsync(url, headerMap, bodyMap, responseCallback);

    }

    /**
     * Deletes only File values and skips strings such as q and appid; the return value of delete
     * is ignored.
     */
    private static void deleteFiles(Map<String, Object> parts) {
        for (Object part : parts.values()) {
            if (part instanceof File) {
                ((File) part).delete();
            }
        }
    }

    /**
     * Header map with a fixed ua of android plus the build device name and the OS release.
     */
    private static Map<String, String> getDeviceInfo() {
        Map<String, String> headMiniMap = new HashMap<>();
        headMiniMap.put("ua", "android");
        headMiniMap.put("device", Build.DEVICE);
        headMiniMap.put("version", Build.VERSION.RELEASE);
        return headMiniMap;
    }

}
