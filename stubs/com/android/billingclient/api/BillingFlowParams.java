// Stand-in for Play Billing's BillingFlowParams (not served here): the product and the replaced subscription.
package com.android.billingclient.api;

public final class BillingFlowParams {
    SkuDetails skuDetails;
    SubscriptionUpdateParams subscriptionUpdateParams;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams updateParams) {
            params.subscriptionUpdateParams = updateParams;
            return this;
        }

        /**
         * Built without checks; Play Billing's build() rejects params with no SkuDetails.
         */
        public BillingFlowParams build() {
            return params;
        }
    }

    public static final class SubscriptionUpdateParams {
        String oldSkuPurchaseToken;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final SubscriptionUpdateParams params = new SubscriptionUpdateParams();

            public Builder setOldSkuPurchaseToken(String token) {
                params.oldSkuPurchaseToken = token;
                return this;
            }

            public SubscriptionUpdateParams build() {
                return params;
            }
        }
    }
}
