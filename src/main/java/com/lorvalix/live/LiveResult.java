/*
 * Carries the outcome of a liveness session: a code, a message, a delta string and captured images
 * keyed by name. The RESULT_CODE constants are string resource ids, so a code can be passed
 * straight to a resource lookup to get its display text. The class is Serializable, so it can be
 * put into an Intent extra or a Bundle.
 */
package com.lorvalix.live;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sz.renbeto.live.R;

import java.io.Serializable;
import java.util.Map;

/**
 * 人证校验结果
 */
public class LiveResult implements Serializable {
    /** 成功 */
    public static final int RESULT_CODE_OK = R.string.verify_success;

    /** 校验失败 */
    public static final int RESULT_CODE_ERROR = R.string.verify_error;

    /** 动作混乱 */
    public static final int RESULT_CODE_ACTIONBLEND = R.string.RESULT_CODE_ACTIONBLEND;

    /** 不是音视频 */
    public static final int RESULT_CODE_NOTVIDEO = R.string.RESULT_CODE_NOTVIDEO;

    /** 超时 */
    public static final int RESULT_CODE_TIMEOUT = R.string.RESULT_CODE_TIMEOUT;

    /** 有遮罩 */
    public static final int RESULT_CODE_MASK = R.string.RESULT_CODE_MASK;

    /** 人脸不连续 */
    public static final int RESULT_CODE_FACENOTCONTINUOUS = R.string.RESULT_CODE_FACENOTCONTINUOUS;

    /** 脸部丢失阈值过高 */
    public static final int RESULT_CODE_TOOMANYFACELOST = R.string.RESULT_CODE_TOOMANYFACELOST;

    /** 脸部丢失不连续 */
    public static final int RESULT_CODE_FACELOSTNOTCONTINUOUS = R.string.RESULT_CODE_FACELOSTNOTCONTINUOUS;

    /** 用户退出 */
    public static final int RESULT_CODE_CANCELED = R.string.RESULT_CODE_CANCELED;

    /** license 授权失败 */
    public static final int RESULT_CODE_AUTHERROR = R.string.RESULT_CODE_AUTHERROR;

    public int code;
    public String msg;
    public String delta;
    /**
     * The getters use the keys image_best, image_env, action1 and action2.
     */
    public Map<String, byte[]> images;

    public byte[] getBastImage() {
        return getImage("image_best");
    }

    public byte[] getEnvImage() {
        return getImage("image_env");
    }

    public byte[] getAction1Image() {
        return getImage("action1");
    }

    public byte[] getAction2Image() {
        return getImage("action2");
    }

    /**
     * Returns null when no map was set or the key is absent.
     */
    public byte[] getImage(String type) {
        if (images != null && images.containsKey(type)) {
            return images.get(type);
        }
        return null;
    }

    public static final String TAG = "LiveResult";

    /**
     * data must be non-null; BitmapFactory returns null for bytes it cannot decode.
     */
    public static Bitmap byte2Bitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

}
