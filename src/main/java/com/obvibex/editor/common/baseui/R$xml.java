/*
 * Holds identifiers for XML resources, which Resources.getXml opens as a parser; the six values
 * run consecutively from 2131951620 to 2131951625 in name order.
 */
package com.obvibex.editor.common.baseui;

public final class R$xml {
    public static final int standalone_badge = 2131951620;
    public static final int standalone_badge_gravity_bottom_end = 2131951621;
    public static final int standalone_badge_gravity_bottom_start = 2131951622;
    public static final int standalone_badge_gravity_top_start = 2131951623;
    public static final int standalone_badge_offset = 2131951624;
    public static final int util_code_provider_paths = 2131951625;

    private R$xml() {
    }
}
