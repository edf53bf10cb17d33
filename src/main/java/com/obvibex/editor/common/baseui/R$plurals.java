/*
 * Holds one plural resource identifier, passed to Resources.getQuantityString for lookup.
 */
package com.obvibex.editor.common.baseui;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;

    private R$plurals() {
    }
}
