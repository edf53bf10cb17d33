// Stand-in for Play Billing's BillingClientStateListener (not served here): the connection callback.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    /**
     * Has no onBillingServiceDisconnected, which Play Billing's interface also declares.
     */
    void onBillingSetupFinished(BillingResult billingResult);
}
