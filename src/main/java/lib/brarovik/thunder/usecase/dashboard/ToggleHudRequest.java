/*
 * Carries one enabled flag from a Builder into the request that build() creates.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;

public class ToggleHudRequest extends Request
{
    boolean enabled = false;

    private ToggleHudRequest(Builder builder)
    {
        super(builder);
        enabled = builder.enabled;
    }

    public static class Builder
            extends Request.Builder<ToggleHudRequest.Builder>
    {
        /**
         * Defaults to false, so a request built without enabled(true) has enabled=false.
         */
        private boolean enabled = false;

        @Override
        public ToggleHudRequest build()
        {
            return new ToggleHudRequest(this);
        }

        public ToggleHudRequest.Builder enabled(boolean enabled)
        {
            this.enabled = enabled;
            return this;
        }
    }
}
