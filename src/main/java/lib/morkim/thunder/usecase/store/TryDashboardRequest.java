/*
 * Input for TryDashboard carrying the single Dashboard to try. The private constructor limits
 * creation to Builder.build, and the package-private field lets the use case read it directly.
 */
package lib.morkim.thunder.usecase.store;

import com.brarovik.tectonic.Request;

import lib.morkim.thunder.model.dashboard.Dashboard;

public class TryDashboardRequest extends Request {

    Dashboard dashboard;

    private TryDashboardRequest( final Builder builder ) {
        super(builder);
        dashboard = builder.dashboard;
    }

    public static class Builder extends Request.Builder<Builder> {

        private Dashboard dashboard;

        @Override
        public TryDashboardRequest build() {
            return new TryDashboardRequest(this);
        }

        public Builder dashboard(Dashboard dashboard) {
            this.dashboard = dashboard;
            return this;
        }
    }
}
