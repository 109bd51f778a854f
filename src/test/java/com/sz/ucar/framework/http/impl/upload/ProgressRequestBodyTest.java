/*
 * Writes one ProgressRequestBody twice into separate okio Buffers, as OkHttp does on a retry or a
 * redirect, and records every progress call. Both buffers must hold the full content. Each pass
 * must report its own 5 of 5 bytes with finished set, so the byte count does not carry over from
 * one write to the next.
 */
package com.sz.ucar.framework.http.impl.upload;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

/** The upload body with progress, as OkHttp writes it. */
public class ProgressRequestBodyTest {

    /**
     * OkHttp writes a body again on a retry or a redirect: the new request gets the whole body,
     * its progress counted afresh.
     */
    @Test
    public void aBodyWrittenTwiceReachesTheSecondRequest() throws Exception {
        List<String> progress = new ArrayList<>();
        // Null constructor arguments are enough here because notifyProgress is overridden to
        // record each call as written/total.
        UploadProgressNotifier notifier = new UploadProgressNotifier(null, null) {
            @Override
            public void notifyProgress(long bytesWritten, long totalBytes, boolean finished) {
                progress.add(bytesWritten + "/" + totalBytes + (finished ? " done" : ""));
            }
        };
        RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), "photo".getBytes());
        ProgressRequestBody body = new ProgressRequestBody(photo, notifier);
        Buffer first = new Buffer();
        body.writeTo(first);
        Buffer second = new Buffer();
        body.writeTo(second);
        assertEquals("photo", first.readUtf8());
        assertEquals("photo", second.readUtf8());
        // Each pass reports once, at 5/5 and finished; a count kept across writes would show 10/5
        // on the second pass.
        assertEquals(Arrays.asList("5/5 done", "5/5 done"), progress);
    }
}
