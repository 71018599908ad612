package app.session4

// The app's name for Koin's Module: every registry treats a Session as one (KoinDefinitionLambda and
// AppModules pass it to blocks that cast to Module and read _createdAtStart / eagerInstances /
// indexPrimaryType), and startKoin takes only Modules. Its members under their Koin names:
// Session(isPreview) = Module(_createdAtStart), sessionUuid = id, entries = mappings,
// pendingItems = eagerInstances, tags = scopes, events = includedModules,
// putEntry(entry) = indexPrimaryType(entry), addItem(x) = prepareForCreationAtStart(x).
typealias Session = org.koin.core.module.Module
