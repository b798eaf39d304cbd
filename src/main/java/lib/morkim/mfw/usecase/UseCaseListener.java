/*
 * Callbacks for a use case's start, progress results, completion, undo results and cancellation.
 */
package lib.morkim.mfw.usecase;

public interface UseCaseListener<Res extends TaskResult> {

    void onTaskStart(UseCase userCase);

    void onTaskUpdate(Res result);

    void onTaskComplete(Res result);

    void onUndone(Res result);

    void onTaskCancel();
}
