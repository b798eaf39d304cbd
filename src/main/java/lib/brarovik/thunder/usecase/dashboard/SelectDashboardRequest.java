/*
 * Carries the dashboard to act on and whether it should end up selected; a Builder sets both and
 * the private constructor copies them.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;

import lib.morkim.thunder.model.dashboard.Dashboard;

public class SelectDashboardRequest extends Request
{
    public boolean select;
    public Dashboard dashboard;

    private SelectDashboardRequest(Builder builder)
    {
        super(builder);

        select = builder.selected;
        dashboard = builder.dashboard;
    }

    public static class Builder extends
            Request.Builder<SelectDashboardRequest.Builder>
    {
        /**
         * Stays null unless dashboard() is called, and SelectDashboard rejects a null dashboard.
         */
        private Dashboard dashboard;
        /**
         * Defaults to false, so a request built without selected(true) is a deselect.
         */
        private boolean selected;

        @Override
        public SelectDashboardRequest build()
        {
            return new SelectDashboardRequest(this);
        }

        public SelectDashboardRequest.Builder selected(boolean selected)
        {
            this.selected = selected;
            return this;
        }

        public SelectDashboardRequest.Builder dashboard(
                Dashboard dashboard)
        {
            this.dashboard = dashboard;
            return this;
        }
    }
}
