package ranking

/** The ranking event parser app.di24.DiDefinitions (case 27) builds; no caller reads a member of it. */
class RankingEventParser
