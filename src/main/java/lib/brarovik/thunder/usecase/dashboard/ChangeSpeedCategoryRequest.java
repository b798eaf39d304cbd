/*
 * Carries a speed category name as text from the Builder into the request; the constructor is
 * private, so build() is the only way to create one.
 */
package lib.brarovik.thunder.usecase.dashboard;

import com.brarovik.tectonic.Request;

public class ChangeSpeedCategoryRequest extends Request
{
    public String speedCategory;

    private ChangeSpeedCategoryRequest(Builder builder)
    {
        super(builder);
        speedCategory = builder.speedCategory;
    }

    public static class Builder
            extends Request.Builder<ChangeSpeedCategoryRequest.Builder>
    {
        /**
         * Stays null unless speedCategory() is called, and ChangeSpeedCategory cannot resolve a
         * null name.
         */
        private String speedCategory;

        @Override
        public ChangeSpeedCategoryRequest build()
        {
            return new ChangeSpeedCategoryRequest(this);
        }

        public ChangeSpeedCategoryRequest.Builder speedCategory(
                String speedCategory)
        {
            this.speedCategory = speedCategory;
            return this;
        }
    }
}
