// The outcome of a permission request as the permission dialogs' callback (app.settings.ConsentCallback)
// reads it: whether the permission was granted. PermissionRegistry hands it over.
package consent

class ConsentResult(@JvmField val granted: Boolean)
