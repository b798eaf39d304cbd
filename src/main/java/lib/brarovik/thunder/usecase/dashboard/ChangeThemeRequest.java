/*
 * Describes a theme change: how the target is picked, plus optional from and to dashboards. A
 * Builder fills these and the private constructor copies them.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;

import lib.morkim.thunder.model.dashboard.Dashboard;

public class ChangeThemeRequest extends Request
{
    /**
     * With NEXT and PREV, ChangeTheme looks up the target; with RANDOM, it uses the to dashboard.
     */
    public enum Selection
    {
        NEXT,
        PREV,
        RANDOM
    }

    /**
     * The constructor overwrites this initializer with the builder's value, whose own default is
     * also RANDOM.
     */
    Selection selection = Selection.RANDOM;

    public Dashboard from;
    public Dashboard to;

    private ChangeThemeRequest(Builder builder)
    {
        super(builder);

        selection = builder.selection;
        from = builder.from;
        to = builder.to;
    }

    public static class Builder
            extends Request.Builder<ChangeThemeRequest.Builder>
    {
        private Dashboard from;
        private Dashboard to;

        private Selection selection = Selection.RANDOM;

        @Override
        public ChangeThemeRequest build()
        {
            return new ChangeThemeRequest(this);
        }

        public ChangeThemeRequest.Builder from(Dashboard from)
        {
            this.from = from;
            return this;
        }

        public ChangeThemeRequest.Builder to(Dashboard to)
        {
            this.to = to;
            return this;
        }

        public ChangeThemeRequest.Builder access(Selection selection)
        {
            this.selection = selection;
            return this;
        }
    }
}
