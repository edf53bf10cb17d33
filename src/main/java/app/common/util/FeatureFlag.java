/*
 * Holds a single process-wide on/off flag in a static field.
 */
package app.common.util;

public final class FeatureFlag {

    public static final FeatureFlag INSTANCE = new FeatureFlag();

    public static boolean enabled;

    public final boolean isEnabled() {

        return enabled;
    }

    public final void setEnabled(boolean enabled) {

        // The field is static, so this changes the flag for every caller and not just for
        // INSTANCE.
        this.enabled = enabled;
    }
}
