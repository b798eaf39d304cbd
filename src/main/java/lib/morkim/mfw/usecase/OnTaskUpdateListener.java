package lib.morkim.mfw.usecase;

/**
 * {@link OnTaskUpdateListener} is a {@link UseCaseListener} that ignores start and cancel calls.
 */
public abstract class OnTaskUpdateListener<Res extends TaskResult> implements UseCaseListener<Res> {

    /**
     * Subclasses implement only the update, complete and undone callbacks.
     */
    @Override
    public void onTaskStart(UseCase userCase) {
    }

    @Override
    public void onTaskCancel() {
    }
}
