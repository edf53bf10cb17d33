/*
 * Supplies fixed data for a pro purchase screen: one product id string and a list of four
 * PrivilegeInfo entries. Each entry pairs an order number with an icon id and a text id.
 * providePrivileges builds a new list on every call.
 */
package com.obvibex.editor.common.ui.ui.iap.model;

import com.extract.audio.extractor.mp3.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProHomeDataSource {

    public static String provideFirstSkuId() {
        return "forever_9.99";
    }

    public static List<PrivilegeInfo> providePrivileges() {
        List<PrivilegeInfo> list = new ArrayList<>();
        list.add(new PrivilegeInfo(0, R.drawable.iap_icon_pro_home_privilege_duration_limit, R.string.iap_pro_func_limit_time));
        list.add(new PrivilegeInfo(1, R.drawable.iap_icon_pro_ads_remove, R.string.iap_str_pro_ads_remove));
        list.add(new PrivilegeInfo(2, R.drawable.iap_icon_pro_music, R.string.iap_str_fun_no_limit_count));
        list.add(new PrivilegeInfo(3, R.drawable.iap_icon_pro_music_sound, R.string.iap_str_fun_wusunyinzhi));
        // Sorts ascending by order through compareTo. The entries are added as 0 to 3, so the
        // result keeps that order, and a later entry with order 5 added first would still come
        // last.
        Collections.sort(list);
        return list;
    }

    public static class PrivilegeInfo implements Comparable<PrivilegeInfo> {
        public int order;
        public int iconResId;
        public int textResId;

        public PrivilegeInfo(int order, int iconResId, int textResId) {
            this.order = order;
            this.iconResId = iconResId;
            this.textResId = textResId;
        }

        @Override
        public int compareTo(PrivilegeInfo other) {
            if (other == null) {
                return 1;
            }
            // Compares by subtraction, so 1 against 3 yields -2 and the smaller order sorts first;
            // a null argument counts as smaller.
            return this.order - other.order;
        }
    }
}
