package app.datastore

/**
 * A preferences data store declared by file [name]; the same name is the shared preferences file
 * whose values it takes over the first time it is opened (its migration, DispatchLambda kind 25).
 */
class PreferencesStoreDelegate(@JvmField val name: String)
