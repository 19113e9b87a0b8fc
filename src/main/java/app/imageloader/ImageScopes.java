/*
 * Holds one shared IO coroutine scope, created when the class is initialised.
 */
package app.imageloader;

import blueprint.extension.FlowUtilsKt;

import kotlinx.coroutines.CoroutineScope;

public abstract class ImageScopes {
    public static final CoroutineScope scope = FlowUtilsKt.createIoScope();
}
