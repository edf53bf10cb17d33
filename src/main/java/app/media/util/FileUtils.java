/*
 * Static helpers for local file work: copying a file, creating and testing directories, deleting
 * files, taking names out of paths, checking names for characters barred from file names, and
 * joining a directory, name and extension into a path. buildFilePath relies on isDirectory and
 * createDir to have the directory in place first. isFileExists also resolves paths under an assets
 * pseudo-scheme through the app context. Most failures come back as false rather than as
 * exceptions.
 */
package app.media.util;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

import app.media.base.AppContextHolder;

public class FileUtils {
    /**
     * Binary size units, each 1024 times the one before; BigInteger keeps the products exact at
     * any size.
     */
    static final public BigInteger KILOBYTE = BigInteger.valueOf(1024);
    static final public BigInteger MEGABYTE = KILOBYTE.multiply(KILOBYTE);
    static final public BigInteger GIGABYTE = KILOBYTE.multiply(MEGABYTE);
    static final public BigInteger TERABYTE = KILOBYTE.multiply(GIGABYTE);
    public static final BigInteger PETABYTE = KILOBYTE.multiply(TERABYTE);
    public static final BigInteger ZETTABYTE;

    static {
        ZETTABYTE = BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L));
    }

    /**
     * 文件的复制
     *
     * @param src 源文件
     * @param des 目标文件
     * @return true 复制成功，false 复制失败
     */
    public static boolean copyFile(String src, String des) {
        // Returns false for null arguments, identical path strings, or a source that is missing or
        // not a regular file, all before any stream is opened.
        if (src == null || des == null) {
            return false;
        }
        if (src.equals(des)) {
            return false;
        }
        File srcFile = new File(src);
        if (!srcFile.exists()) {
            return false;
        }
        if (!srcFile.isFile()) {
            return false;
        }
        File desFile = new File(des);
        int read;
        byte[] buffer = new byte[4096];
        OutputStream ous = null;
        FileInputStream ins = null;
        try {
            ins = new FileInputStream(srcFile);
            // FileOutputStream creates or truncates the destination, so an existing file there is
            // overwritten; its parent directory must already exist.
            ous = new FileOutputStream(desFile);
            while (true) {
                // Copies in 4 KB chunks; write uses only the count actually read, since the last
                // read usually fills just part of the buffer.
                read = ins.read(buffer);
                if (read == -1) {
                    break;
                }
                ous.write(buffer, 0, read);
            }
            ous.flush();
            // true comes back only after every byte is written and flushed; any exception falls
            // through to false once the streams are closed.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ous != null) {
                try {
                    ous.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 创建目录
     *
     * @param path 目录
     * @return true 创建或者已经存在目录成功，false 创建失败
     */
    public static boolean createDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean ret = false;

        File f = new File(path);
        // A path that exists as a regular file also takes this branch; mkdirs then fails and the
        // check below yields false.
        if (!f.exists() || !f.isDirectory()) {
            // The mkdirs result is not used; success is decided by checking the directory afresh.
            f.mkdirs();
            File dir = new File(path);
            if (dir.exists() && dir.isDirectory()) {
                ret = true;
            }
        } else {
            ret = true;
        }
        return ret;

    }

    /**
     * 删除文件
     * @param path 文件路径
     * @return 是否能删除成功
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // Only regular files are deleted; a directory or a missing path returns false.
        if (file.isFile()) {
            try {
                return file.delete();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * @param path 全路径名
     * @return 从全路径名获取文件名(不含扩展名)
     */
    public static String getFileNameNoExtension(String path) {
        String ret = new File(path).getName();

        if (!TextUtils.isEmpty(ret)) {
            int lastDotIndex = ret.lastIndexOf(".");
            // lastDotIndex > 0 keeps dot-leading names whole: "/a/b.tar.gz" gives "b.tar",
            // ".nomedia" stays ".nomedia", and "readme" stays "readme".
            if (lastDotIndex > 0) {
                ret = ret.substring(0, lastDotIndex);
            }
        }
        return ret;
    }

    /**
     * @param path  全路径名
     * @return 得到文件名
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        } else if (path.endsWith(File.separator)) {
            return "";
        }
        // "/sdcard/a.mp4" and "/a.mp4" give "a.mp4". A path with no separator is returned
        // unchanged.
        int splitIndex = path.lastIndexOf(File.separator);
        return splitIndex >= 0 ? path.substring(splitIndex + 1) : path;
    }


    /**
     * @param path 目录
     * @return true 是目录，false 不是目录
     */
    public static boolean isDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File f = new File(path);
        return (f.exists() && f.isDirectory());
    }

    /**
     * @param path 路径
     * @return true 路径存在，false 路径不存在
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // assets_android:// 开头的路径在 assets 中查找
        if (path.startsWith("assets_android://")) {
            path = path.substring("assets_android://".length());
            if (TextUtils.isEmpty(path))
                return false;
            return AssetUtils.exists(AppContextHolder.getContext().getAssets(), path);
        }

        File f = new File(path);
        // Directories return false: only regular files count as existing here.
        return (f.isFile() && f.exists());
    }

    public static boolean isValidFileNameChar(char c) {
        // Rejects the control characters 0x00 to 0x1F and 0x7F plus the nine characters " * / : <
        // \ | > ?; every other char, non-ASCII included, is accepted.
        switch (c) {
            case 0x00:
            case 0x01:
            case 0x02:
            case 0x03:
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x07:
            case 0x08:
            case 0x09:
            case 0x0A:
            case 0x0B:
            case 0x0C:
            case 0x0D:
            case 0x0E:
            case 0x0F:
            case 0x10:
            case 0x11:
            case 0x12:
            case 0x13:
            case 0x14:
            case 0x15:
            case 0x16:
            case 0x17:
            case 0x18:
            case 0x19:
            case 0x1A:
            case 0x1B:
            case 0x1C:
            case 0x1D:
            case 0x1E:
            case 0x1F:
            case '"':      // 0x22
            case '*':      // 0x2A
            case '/':      // 0x2F
            case ':':      // 0x3A
            case '<':      // 0x3C
            case '\\':     // 0x5C
            case '|':      // 0x7C
            case 0x7F:
            case '>':      // 0x3E
            case '?':      // 0x3F
                return false;
            default:
                return true;
        }
    }

    /**
     * Returns true if the given name is a valid file name
     *
     * @param name the file name to be checked
     * @return true if the given name is a valid file name
     */
    public static boolean isValidFileName(String name) {
        // Empty, "." and ".." are refused first, since they name the current or parent directory
        // rather than a file.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            return false;
        }

        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!isValidFileNameChar(c)) {
                return false;
            }
        }

        // The 255 limit counts UTF-16 chars, not encoded bytes.
        return name.length() <= 255;
    }

    public static String buildFilePath(String dirPath, String name, String ext) {
        // createDir's result is not checked; the path is built either way.
        if (!FileUtils.isDirectory(dirPath)) {
            FileUtils.createDir(dirPath);
        }
        if (!dirPath.endsWith(File.separator)) {
            dirPath += File.separator;
        }

        // E.g. ("/sdcard/out", "clip", "mp4") gives "/sdcard/out/clip.mp4"; the dot is added even
        // when ext is empty.
        return dirPath + name + "." + ext;
    }

}
