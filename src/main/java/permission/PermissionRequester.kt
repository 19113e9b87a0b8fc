package permission

/** This spelling of the permission request: app.request.PermissionRegistry. */
typealias PermissionRequester = app.request.PermissionRegistry
