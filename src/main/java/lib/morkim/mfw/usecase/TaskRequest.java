package lib.morkim.mfw.usecase;

/**
 * {@link TaskRequest} holds the contextual data in a request to execute a {@link UseCase}.
 */
public class TaskRequest {

    /**
     * Shared request carrying no data. The base constructor ignores the builder, so null is
     * accepted.
     */
    public static final TaskRequest EMPTY = new EmptyRequest(null);

    protected TaskRequest(RequestBuilder builder) {
    }

    protected interface Builder<Req> {
        Req build();
    }

    public static abstract class RequestBuilder<Req> implements Builder<Req> {

    }

    private static class EmptyRequest extends TaskRequest {

        protected EmptyRequest(RequestBuilder builder) {
            super(builder);
        }
    }
}
