package lib.morkim.thunder.model.app;

/**
 * A published version: the code compared with the installed one, and the name shown to the user.
 */
public class Version {
    private long code;
    private String name;

    public long getCode() {
        return code;
    }

    /**
     * Takes a primitive, so a boxed null code throws NullPointerException on unboxing.
     */
    public void setCode(long code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
