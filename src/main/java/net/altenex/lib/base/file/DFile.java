/*
 * A serializable value object for a file, holding name, type, paths, size and timestamps. Only the
 * paths, the remote host, the image check and the integer tag are exposed. The host and the tag
 * are the only fields that can change after construction.
 */
package net.altenex.lib.base.file;

import java.io.Serializable;

/**
 * A file picked or uploaded by the app: a local file (localPath) or a remote one (remoteHost +
 * remotePath), made by DFileFactory. Serializable, so lists of it travel in intents.
 */
public class DFile implements Serializable {

    private String name;
    /**
     * The extension as DFileTypeFactory gives it, e.g. "jpg", or "directory".
     */
    private String type;
    private String localPath;
    private String remotePath;
    private String remoteHost;
    private long size;
    private long lastModified;
    /**
     * Free for callers to set and read; nothing in this class interprets it.
     */
    private int tag;

    public DFile(String name, String type, String localPath, String remotePath, long size) {
        this.name = name;
        this.type = type;
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.size = size;
    }

    /**
     * Chains to the five-argument constructor, which leaves lastModified at 0 unless it is set
     * here.
     */
    public DFile(String name, String type, String localPath, String remotePath, long size, long lastModified) {
        this(name, type, localPath, remotePath, size);
        this.lastModified = lastModified;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public boolean isImageType() {
        // A null type is never treated as an image and is not passed to DFileTypeFactory.
        return type != null && DFileTypeFactory.isImageType(type);
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
