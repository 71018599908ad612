package app.sync

/**
 * Built only by app.di18.ModuleDefinition 4 (no arguments; the tracker, language selector and session store it looks up
 * first are not handed on). Nothing calls a member of it.
 */
class ProfileSync
