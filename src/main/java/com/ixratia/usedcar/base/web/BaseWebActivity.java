/*
 * Base activity for screens that host a WebView. configureWebView applies the WebView settings,
 * hands downloads to an external ACTION_VIEW activity and then calls the onWebViewConfigured hook.
 * Subclasses extend BaseWebChromeClient, which forwards page progress to onPageProgress, asks the
 * user before a page origin gets geolocation, and sends file-input requests to a new
 * FileChooserHelper. The helper starts a chooser with request code 4 and keeps the page's
 * ValueCallback until onActivityResult passes the result to handleActivityResult. Across pause and
 * resume the activity requests transient audio focus while paused and abandons it on resume and on
 * destroy.
 */
package com.ixratia.usedcar.base.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.permission.PermissionGrantCallback;

import com.sz.ucar.commonsdk.permission.PermissionUtils;
import com.ixratia.usedcar.base.app.BaseActivity;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.zpack.tips.TipsDialogs;
import com.ixratia.zpack.tips.dialog.BaseDialog;

import util.ClickUtils;

import java.io.File;

public abstract class BaseWebActivity extends BaseActivity {

        /**
         * While the activity is paused, a permanent focus loss makes it request transient focus
         * again, so it keeps holding focus in the background; transient losses, and any change
         * while resumed, are ignored.
         */
        private AudioManager.OnAudioFocusChangeListener audioFocusListener =
                new AudioManager.OnAudioFocusChangeListener() {
                        public void onAudioFocusChange(
                                int focusChange) {
                                if (paused && focusChange ==
                                        AudioManager.AUDIOFOCUS_LOSS) {
                                        requestAudioFocus();
                                }
                        }
                };

