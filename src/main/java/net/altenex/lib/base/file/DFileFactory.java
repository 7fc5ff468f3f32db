/*
 * Builds DFile records in one of two ways. For a local path, it reads the name, size, type and
 * modified time from the file system. For a remote path, it derives only the name and an
 * extension-based type, with no local path and a size of zero. The path-only and host-taking
 * create methods both delegate to the pathType version, and any unknown pathType is treated as
 * local.
 */
package net.altenex.lib.base.file;

import java.io.File;

public class DFileFactory {

    /**
     * 文件路径--本地
     */
    public static final int PATH_TYPE_LOCAL = 0;
    /**
     * 文件路径--远程
     */
    public static final int PATH_TYPE_REMOTE = 1;

    public static DFile create(String path) {
        return create(PATH_TYPE_LOCAL, path);
    }

    public static DFile create(String remoteHost, String path) {
        DFile appFile = create(PATH_TYPE_REMOTE, path);
        appFile.setRemoteHost(remoteHost);
        return appFile;
    }

    public static DFile create(int pathType, String path) {
        if (pathType == PATH_TYPE_LOCAL) {
            return createLocalFile(path);
        } else if (pathType == PATH_TYPE_REMOTE) {
            String fileName = getFileNameByPath(path);
            String type = DFileTypeFactory.create(path);
            // For example, the remote path 'docs/a.pdf' gives name 'a.pdf', type 'pdf', a null
            // local path and size 0.
            return new DFile(fileName, type, null, path, 0L);
        }
        return createLocalFile(path);
    }

    private static DFile createLocalFile(String path) {
        File file = new File(path);
        long fileSize = file.length();
        String type = DFileTypeFactory.create(file);
        return new DFile(file.getName(), type, path, null, fileSize, file.lastModified());
    }

    private static String getFileNameByPath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("path must not be null.");
        }
        // 'a/b/c.txt' yields 'c.txt'; a path with no '/' is returned whole.
        int dot = path.lastIndexOf('/');
        return dot != -1 ? path.substring(dot + 1) : path;
    }
}
