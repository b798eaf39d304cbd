/*
 * Records the version number a feature debuted in and whether the user has seen it; setSeen's
 * boxed argument is unboxed, so passing null throws.
 */
package lib.morkim.thunder.model.app;

public class NewFeature {
    private int debutVersion;
    private boolean seen;

    public int getDebutVersion() {
        return debutVersion;
    }

    public void setDebutVersion(int debutVersion) {
        this.debutVersion = debutVersion;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }
}
