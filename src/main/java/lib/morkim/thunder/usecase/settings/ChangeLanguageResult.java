/*
 * Holds the Language that ChangeLanguage stored, sent to its subscribers.
 */
package lib.morkim.thunder.usecase.settings;

import com.brarovik.tectonic.Result;

import lib.morkim.thunder.model.app.Language;

public class ChangeLanguageResult extends Result {

    public Language language;
}
