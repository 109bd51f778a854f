package com.ixratia.flutterfacade.uploadimage;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.ixratia.flutterfacade.manager.FlutterChannelManager;
import com.ixratia.flutterfacade.manager.FlutterEngineManager;
import com.ixratia.flutterfacade.utils.Constants;
import com.ixratia.flutterfacade.utils.ParameterUtils;
import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.base.utils.PrivacyUtils;
import com.ixratia.usedcar.home.ui.MainActivity;
import com.sz.ucar.library.photofactory.photo.PhotoPagerActivity;
import com.sz.ucar.library.photofactory.preview.ui.ImageMojitoView;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.panpf.sketch.SketchImageView;
import standin.backend.StandInBackend;

/**
 * Photos chosen on the Mine tab's Flutter page (hosted in MainActivity) are uploaded to the backend
 * and the page gets their addresses; an uploaded photo opens in the preview, which pages and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagePhotoUploadTest {

    private StandInBackend backend;
    /**
     * Every reply the channel gives: the success payload as it came, or the marker strings
     * error:code and notImplemented. The tests wait until it is not empty.
     */
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = StandInBackend.start(0);
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        // Both managers are reached through getInstance, so their channel and cached engine would
        // outlive this test instance without these calls.
        FlutterChannelManager.getInstance().destroyChannel();
        FlutterEngineManager.getInstance().clearAllCachedEngines();
        backend.stop();
    }

    @Test
    public void twoPhotosChosenOnTheMinePageAreUploadedAndPreviewed() throws Exception {
        MainActivity main = openMinePage();
        Intent picker = askForGalleryPhotos(main, 2);
        // The picker's MAX_COUNT extra carries the maxCount sent in the request, here 2.
        assertEquals(2, picker.getIntExtra("MAX_COUNT", 0));
        ArrayList<String> chosen = new ArrayList<>();
        // The photos are real files under external storage DCIM. Their contents are their names,
        // so the two uploads differ byte for byte.
        File gallery = new File(Environment.getExternalStorageDirectory(), "DCIM");
        gallery.mkdirs();
        for (String name : new String[] {"first", "second"}) {
            File photo = new File(gallery, name + ".jpg");
            Files.write(photo.toPath(), name.getBytes());
            chosen.add(photo.getPath());
        }
        // Delivers the picker's answer to MainActivity as a RESULT_OK carrying the chosen paths
        // under SELECTED_PHOTOS, which starts the uploads.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
        Screens.waitForIdle(() -> !answers.isEmpty());

        assertEquals(2, backend.state().uploadedImages.size());
        // The page's answer is base64-encoded like the request; decoded, it is a map whose data
        // entry holds imageUrls.
        Map<String, Object> answer = ParameterUtils.decodeBase64((String) answers.get(0));
        List<?> urls = (List<?>) ((Map<?, ?>) answer.get("data")).get("imageUrls");
        List<String> served = new ArrayList<>();
        // Order is not compared, because it follows the backend map's key order. Only the count
        // and that each address is one the backend serves are checked, and both lists go into the
        // failure message.
        for (String name : backend.state().uploadedImages.keySet()) {
            served.add("https://img.standin.invalid/upload/" + name);
        }
        assertTrue(urls + " " + served, urls.size() == 2 && served.containsAll(urls));

        // tapping an uploaded photo opens the preview on it; it pages to the second and closes
        FlutterUploadImageUtil.getInstance().previewPhoto(0, new ArrayList<>(Arrays.asList((String) urls.get(0), (String) urls.get(1))));
        // Robolectric only records the preview that previewPhoto started for a result, so the test
        // builds PhotoPagerActivity itself from that intent.
        Intent preview = shadowOf(main).getNextStartedActivityForResult().intent;
        PhotoPagerActivity pager = Robolectric.buildActivity(PhotoPagerActivity.class, preview).setup().get();
        ViewPager viewPager = pager.findViewById(com.sz.ucar.library.photofactory.R.id.viewPager);
        assertEquals(0, viewPager.getCurrentItem());
        // contains, not equals: the pager's children can include pages kept beside the current
        // one.
        assertTrue(shownUris(viewPager).contains(urls.get(0)));
        viewPager.setCurrentItem(1);
        // Runs the posted work of the page change, so that page 1 is current and its image has
        // been asked for before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewPager.getCurrentItem());
        assertTrue(shownUris(viewPager).contains(urls.get(1)));
        // Back on the pager finishes it.
        pager.onBackPressed();
        assertTrue(pager.isFinishing());
    }

    /** A chosen photo the backend refuses (an empty file) still gets the page an answer: a failure. */
    @Test
    public void aRefusedPhotoIsAnsweredWithAFailure() throws Exception {
        MainActivity main = openMinePage();
        Intent picker = askForGalleryPhotos(main, 1);
        File gallery = new File(Environment.getExternalStorageDirectory(), "DCIM");
        gallery.mkdirs();
        File empty = new File(gallery, "empty.jpg");
        // A zero-byte file is what the backend refuses, so nothing should be stored.
        Files.write(empty.toPath(), new byte[0]);
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new ArrayList<>(Arrays.asList(empty.getPath()))));
        Screens.waitForIdle(() -> !answers.isEmpty());

        // Exactly one answer: the refusal is reported once, not followed by another reply.
        assertEquals(1, answers.size());
        // Code 0 in the decoded answer is the failure the page gets.
        assertEquals(0, ParameterUtils.decodeBase64((String) answers.get(0)).get("code"));
        assertTrue(backend.state().uploadedImages.isEmpty());
    }

    /**
     * Every child of the pager is read as an ImageMojitoView, and the uri is taken from what its
     * Sketch view has displayed.
     */
    private static List<String> shownUris(ViewPager viewPager) {
        List<String> uris = new ArrayList<>();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            ImageMojitoView page = (ImageMojitoView) viewPager.getChildAt(i);
            uris.add(((SketchImageView) page.getContentLoader().getImageView()).getDisplayCache().uri);
        }
        return uris;
    }

    /** Logged in with the photo permissions, the main screen on its Mine tab (the Flutter page). */
    private MainActivity openMinePage() throws Exception {
        // CAMERA is granted along with storage, so the chooser dialog can be reached without a
        // permission prompt.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PrivacyUtils.setPrivacyAgreed(true);
        UsedCarApplication.getInstance().setLogin(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.ixratia.usedcar.R.id.tab_mine).performClick();
        // More than one backend call is taken as the sign that the Mine tab's page has loaded and
        // its engine is running.
        Screens.waitForIdle(() -> backend.calls().size() > 1);
        return main;
    }

    /** The page asks for up to maxCount photos, 相册 is tapped; returns the picker's intent. Answers go to answers. */
    private Intent askForGalleryPhotos(MainActivity main, int maxCount) {
        // Must run after openMinePage: the engine is looked up in FlutterEngineCache, and it is
        // there only once the Mine page has loaded.
        Application app = RuntimeEnvironment.getApplication();
        FlutterEngine engine = FlutterEngineCache.getInstance().get(FlutterEngineManager.FLUTTER_ENGINE_CACHE_KEY);
        // A second MethodChannel on the same messenger and channel name acts as the Dart end: what
        // it invokes reaches the Android handler, and that handler's result comes back here.
        MethodChannel dartSide = new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), Constants.CHANNEL_NAME);
        // The request JSON is base64-encoded like the page's own messages, with no existing
        // imageUrls and the given maxCount.
        dartSide.invokeMethod(Constants.METHOD_CALL_NAME, ParameterUtils.encodeBase64(
                "{\"name\":\"uploadimage\",\"data\":{\"imageUrls\":[],\"maxCount\":" + maxCount + ",\"maxSize\":5}}"),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answers.add(result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        answers.add("error:" + code);
                    }

                    @Override
                    public void notImplemented() {
                        answers.add("notImplemented");
                    }
                });
        // Idling runs the handler, which shows the chooser dialog that the next line taps.
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery view's id is looked up by name with getIdentifier in the app's package, on
        // the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById(app.getResources()
                .getIdentifier("picTextView", "id", app.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The next activity MainActivity started for a result is the picker, and the test answers
        // it later with receiveResult.
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }
}
