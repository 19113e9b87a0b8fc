/*
 * Pushes each emitted Locale into a LocaleSelectorBinding. invoke casts the value, has create
 * build a fresh instance that shares the binding and holds the locale, and runs invokeSuspend,
 * which hands the locale to setLocale.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import app.ui.binding2.LocaleSelectorBinding;

import java.util.Locale;

public final class LocaleUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocaleSelectorBinding binding;
    public Object locale;

    public LocaleUpdate(LocaleSelectorBinding localeSelectorBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = localeSelectorBinding;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Locale locale = (Locale) value;
        // A null value passes the cast and reaches setLocale as null.
        LocaleUpdate localeUpdate = (LocaleUpdate) create((Continuation) continuation, locale);
        Unit unit = Unit.INSTANCE;
        localeUpdate.invokeSuspend(unit);
        // Whatever invokeSuspend returns is dropped; invoke always answers Unit.
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        LocaleUpdate localeUpdate = new LocaleUpdate(this.binding, continuation);
        localeUpdate.locale = value;
        return localeUpdate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before touching the binding.
        ResultKt.throwOnFailure(result);
        Locale locale = (Locale) this.locale;
        this.binding.setLocale(locale);
        return Unit.INSTANCE;
    }
}
