/*
 * Signals a tutorial restart; extends Throwable, so catch (Exception) misses it.
 */
package lib.morkim.thunder.usecase.tutorial;

public class TutorialResetException extends Throwable {

    public TutorialResetException() {

        super();

    }

}
