/*
 * Wraps another request body so that every chunk OkHttp writes is counted and reported to an
 * UploadProgressNotifier. Content type and length pass straight through from the wrapped body.
 */
package com.sz.ucar.framework.http.impl.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

class ProgressRequestBody extends RequestBody {

    private RequestBody delegate;
    private UploadProgressNotifier notifier;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, UploadProgressNotifier notifier) {
        this.delegate = delegate;
        this.notifier = notifier;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The counting sink sits beneath the buffer. The final flush pushes any bytes still
        // buffered through it, so the last progress report is sent.
        bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private Sink wrapSink(final Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalBytes = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is read on the first write and then kept. finished is true once the
                // running count equals it; for example, three writes of 4096 bytes to a 12288-byte
                // body report finished on the third.
                if(totalBytes == 0){
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                notifier.notifyProgress(bytesWritten, totalBytes, bytesWritten == totalBytes);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }
}
