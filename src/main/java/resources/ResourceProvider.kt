package resources

/** The permission requester under the name CylaRaViewModel imports (its DI passes it; its bodies call requestPermissions). */
typealias ResourceProvider = app.permission.PermissionRequester