        /**
         * The AudioManager is stored in audioManager as a side effect, which is how onResume and
         * onDestroy know there is focus to abandon; the same listener instance is passed later to
         * abandonAudioFocus so the request can be matched.
         */
        private void requestAudioFocus() {
                (audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE))
                        .requestAudioFocus(audioFocusListener,
                                AudioManager.STREAM_MUSIC,
                                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

        /**
         * True from onPause until the next onResume; only the audio focus listener reads it.
         */
        private boolean paused;
        /**
         * Replaced by a fresh helper on every file-input request, so onActivityResult always
         * delivers to the most recent one; null until the first request.
         */
        private FileChooserHelper fileChooser;
        /**
         * Non-null only between a focus request and the abandon in onResume.
         */
        private AudioManager audioManager;

        /**
         * Applies the WebView settings, registers the download handler, clears the cache and then
         * calls the hook; this class never calls it itself.
         */
        protected void configureWebView(WebView webView) {
                webView.setScrollbarFadingEnabled(false);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportZoom(true);
                webView.getSettings().setBuiltInZoomControls(true);
                // Pinch and double-tap zoom stay enabled, but the on-screen zoom buttons are
                // hidden.
                webView.getSettings().setDisplayZoomControls(false);
                // With overview mode below, the page is laid out at its own viewport width and
                // zoomed out to fit the screen.
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                webView.getSettings().setGeolocationEnabled(true);
                webView.getSettings().setLightTouchEnabled(true);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.getSettings().supportMultipleWindows();
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setSupportMultipleWindows(true);
                // Together with clearCache(true) below, every load is fetched from the network and
                // the existing disk cache is dropped when the view is set up.
                webView.getSettings()
                        .setCacheMode(WebSettings.LOAD_NO_CACHE);

                webView.getSettings()
                        .setJavaScriptCanOpenWindowsAutomatically(true);
                // A minimum of 1 lets pages draw very small text without the WebView enlarging it.
                webView.getSettings().setMinimumFontSize(1);
                webView.getSettings().setMinimumLogicalFontSize(1);
                // 允许 https 页面里的 http 图片等被动内容，http 脚本不加载
                webView.getSettings()
                        .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                // Remote debugging applies to every WebView in the process, so it is turned on
                // only in debug mode.
                if (RenbetoConfig.isDebugMode()) {
                        WebView.setWebContentsDebuggingEnabled(true);
                }

                // 使用第三方应用下载
                webView.setDownloadListener(new DownloadListener() {
                        @Override
                        public void onDownloadStart(String url,
                                                    String userAgent,
                                                    String contentDisposition,
                                                    String mimetype,
                                                    long contentLength) {
                                // The download URL goes to whatever app handles ACTION_VIEW; user
                                // agent, content disposition, MIME type and length are not used.
                                // If no app can handle it, the exception is printed and nothing is
                                // downloaded.
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                try {
                                        startActivity(intent);
                                } catch (android.content.ActivityNotFoundException e) {
                                        e.printStackTrace();
                                }
                        }
                });

                webView.clearCache(true);

                // Runs last, so the hook sees the final settings; here it does nothing.
                onWebViewConfigured(webView);
        }

        /**
         * 在WebView配置完毕后回调
         */
        private void onWebViewConfigured(WebView webView) {
        }

        /**
         * Inner (non-static) class, so it can reach the activity's fileChooser field and its
         * onPageProgress method.
         */
        public abstract class BaseWebChromeClient extends WebChromeClient {

                /**
                 * 打开文件选择器
                 */
                public void openFileChooser(ValueCallback uploadMsg,
                                            String acceptType) {
                        // A fresh helper starts with no pending callback, so the helper's
                        // one-request-at-a-time guard only applies within a single helper.
                        fileChooser = new FileChooserHelper(new ActivityHolder());
                        fileChooser.openFileChooser(uploadMsg, acceptType);
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(final String origin,
                                                               final GeolocationPermissions.Callback callback) {
                        // 网页请求定位时由用户决定是否允许该来源
                        TipsDialogs.showUnCancelableConfirm(BaseWebActivity.this, new BaseDialog.DialogListener() {
                                @Override
                                public boolean onLeftClick(BaseDialog dialog, BaseDialog.DialogResult result) {
                                        // Left button denies and right button allows; retain is
                                        // false both times, so the choice is not remembered and
                                        // the origin is asked again next time.
                                        callback.invoke(origin, false, false);
                                        return true;
                                }

                                @Override
                                public boolean onRightClick(BaseDialog dialog, BaseDialog.DialogResult result) {
                                        callback.invoke(origin, true, false);
                                        return true;
                                }
                        }, "", origin + " 请求获取您的位置", "不允许", "允许");
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                }

                /**
                 * 直接回调FileChooserHelper，获取选择文件路径
                 */
                @Override
                public boolean onShowFileChooser(WebView webView,
                                                 final ValueCallback<Uri[]> filePathCallback,
                                                 WebChromeClient.FileChooserParams fileChooserParams) {
                        String acceptType = "*/*";
                        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
                                && fileChooserParams.getAcceptTypes().length > 0) {
                                acceptType = fileChooserParams.getAcceptTypes()[0];
                        }

                        openFileChooser(filePathCallback, acceptType);

                        // Returning true tells the WebView that filePathCallback will be answered
                        // later through the helper.
                        return true;
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                        // Progress runs from 0 to 100 and is passed on unchanged.
                        onPageProgress(newProgress);
                }
        }

        protected abstract void onPageProgress(int newProgress);

        @Override
        protected void onActivityResult(int requestCode,
                                        int resultCode,
                                        Intent intent) {
                // 4 is the request code used by startChooserActivity; results with other codes
                // reach only the superclass, which sees every result.
                if (requestCode == 4) {
                        if (this.fileChooser != null) {
                                this.fileChooser.handleActivityResult(resultCode, intent);
                        }
                }

                super.onActivityResult(requestCode, resultCode, intent);
        }

        @Override
        protected void onDestroy() {
                // WebView销毁时，移除掉Audio焦点
                if (audioManager != null)
                        audioManager.abandonAudioFocus(audioFocusListener);
                super.onDestroy();
        }

        @Override
        protected void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                // getIntent then returns the newest intent, not the one that first started the
                // activity.
                setIntent(intent);
        }

