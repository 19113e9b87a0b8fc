package app.permission

/**
 * What a refused permission request hands its denied handler: the permissions asked for, and
 * whether the system would still show the prompt (false once the user turned it off).
 */
class PermissionResult(val permissions: List<String>, val canAskAgain: Boolean)
