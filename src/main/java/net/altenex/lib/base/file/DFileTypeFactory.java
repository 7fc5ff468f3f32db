/*
 * Classifies files by a type string. Directories get a fixed marker, other files get the text
 * after the last dot of their absolute path, and null input or a missing dot yields "UnKnown".
 * Helpers then test a type string either for the directory marker or, ignoring case, for one of
 * the image extensions.
 */
package net.altenex.lib.base.file;

import java.io.File;
import java.util.Arrays;

public class DFileTypeFactory {

    public static final String FILE_TYPE_DIRECTORY = "directory";


    public static final String BMP = "BMP";
    public static final String GIF = "GIF";
    public static final String JPEG = "JPEG";
    public static final String JPG = "JPG";
    public static final String PNG = "PNG";

    /**
     * isImageType binary-searches this array, so its entries must stay sorted case-insensitively.
     */
    public static final String[] IMAGE_TYPES = {
            BMP,
            GIF,
            JPEG,
            JPG,
            PNG
    };

    private DFileTypeFactory() {

    }

    public static String create(String path) {
        if (path == null) {
            return "UnKnown";
        }
        return create(new File(path));
    }

    public static String create(File file) {
        if (file == null) {
            return "UnKnown";
        }
        if (file.isDirectory()) {
            //返回文件夹类型
            return FILE_TYPE_DIRECTORY;
        }
        String suffix = getFileSuffixByPath(file.getAbsolutePath());
        if (suffix != null){
            return suffix;
        }
        return "UnKnown";
    }

    private static String getFileSuffixByPath(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        // '/sd/photo.PNG' gives 'PNG' with its case kept; a path without any dot gives null.
        return dot != -1 ? path.substring(dot + 1) : null;
    }



    /**
     * 判断(忽略大小写)是否是图片类型中的一种
     */
    public static boolean isImageType(String type) {
        int index = Arrays.binarySearch(IMAGE_TYPES, type, String::compareToIgnoreCase);
        return index >= 0;
    }

    /**
     * 判断是否是文件夹
     */
    public static boolean isDirectory(String type) {
        return FILE_TYPE_DIRECTORY.equals(type);
    }
}
