/*
 * Carries the Purchasable, a billing request code and a system data list into PurchaseProduct. The
 * constructor is private, so instances come only from Builder.build, which copies the builder's
 * current values. The fields are package-private, and the use case in this package reads them
 * directly.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.Request;

import java.util.List;

import lib.morkim.thunder.model.purchase.Purchasable;

public class PurchaseProductRequest extends Request {

    static final int VERIFY_IN_PROGRESS_REQUEST = -1;

    Purchasable purchasable;
    int billingRequest;
    List<Object> systemData;

    private PurchaseProductRequest(Builder builder) {
        super(builder);
        this.purchasable = builder.purchasable;
        this.billingRequest = builder.billingRequest;
        this.systemData = builder.systemData;
    }

    /**
     * Passing Builder as the type argument to Request.Builder ties the base builder to this
     * subclass, and build is overridden to return a PurchaseProductRequest.
     */
    public static class Builder extends Request.Builder<Builder> {

        private Purchasable purchasable;
        /**
         * Defaults to VERIFY_IN_PROGRESS_REQUEST (-1) when billingRequest is never called, so a
         * built request always holds some code.
         */
        private int billingRequest = VERIFY_IN_PROGRESS_REQUEST;
        private java.util.List<Object> systemData;

        @Override
        public PurchaseProductRequest build() {
            return new PurchaseProductRequest(this);
        }

        public Builder purchasable(Purchasable purchasable) {
            this.purchasable = purchasable;
            return this;
        }

        public Builder billingRequest(int billingRequest) {
            this.billingRequest = billingRequest;
            return this;
        }

        public Builder systemData(List<Object> systemData) {
            this.systemData = systemData;
            return this;
        }
    }
}
