/*
 * Declares a factory that returns an instance of whatever step type is asked for.
 */
package lib.brarovik.thunder.flow;

public interface FlowStepFactory {

    <S> S create(Class<S> stepClass);
}
