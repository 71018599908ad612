package app.progress

/**
 * A progress as app.di13.KoinDefinitionLambda case 9 reads it (done once [current] reaches [total]).
 * Only the members that case reads; nothing builds one yet.
 */
class ProgressState(val current: Int, val total: Int)
