package H1

/** This spelling of the permission kind: app.permission.PermissionType. */
typealias PermissionKind = app.permission.PermissionType
