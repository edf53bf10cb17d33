/*
 * Orders Video items by their date value from largest to smallest, so a sorted list starts with
 * the newest entry.
 */
package com.obvibex.editor.common.ui.ui.home.list;

import com.obvibex.editor.common.baseutils.utils.Video;

import java.util.Comparator;

final class DateDescComparator implements Comparator<Video>{
    public static final DateDescComparator INSTANCE = new DateDescComparator();

    /**
     * Long.compare gets its arguments in swapped order, which reverses the natural order; e.g.
     * dates 5 and 9 give a positive result, so 9 sorts first.
     */
    public final int compare(Video t, Video t2) {
        long t1Date = t.getDate();
        // Newest first
        return Long.compare(t2.getDate(), t1Date);
    }

}
