package app.ui;

import app.dispatch2.ResultUtils;
import app.ui.binding2.LocaleSelectorBinding;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.context.Continuation2;
import intrinsics.CoroutineSingletons;

import java.util.Locale;

/**
 * Pushes each emitted locale into the selector binding.
 */
public final class LocaleUpdate extends SuspendLambda implements functions.SuspendFunction2 {
    public final LocaleSelectorBinding binding;
    public Object locale;

    public LocaleUpdate(LocaleSelectorBinding localeSelectorBinding, Continuation2 continuation) {
        super(2, continuation);
        this.binding = localeSelectorBinding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a Locale; any other type fails the cast here.
        Locale locale = (Locale) value;
        LocaleUpdate localeUpdate = (LocaleUpdate) create((Continuation2) continuation, locale);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so calling it directly and returning Unit completes the work in
        // this call.
        localeUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        LocaleUpdate localeUpdate = new LocaleUpdate(this.binding, continuation);
        localeUpdate.locale = value;
        return localeUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        Locale locale = (Locale) this.locale;
        // A null locale is passed through unchanged.
        this.binding.setLocale(locale);
        return Unit.INSTANCE;
    }
}
