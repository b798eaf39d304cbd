package lib.morkim.mfw.usecase;

/**
 * {@link UseCaseListener} implementation that does nothing on callback methods.
 * Override implemented method to do stuff inside those.
 */
public class SimpleTaskListener<Res extends TaskResult> implements UseCaseListener<Res> {

    /**
     * AsyncUseCase passes itself here on the UI thread before background work starts.
     */
    @Override
    public void onTaskStart(UseCase userCase) {
    }

    @Override
    public void onTaskUpdate(Res result) {
    }

    @Override
    public void onTaskComplete(Res result) {
    }

    @Override
    public void onTaskCancel() {
    }

    @Override
    public void onUndone(Res result) {

    }
}
