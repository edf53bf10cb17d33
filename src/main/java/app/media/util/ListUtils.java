package app.media.util;

import java.util.List;

/**
 * List 帮助类 <br>
 * <br>
 * <b>描述：</b>
 * <p>
 * 1、List 空判断 <br>
 * 2、List 索引判断 <br>
 *
 */
public class ListUtils {

    /**
     * 判断 List 索引是否正确
     *
     * @param list  List
     * @param index 列表索引
     * @return true 正确合法的索引 ， false 错误的索引
     */
    public static boolean isValidIndex(List<?> list, int index) {
        // A null or empty list makes every index invalid. For a list of size 2 only 0 and 1 pass.
        return index >=0 && !isEmptyList(list) && index < list.size();
    }

    /**
     * 判断 Array 索引是否正确
     *
     * @param arr   Array
     * @param index 列表索引
     * @return true 正确合法的索引 ， false 错误的索引
     */
    public static <T> boolean isValidIndex(T[] arr, int index) {
        // Same rule for arrays. For a length-3 array, indices 0 to 2 pass and both -1 and 3 fail.
        return index >=0 && !isEmptyArray(arr) && index < arr.length;
    }


    /**
     * 判断 List 是否为空
     *
     * @param list List
     * @return true 空， false 非空
     */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
    /**
     * 判断 Array 是否为空
     *
     * @param arr Array
     * @return true 空， false 非空
     */
    public static boolean isEmptyArray(Object[] arr) {
        return arr == null || arr.length == 0;
    }

}
