/*
 * Holds integer identifiers for mipmap image resources; copy, gallery, privacy and vibration reuse
 * names found in R$string but hold different values, so the class prefix decides which resource is
 * meant.
 */
package com.obvibex.editor.common.baseui;

public final class R$mipmap {
    public static final int collected = 2131558406;
    public static final int copy = 2131558407;
    public static final int email = 2131558409;
    public static final int flight = 2131558410;
    public static final int gallery = 2131558411;
    public static final int more = 2131558447;
    public static final int privacy = 2131558450;
    public static final int qrcode_logo = 2131558451;
    public static final int un_collected = 2131558459;
    public static final int vibration = 2131558460;

    private R$mipmap() {
    }
}