        /**
         * Gives the file chooser the outer activity for startActivityForResult, toasts and the
         * media-scanner broadcast.
         */
        class ActivityHolder {
                Activity getActivity() {
                        return BaseWebActivity.this;
                }
        }

        @Override
        protected void onPause() {
                super.onPause();
                // Marks the activity as paused before requesting focus, so the listener
                // re-requests if focus is lost while in the background.
                paused = true;

                // WebView退到后台时，请求audio焦点
                requestAudioFocus();
        }

        @Override
        protected void onResume() {
                try {
                        super.onResume();
                        dismissLoading();
                        paused = false;
                        // WebView返回到前台时，丢弃Audio焦点
                        if (audioManager != null) {
                                audioManager.abandonAudioFocus(audioFocusListener);
                                // Clearing the field stops a later onResume or onDestroy from
                                // abandoning again until focus is requested anew.
                                audioManager = null;
                        }
                } catch (Exception e) {
                        e.printStackTrace();
                }
        }

        /**
         * 文件选择器
         */
        class FileChooserHelper {
                /**
                 * Source of the activity used to launch choosers and show messages.
                 */
                private ActivityHolder activityHolder;
                /**
                 * Pending page callback; while it is non-null a selection is in progress and new
                 * openFileChooser calls on this helper are ignored.
                 */
                private ValueCallback filePathCallback;
                /**
                 * File the camera app is told to write to; reset on each open and set only when
                 * the output directory is usable.
                 */
                private String captureImagePath;
                /**
                 * Set when the first chooser could not start and the generic chooser was launched
                 * instead; checked when the result arrives.
                 */
                private boolean chooserFallbackUsed;

                public FileChooserHelper(ActivityHolder activityHolder) {
                        this.activityHolder = activityHolder;
                }

