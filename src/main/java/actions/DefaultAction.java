package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default for an ad-show action that the caller left out (opened, open check): does nothing.
 */
public final class DefaultAction implements Function0 {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
