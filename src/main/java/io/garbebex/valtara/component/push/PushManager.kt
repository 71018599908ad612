package io.garbebex.valtara.component.push

// The push manager app.di13.LiveModules registers as a singleton (DefinitionLambda 15).
// Bare: the registrations call no member, and no other file names these classes.

class PushManager
