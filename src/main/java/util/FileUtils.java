package util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the cloud scan SDK.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return the path of the file itself, or for a directory the paths of all ".apk" files in it
     *         and its subdirectories; nothing for a path that does not exist
     */
    public static List<String> listApkPaths(File file) {
        List<String> paths = new ArrayList<>();
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory() || child.getName().endsWith(".apk")) {
                        paths.addAll(listApkPaths(child));
                    }
                }
            }
        } else if (file.isFile()) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
