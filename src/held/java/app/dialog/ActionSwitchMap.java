package app.dialog;

import app.config.FlagProvider;
import app.model.PostActions;

/**
 * Maps PostActions ordinals to switch case numbers; unlisted constants stay 0.
 */
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$model$PostActions;

    static {
        int[] mapping = new int[PostActions.values().length];
        try {
            // The constant is read only to guard against a missing field; its ordinal is 0.
            FlagProvider first = PostActions.DEFAULT;
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$model$PostActions = mapping;
    }
}
