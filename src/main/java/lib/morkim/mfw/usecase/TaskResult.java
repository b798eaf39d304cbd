package lib.morkim.mfw.usecase;

/**
 * {@link TaskResult} holds what a {@link UseCase} gives back to its listeners.
 */
public class TaskResult {
}
