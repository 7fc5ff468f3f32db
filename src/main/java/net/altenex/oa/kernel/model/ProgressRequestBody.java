/*
 * Sends a local file as an application/octet-stream body and reports progress while OkHttp writes
 * it. writeTo wraps the outgoing sink in a counting ForwardingSink. Each write forwards the bytes,
 * adds them to a running total, updates one ProgressEvent and posts it on RxBus with the
 * constructor's tag, position and size.
 */
package net.altenex.oa.kernel.model;

import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.annotation.Nullable;

import net.altenex.lib.base.RxBus;
import net.altenex.lib.base.file.DFile;
import net.altenex.lib.core.android.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private BufferedSink bufferedSink;
    private RequestBody mRequestBody;
    private int position;
    /**
     * Created on the first write and then updated in place, so every post carries the same
     * instance.
     */
    private ProgressEvent progressEvent;
    private int tag;
    private int size;

    public ProgressRequestBody(DFile file, int tag, int position, int size)
    {
        this.tag = tag;
        this.position = position;
        this.size = size;
        mRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(file.getLocalPath()));
    }

    @Nullable
    @Override
    public MediaType contentType()
    {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException
    {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException
    {
        // Each call builds a new counting sink, so counts start again from zero if the body is
        // written again.
        bufferedSink = Okio.buffer(sink(sink));
        mRequestBody.writeTo(bufferedSink);
        // Flushing pushes the remaining buffered bytes through the counting sink before returning,
        // so the last update is posted.
        bufferedSink.flush();
    }

    private Sink sink(Sink sink)
    {
        return new ForwardingSink(sink)
        {
            long bytesWritten = 0L;
            long contentLength = 0L;

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException
            {
                super.write(source, byteCount);
                if (contentLength == 0) {
                    // contentLength() here calls the outer body's method, the file length. For
                    // example, a 1000-byte file written as 400 then 600 bytes logs 40.0% and then
                    // 100.0%, with isFinish true on the second post.
                    contentLength = contentLength();
                    progressEvent = new ProgressEvent(tag, contentLength, 0, position, size);
                }
                bytesWritten += byteCount;
                Logger.i("上传进度", String.format(Locale.CHINA, "%.1f%% %s/%s",
                        100f * bytesWritten / contentLength,
                        bytesWritten,
                        contentLength));

                progressEvent.update(contentLength, bytesWritten);
                RxBus.getInstance().post(progressEvent);
            }
        };
    }
}
