// Stand-in for Play Billing's InAppMessageParams.
package com.android.billingclient.api;

public class InAppMessageParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Drops the category; Play Billing's params keep it.
         */
        public Builder addInAppMessageCategoryToShow(int category) {
            return this;
        }

        public InAppMessageParams build() {
            return new InAppMessageParams();
        }
    }
}
