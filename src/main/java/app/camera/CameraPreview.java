/*
 * Wraps the legacy android.hardware.Camera API for camera id 0 and sizes an on-screen preview.
 * openCamera must run first: it records the display size, opens the camera, picks a preview size,
 * sets focus and display orientation, and stores the results in the shared camera, previewWidth
 * and previewHeight fields. startPreview, setPreviewCallback, startAutoFocus and
 * getPreviewLayoutParams then read those fields, and the methods that touch camera do nothing
 * while it is null. release stops the preview and clears camera, so a later openCamera can open it
 * again.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PreviewCallback;
import android.hardware.Camera.Size;
import android.view.Surface;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraPreview {
    /**
     * Null until openCamera succeeds and again after release; public, so callers may drive the
     * camera directly.
     */
    public Camera camera;
    /**
     * Never changed after initialisation, so both getDisplayOrientation and openCamera always
     * query camera 0.
     */
    private int cameraId = 0;
    /**
     * Set by openCamera from getBestPreviewSize; getPreviewLayoutParams divides by these, so they
     * must be set before it is called.
     */
    public int previewHeight;
    public int previewWidth;
    /**
     * Display size captured by openCamera with Display.getSize and used as the container size in
     * getPreviewLayoutParams.
     */
    private int viewHeight;
    private int viewWidth;
    /**
     * When true, getPreviewLayoutParams swaps preview width and height before scaling, matching a
     * preview shown at 90 or 270 degrees.
     */
    private boolean cropFill = false;

    public CameraPreview(boolean cropFill) {
        this.cropFill = cropFill;
    }

    /**
     * Sorts the camera's supported list in place and returns its first entry, unless an exact
     * 1280x720 entry exists, which wins whatever the target is.
     */
    public static Size getBestPreviewSize(Camera.Parameters parameters, final int targetWidth, final int targetHeight) {
        List<Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        for (Size size : supportedPreviewSizes) {
            if (size.width == 1280 && size.height == 720) {
                return size;
            }
        }
        // closest aspect ratio first, larger width wins on ties
        Collections.sort(supportedPreviewSizes, new Comparator<Size>() {
            public int compare(Size left, Size right) {
                // The ratio gap is scaled by 1000, truncated and shifted left 16 bits, then the
                // width is subtracted. Example: target 1920x1080 (1.778) with 1920x1080 and
                // 640x480 gives keys 0-1920 and (444<<16)-640, so 1920x1080 sorts first.
                int leftRate = (int) (Math.abs(((float) left.width / (float) left.height) - ((float) targetWidth / (float) targetHeight)) * 1000.0f);
                return ((leftRate << 16) - left.width) - (((((int) (Math.abs(((float) right.width / (float) right.height) - ((float) targetWidth / (float) targetHeight)) * 1000.0f)) << 16) - right.width));
            }
        });
        return supportedPreviewSizes.get(0);
    }

    /**
     * Passes the callback to the camera; null removes it, as release does. Exceptions are printed,
     * not rethrown.
     */
    public void setPreviewCallback(PreviewCallback previewCallback) {
        if (this.camera != null) {
            try {
                this.camera.setPreviewCallback(previewCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only when the camera supports "auto" mode: it cancels any focus in progress, switches
     * from the mode set in openCamera to "auto" and starts one focus cycle with no completion
     * callback.
     */
    public void startAutoFocus() {
        try {
            if (this.camera != null) {
                Parameters parameters = this.camera.getParameters();
                if (parameters.getSupportedFocusModes().contains("auto")) {
                    parameters.setFocusMode("auto");
                    this.camera.cancelAutoFocus();
                    parameters.setFocusMode("auto");
                    this.camera.setParameters(parameters);
                    this.camera.autoFocus(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The frame callback is cleared and the preview stopped before the camera is released; the
     * field is nulled only if all three calls succeed, and any exception is swallowed.
     */
    public void release() {
        if (this.camera != null) {
            try {
                this.camera.setPreviewCallback(null);
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Computes the angle for Camera.setDisplayOrientation from the camera's mounting orientation
     * and the current screen rotation, so the preview appears upright.
     */
    public int getDisplayOrientation(Activity activity) {
        int degrees;
        CameraInfo cameraInfo = new CameraInfo();
        Camera.getCameraInfo(this.cameraId, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Surface rotation constants map to degrees; an unknown value counts as 0.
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
            default:
                degrees = 0;
                break;
        }
        // The front camera's image is mirrored, so the angle is negated. Example:
        // front orientation 270 with display rotation 90 gives 0; back orientation 90 with
        // rotation 0 gives 90.
        if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (360 - ((degrees + cameraInfo.orientation) % 360)) % 360;
        } else {
            // Adding 360 keeps the result non-negative; e.g. back orientation 90 with rotation 270
            // gives (90-270+360)%360 = 180.
            rotation = ((cameraInfo.orientation - degrees) + 360) % 360;
        }
        return rotation;

    }

    /**
     * Uses one scale, min, the smaller of the view/preview ratios, so one side matches the view
     * and the other fits within it. Example: view 1080x1920 and preview 1280x720 give min(0.84375,
     * 2.667) and 1080x607. With cropFill the preview sides are swapped first: min(1080/720,
     * 1920/1280)=1.5 gives 1080x1920. Both branches use min, so the result always fits within the
     * view.
     */
    public RelativeLayout.LayoutParams getPreviewLayoutParams() {
        int width;
        int height;
        float min = Math.min((this.viewWidth * 1.0f) / ((float) this.previewWidth), (this.viewHeight * 1.0f) / ((float) this.previewHeight));
        int fitWidth = (int) (((float) this.previewWidth) * min);
        int fitHeight = (int) (min * ((float) this.previewHeight));
        if (this.cropFill) {
            min = Math.min((this.viewWidth * 1.0f) / ((float) this.previewHeight), (this.viewHeight * 1.0f) / ((float) this.previewWidth));
            width = (int) (((float) this.previewHeight) * min);
            height = (int) (min * ((float) this.previewWidth));
        } else {
            height = fitHeight;
            width = fitWidth;
        }

        LayoutParams layoutParams = new LayoutParams(width, height);
        // Centers the preview when it is smaller than the view.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return layoutParams;
    }

    /**
     * Returns the configured camera, or null if any step throws; the exception is discarded.
     */
    public Camera openCamera(Activity activity) {
        try {
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(point);
            this.viewWidth = point.x;
            this.viewHeight = point.y;
            this.camera = Camera.open(this.cameraId);
            CameraInfo cameraInfo = new CameraInfo();
            Camera.getCameraInfo(this.cameraId, cameraInfo);
            Parameters parameters = this.camera.getParameters();
            // The longer display side is passed as the target width and the shorter as its height,
            // so the ratio compared is the same however the device is held.
            Size bestPreviewSize = getBestPreviewSize(this.camera.getParameters(), Math.max(this.viewWidth, this.viewHeight), Math.min(this.viewWidth, this.viewHeight));

            this.previewWidth = bestPreviewSize.width;
            this.previewHeight = bestPreviewSize.height;
            parameters.setPreviewSize(this.previewWidth, this.previewHeight);
            // Continuous video focus is set only when supported; otherwise the camera's default
            // focus mode stays.
            if (parameters.getSupportedFocusModes().contains("continuous-video")) {
                parameters.setFocusMode("continuous-video");
            }
            // Uses the screen rotation at the time of opening, so a later rotation is picked up
            // only by opening again.
            this.camera.setDisplayOrientation(getDisplayOrientation(activity));
            this.camera.setParameters(parameters);
            return this.camera;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Must follow openCamera; the texture is attached before startPreview so the preview has a
     * target. Exceptions, such as the IOException setPreviewTexture can throw, are printed.
     */
    public void startPreview(SurfaceTexture surfaceTexture) {
        if (this.camera != null) {
            try {
                this.camera.setPreviewTexture(surfaceTexture);
                this.camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
