/*
 * Input for QueryProducts holding only the systemData list, which the use case passes unchanged to
 * Merchant.requestProductsInfo. The constructor is private, so instances can be built only through
 * Builder.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.Request;

import java.util.List;

public class QueryProductsRequest extends Request {

    List<Object> systemData;

    private QueryProductsRequest(Builder builder) {
        super(builder);
        this.systemData = builder.systemData;
    }

    public static class Builder extends Request.Builder<Builder> {

        private List<Object> systemData;

        @Override
        public QueryProductsRequest build() {
            return new QueryProductsRequest(this);
        }

        public Builder systemData(List<Object> systemData) {
            this.systemData = systemData;
            return this;
        }
    }
}
