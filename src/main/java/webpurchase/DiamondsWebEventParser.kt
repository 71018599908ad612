package webpurchase

/** The diamonds web event parser app.di24.DiDefinitions (case 26) builds; no caller reads a member of it. */
class DiamondsWebEventParser
