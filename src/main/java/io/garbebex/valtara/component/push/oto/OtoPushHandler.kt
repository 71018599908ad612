package io.garbebex.valtara.component.push.oto

// The one-to-one call push handler app.di13.LiveModules registers as a singleton (DefinitionLambda 16).
// Bare: the registrations call no member, and no other file names these classes.

class OtoPushHandler
