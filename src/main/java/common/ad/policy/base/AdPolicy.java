/*
 * Callers ask isEnabled to decide whether the policy applies now.
 */
package common.ad.policy.base;

/**
 * Ad policy of the app-open ad; while enabled, no loaded ad counts as available.
 */
public interface AdPolicy {
    boolean isEnabled();
}
