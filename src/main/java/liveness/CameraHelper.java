/*
 * Opens and drives one android.hardware.Camera for preview. openCamera records the camera id,
 * picks the landscape preview size nearest 640x480 in area, sets the display orientation from the
 * activity's rotation and applies the parameters. After that, startPreview attaches a
 * SurfaceTexture, setPreviewCallback delivers frames, buildPreviewLayoutParams sizes the view and
 * stopCamera tears everything down. All of these share the camera and cameraId fields, so
 * openCamera must run first.
 */
package liveness;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 摄像头对象
 */
public class CameraHelper {

    /**
     * Filled by openCamera from the chosen preview size.
     */
    public int previewWidth;
    public int previewHeight;
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * 找出预览尺寸。
     */
    private Camera.Size chooseOptimalPreviewSize(Camera.Parameters parameters, int screenWidth, int screenHeight) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> afterSize = new ArrayList<>();//通过过滤的符合尺寸

        for (Camera.Size s : sizes) {
            // Only landscape sizes, where width is greater than height, are kept.
            if (s.width > s.height) {
                afterSize.add(s);
            }
        }
        Collections.sort(afterSize, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size size1, Camera.Size size2) {
                // Sizes are ranked by absolute area difference. With the 640x480 target, 640x480
                // scores 0 and 1280x720 scores 614400, so 640x480 comes first.
                int off1 = Math.abs(size1.width * size1.height - screenWidth * screenHeight);
                int off2 = Math.abs(size2.width * size2.height - screenWidth * screenHeight);
                return off1 - off2;
            }
        });
        // An empty filtered list throws here; openCamera catches that and returns null.
        return afterSize.get(0);
    }

    /**
     * 预览帧回调绑定
     */
    public void setPreviewCallback(Camera.PreviewCallback previewCallback) {
        if (camera != null) {
            camera.setPreviewCallback(previewCallback);
        }
    }


    public void stopCamera() {
        try {
            if (camera != null) {
                // Clearing the callback first stops frame delivery before stopPreview and release.
                // Nulling the field makes later calls do nothing.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int calculateDisplayOrientation(Activity activity) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        // Turns the display's rotation constant into degrees.
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        //前置
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Back camera example: orientation 90 at rotation 90 gives (90 - 90 + 360) % 360 = 0.
            // Adding 360 keeps the result non-negative.
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }

        return result;
    }


    /**
     * 调整了大小
     */
    public RelativeLayout.LayoutParams buildPreviewLayoutParams() {
        RelativeLayout.LayoutParams layoutParams;
        // Needs a camera opened by openCamera; the field is not null-checked here.
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        // Preview width and height are swapped because the landscape frame is shown upright, and
        // taking the smaller scale keeps the view inside the screen. For example, a 1080x1920
        // screen with a 640x480 preview gives min(2.25, 3) = 2.25 and a 1080x1440 view.
        float scale = Math.min(ScreenInfo.screenWidth * 1.0f / previewSize.height,
                ScreenInfo.screenHeight * 1.0f / previewSize.width);
        layoutParams = new RelativeLayout.LayoutParams((int) (previewSize.height * scale),
                (int) (previewSize.width * scale));
        return layoutParams;
    }

    public Camera openCamera(Activity activity, int cameraId){
        try {
            // cameraId is stored before anything else so that calculateDisplayOrientation reads
            // the id being opened.
            this.cameraId = cameraId;
            camera = Camera.open(cameraId);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size previewSize = chooseOptimalPreviewSize(camera.getParameters(), 640, 480);
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
            // The chosen preview size takes effect only when setParameters runs below.
            parameters.setPreviewSize(previewWidth, previewHeight);
            int orientation = calculateDisplayOrientation(activity);
            camera.setDisplayOrientation(orientation);
            camera.setParameters(parameters);
            return camera;
        }catch (Exception e){
            return null;
        }
    }

    public void startPreview(SurfaceTexture surfaceTexture){
        // Does nothing until openCamera has succeeded; texture errors are only printed.
        if(camera!=null) {
            try {
                camera.setPreviewTexture(surfaceTexture);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Camera getCamera(){
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }
}
