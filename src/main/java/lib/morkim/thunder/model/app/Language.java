/*
 * Lists the nine languages a Settings entity can hold as its language.
 */
package lib.morkim.thunder.model.app;

public enum Language {
    EN,
    DE,
    JA,
    KO,
    ES,
    PT,
    RU,
    FR,
    IT;

}
