package io.garbebex.valtara.ui.launcher

// The launcher router app.di13.LiveModules registers as a singleton (DefinitionLambda 13; KoinModuleBuilder 14 sets it up).
// Bare: the registrations call no member, and no other file names these classes.

class LauncherRouter
