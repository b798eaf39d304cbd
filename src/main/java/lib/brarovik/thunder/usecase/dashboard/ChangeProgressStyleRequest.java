/*
 * Carries a progress style name, as text, from the Builder into the request that build() creates.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;

public class ChangeProgressStyleRequest extends Request
{
    public String styleName;

    private ChangeProgressStyleRequest(Builder builder)
    {
        super(builder);

        styleName = builder.styleName;
    }

    public static class Builder
            extends Request.Builder<ChangeProgressStyleRequest.Builder>
    {
        /**
         * Stays null unless styleName() is called; with a null name, ChangeProgressStyle's valueOf
         * throws NullPointerException.
         */
        private String styleName;

        @Override
        public ChangeProgressStyleRequest build()
        {
            return new ChangeProgressStyleRequest(this);
        }

        public ChangeProgressStyleRequest.Builder styleName(String styleName)
        {
            this.styleName = styleName;
            return this;
        }
    }
}
