/*
 * Holds the app name string resource id for this package.
 */
package com.framework.core;

public final class R$string {
    public static final int app_name = 2131755040;

    private R$string() {
    }
}
