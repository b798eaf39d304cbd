/*
 * Request for CheckUpgrade carrying an optional remote version; it can only be created through its
 * Builder.
 */
package lib.morkim.thunder.usecase.app;

import com.brarovik.tectonic.Request;

import lib.morkim.thunder.model.app.Version;

public class CheckUpgradeRequest extends Request {

    Version remoteVersion;

    private CheckUpgradeRequest(Builder builder) {
        super(builder);
        remoteVersion = builder.remoteVersion;
    }

    /**
     * Fluent builder. remoteVersion stays null unless it is set, and build copies it into the new
     * request.
     */
    public static class Builder extends Request.Builder<Builder> {

        private Version remoteVersion;

        @Override
        public CheckUpgradeRequest build() {
            return new CheckUpgradeRequest(this);
        }

        public Builder remoteVersion(Version remoteVersion) {
            this.remoteVersion = remoteVersion;
            return this;
        }

    }
}
