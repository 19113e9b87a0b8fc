package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default for an ad-show callback that the caller left out (AdController's mask bits). Kind 10 is the
 * skip check and answers false (never skip); every other kind (response, completed, close check) ignores its
 * argument.
 */
public final class DefaultCallback implements Function1 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 10:
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