                /**
                 * 创建拍照Intent
                 */
                private Intent createCameraIntent() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File externalFilesDir = getExternalFilesDir("user");
                        if (externalFilesDir != null) {
                                String path = externalFilesDir.getPath();
                                if (path != null) {
                                        boolean prepare = prepareDirectory(path);
                                        if (prepare) {
                                                String name = System.currentTimeMillis() + ".jpg";
                                                captureImagePath = path + "/" + name;
                                                // 兼容7.0新的file协议
                                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                        String authority = getPackageName() + ".provider";
                                                        Uri fileUri = FileProvider.getUriForFile(context,
                                                                authority,
                                                                new File(path, name));
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                                fileUri);
                                                } else {
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                                Uri.fromFile(new File(path,
                                                                        name)));
                                                }
                                        }
                                }
                        }

                        return intent;
                }

                /**
                 * 创建Chooser
                 */
                private Intent createChooserIntent(Intent... intents) {
                        // The given intents appear as extra entries in the chooser; the caller
                        // adds the main intent through EXTRA_INTENT.
                        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
                        return chooser;
                }

                /**
                 * 创建通用的FileChooser
                 */
                private Intent createFileChooserIntent() {
                        // Generic fallback: the camera entry plus any openable file of any type.
                        Intent chooser = createChooserIntent(createCameraIntent());
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType("*/*");
                        chooser.putExtra(Intent.EXTRA_INTENT, i);
                        return chooser;
                }

                /**
                 * 创建请求选择指定类型文件的Intent
                 */
                private Intent createGetContentIntent(String type) {
                        // CATEGORY_OPENABLE limits results to content that can be opened as a
                        // stream.
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType(type);
                        return intent;
                }

                /**
                 * 准备文件夹
                 */
                private boolean prepareDirectory(String path) {
                        // Returns false only when external storage is not mounted; otherwise
                        // creates the folder if it is missing and returns true.
                        String sdStatus = Environment.getExternalStorageState();
                        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
                                return false;
                        } else {
                                File file = new File(path);
                                if (!file.exists())
                                        file.mkdirs();
                        }
                        return true;
                }

                /**
                 * 启动文件选择器
                 */
                private void launchFileChooser(String type) {
                        // When the SD card check fails, a toast is shown and no chooser is
                        // started.
                        if (!ClickUtils.isSdCardAvailable()) {
                                showToast("请检查SD卡是否可用");
                                return;
                        }

                        Intent chooser = createChooserIntent(createCameraIntent());
                        chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent(type));
                        startChooserActivity(chooser);
                }

                /**
                 * 启动文件选择器
                 */
                private void startChooserActivity(Intent intent) {
                        // If no activity can handle the chooser, the generic chooser is tried and
                        // chooserFallbackUsed is set; if that fails too, a toast is shown.
                        try {
                                activityHolder.getActivity()
                                        .startActivityForResult(intent, 4);
                        } catch (android.content.ActivityNotFoundException ex) {
                                try {
                                        chooserFallbackUsed = true;
                                        activityHolder.getActivity()
                                                .startActivityForResult(createFileChooserIntent(),
                                                        4);
                                } catch (android.content.ActivityNotFoundException e2) {
                                        Toast.makeText(activityHolder.getActivity(),
                                                "File uploads are disabled.",
                                                Toast.LENGTH_LONG).show();
                                }
                        }
                }

                /**
                 * 当文件选择器回调
                 */
                public void handleActivityResult(int resultCode,
                                                 Intent intent) {
                        // 降级启动的选择器被取消时，不回调结果
                        if (resultCode == 0 && chooserFallbackUsed) {
                                chooserFallbackUsed = false;
                                return;
                        }

                        try {
                                Uri[] results = null;
                                if (intent == null && resultCode == Activity.RESULT_OK) {
                                        // 有可能是相机拍照上传的
                                        File file = new File(captureImagePath);
                                        if (file.exists()) {
                                                Uri uri = Uri.fromFile(file);
                                                results = new Uri[] { uri };
                                                // 通知系统媒体库新增图片文件
                                                activityHolder.getActivity()
                                                        .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                                        }
                                } else if (intent != null) {
                                        // Clip data carries several picked items; a data string,
                                        // if present, replaces them, e.g. two clip items plus a
                                        // data URI give one result.
                                        String dataString = intent.getDataString();
                                        ClipData clipData = intent.getClipData();
                                        if (clipData != null) {
                                                int itemCount = clipData.getItemCount();
                                                results = new Uri[itemCount];
                                                for (int i = 0; i < itemCount; i++) {
                                                        ClipData.Item item = clipData.getItemAt(i);
                                                        results[i] = item.getUri();
                                                }
                                        }
                                        if (dataString != null)
                                                results = new Uri[] { Uri.parse(dataString) };
                                }
                                // A cancelled or empty pick delivers null, which the WebView takes
                                // as no file chosen; clearing the callback lets this helper accept
                                // the next request.
                                filePathCallback.onReceiveValue(results);
                                filePathCallback = null;
                                chooserFallbackUsed = false;
                        } catch (Exception e) {
                                e.printStackTrace();
                        }
                }

                /**
                 * 打开文件选择器
                 */
                public void openFileChooser(ValueCallback uploadMsg,
                                            String acceptType) {
                        // Only one request per helper is served at a time; later ones are dropped
                        // while a callback is pending.
                        if (this.filePathCallback != null)
                                return;

                        this.filePathCallback = uploadMsg;

                        String type = acceptType.split(";")[0];
                        this.captureImagePath = null;
                        if (type.equals("image/*")) {
                                // 首先检查运行时权限
                                PermissionUtils.requestPermission(BaseWebActivity.this,
                                        Manifest.permission.CAMERA,
                                        new PermissionGrantCallback() {
                                                @Override
                                                public void onResult(boolean isSuccess) {
                                                        // On denial the page's callback gets null, so the
                                                        // page's file input is released.
                                                        if (isSuccess) {
                                                                // 启动文件选择器
                                                                launchFileChooser("image/*");
                                                        } else if (filePathCallback != null) {
                                                                filePathCallback.onReceiveValue(null);
                                                                filePathCallback = null;
                                                        }
                                                }
                                        });
                        } else
                                startChooserActivity(createFileChooserIntent());
                }
        }

}
