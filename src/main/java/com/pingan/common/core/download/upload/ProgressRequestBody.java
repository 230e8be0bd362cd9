/*
 * Wraps an upload body and reports the bytes written so far to the UploadListener.
 */
package com.pingan.common.core.download.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final UploadListener listener;

    public ProgressRequestBody(RequestBody delegate, UploadListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // With no listener there is nothing to count, so the body is written straight to the sink
        // without the extra buffer.
        if (listener == null) {
            delegate.writeTo(sink);
            return;
        }
        // Read once before writing; if the wrapped body does not know its length, RequestBody's
        // default of -1 is passed to the listener as the total.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // written is a running sum; for example, chunks of 8192 and 1808 bytes of a
                // 10000-byte body report 8192 and then 10000, with total 10000 each time.
                written += byteCount;
                listener.onUpLoading(total, written);
            }
        });
        delegate.writeTo(counting);
        // The wrapper buffers what it is given, so without this flush the last bytes could stay in
        // the buffer and reach neither the sink nor the listener.
        counting.flush();
    }
}
