/*
 * Holds byte counts for one transfer plus the tag, position and size passed in. isFinish is
 * recomputed from the counts by the constructor and by update.
 */
package net.altenex.oa.kernel.model;

public class ProgressEvent {

    public long contentLength;
    public long wroteLength;
    public boolean isFinish;
    public int position;
    private int tag;
    public int size;

    public ProgressEvent(int tag, long contentLength, long wroteLength, int position, int size)
    {
        this.tag = tag;
        this.contentLength = contentLength;
        this.wroteLength = wroteLength;
        this.position = position;
        this.size = size;
        // Finished once the written count reaches or passes the total, so 0 of 0 already counts as
        // finished.
        isFinish = wroteLength >= contentLength;
    }

    public void update(long contentLength, long bytesWritten)
    {
        this.contentLength = contentLength;
        wroteLength = bytesWritten;
        isFinish = bytesWritten >= contentLength;

    }

    public int getTag()
    {
        return tag;
    }
}
