package app.ui;

import app.bible.ColorScheme;
import suspension.CoroutineSingletons;
import continuations.SuspendLambda;
import functions.SuspendFunction2;
import core.Unit;
import collections.ListUtils2;
import app.bible.models.ColorSwatchModel;
import app.dispatch2.ResultKt;
import app.ui.binding2.PlayerControlsBinding;
import blueprint.extension.FlowUtilsKt;
import com.airbnb.epoxy.u_2;
import coroutines.context.Continuation2;
import iv.dradatia.ui.dest.ShareImageFragment;

import java.util.Iterator;
import java.util.List;

/**
 * Adds one swatch model per color scheme to the controller, marking the entry at the current
 * padding value as selected.
 */
public final class ListBuildCoroutine extends SuspendLambda
    implements SuspendFunction2
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ListBuildCoroutine)create((Continuation2)obj1, (u_2)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        u_2 controller = (u_2)item;
        ShareImageFragment fragment2 = fragment;
        // The selected position is read once, before the loop, so every swatch is compared against
        // the same value.
        int i = ((Number)FlowUtilsKt.currentValue(fragment2.padding)).intValue();
        Iterator iterator = ((List)fragment2.saveState.getValue()).iterator();
        int j = 0;
        while (iterator.hasNext())
        {
            Object obj2 = iterator.next();
            int k = j + 1;
            // A negative counter means the index overflowed int, which is reported instead of
            // building a bad model.
            if (j < 0)
            {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            ColorScheme colorscheme = (ColorScheme)obj2;
            ColorSwatchModel model = new ColorSwatchModel();
            model.m(colorscheme.id);
            boolean flag;
            if (j == i)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            // p is called before each property write; every assignment in this block is preceded
            // by it.
            model.p();
            model.selected = flag;
            int color = colorscheme.color;
            model.p();
            model.color = color;
            // Each listener captures its own position j, so a click reports the index of that
            // swatch.
            ImageStepClickListener listener = new ImageStepClickListener(j, fragment2, selector);
            model.p();
            model.clickListener = listener;
            // Each model is added to the controller only after its fields are set.
            model.c(controller);
            j = k;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj)
    {
        ListBuildCoroutine coroutine = new ListBuildCoroutine(continuation2, fragment, selector);
        coroutine.item = obj;
        return coroutine;
    }

    public Object item;
    public final ShareImageFragment fragment;
    public final PlayerControlsBinding selector;

    public ListBuildCoroutine(Continuation2 continuation2, ShareImageFragment fragment, PlayerControlsBinding player)
    {
        super(2, continuation2);
        this.fragment = fragment;
        selector = player;
    }
}
