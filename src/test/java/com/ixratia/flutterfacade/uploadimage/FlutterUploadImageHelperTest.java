package com.ixratia.flutterfacade.uploadimage;

import com.ixratia.usedcar.testing.Screens;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import com.ixratia.usedcar.UsedCarApplication;
import com.ixratia.usedcar.base.config.RenbetoConfig;
import com.ixratia.usedcar.base.http.dkey.DynamicKeyHelper;
import com.ixratia.usedcar.home.request.UnReadMessageRequest;
import com.ixratia.zpack.core.mapi.ApiHelper;
import com.ixratia.zpack.core.mapi.http.Response;
import com.ixratia.zpack.core.mapi.http.ResponseCallback;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.viewmodel2.BaseModel;
import standin.backend.StandInBackend;

/**
 * The photo a Flutter page picked is posted as a multipart upload to base/uploadImage; the server's
 * image address comes back as the result's original path and the temporary file is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UsedCarApplication.class)
public class FlutterUploadImageHelperTest {

    private StandInBackend backend;
    /**
     * Set from the upload callback and polled by the wait below, so each starts as null for every
     * test instance.
     */
    private PhotoSelectResult uploaded;
    private Throwable failed;

    @Before
    public void startBackend() throws Exception {
        // The backend is started with 0 and its address is read back through getBaseUrl rather
        // than assumed.
        backend = StandInBackend.start(0);
        // Set ahead of initEnvironment, so the local address is already in place when the
        // environment is initialised.
        System.setProperty(RenbetoConfig.LOCAL_API_PROPERTY, backend.getBaseUrl());
        RenbetoConfig.initEnvironment("TEST", true, "android-test", "usedcar", "1.0.0");
    }

    @After
    public void stopBackend() {
        // Teardown clears the property, the key refresh and the dynamic key, so the next test
        // starts with no address or key left over from this backend.
        System.clearProperty(RenbetoConfig.LOCAL_API_PROPERTY);
        Screens.finishKeyRefresh();
        DynamicKeyHelper.clearDynamicKey();
        backend.stop();
    }

    @Test
    public void pickedPhotoIsUploadedAndTheServerAddressComesBack() throws Exception {
        // uploads skip the key exchange: an earlier request of the app has made the key
        final boolean[] keyed = new boolean[1];
        // The unread-message request only has to succeed; its answer is ignored apart from
        // flipping the flag the wait polls.
        ApiHelper.send(new UnReadMessageRequest(), new ResponseCallback<Response<Object>>(null) {
            @Override
            public void success(Response<Object> response) {
                keyed[0] = true;
            }
        });
        Screens.waitForIdle(() -> keyed[0]);

        // The contents are arbitrary; they are compared byte for byte with what the backend
        // stored.
        byte[] photo = "jpeg bytes of the picked photo".getBytes(StandardCharsets.UTF_8);
        File tmp = File.createTempFile("upload", ".jpg");
        Files.write(tmp.toPath(), photo);
        FlutterUploadImageHelper helper = new FlutterUploadImageHelper(RuntimeEnvironment.getApplication(), new BaseModel());
        helper.setUploadCallback(new UploadImageHelper.UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(PhotoSelectResult result) {
                uploaded = result;
            }

            @Override
            public void onError(Throwable e) {
                failed = e;
            }
        });

        // The temporary file is what gets uploaded; the first path only comes back as the result's
        // compress path, as checked below.
        helper.uploadFile("/sdcard/DCIM/picked.jpg", null, tmp, false);
        // Waiting on either outcome ends the wait as soon as onError fires instead of running to
        // the timeout.
        Screens.waitForIdle(() -> uploaded != null || failed != null);

        // The error is checked first, so a failed upload reports its exception instead of a bare
        // missing result.
        assertNull(failed);
        assertNotNull(uploaded);
        assertEquals(1, backend.state().uploadedImages.size());
        String name = backend.state().uploadedImages.keySet().iterator().next();
        assertArrayEquals(photo, backend.state().uploadedImages.get(name));
        assertEquals("https://img.standin.invalid/upload/" + name, uploaded.getOriginalPath());
        assertEquals("/sdcard/DCIM/picked.jpg", uploaded.getCompressPath());
        assertFalse(tmp.exists());
    }
}
