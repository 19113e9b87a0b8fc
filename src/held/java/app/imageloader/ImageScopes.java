package app.imageloader;

import blueprint.extension.FlowUtilsKt;

import scopes.AppSettings;

/**
 * One shared IO scope for all image work, created once when the class loads.
 */
public abstract class ImageScopes {
    public static final AppSettings scope = FlowUtilsKt.createIoScope();
}
