/*
 * Fills the given EpoxyController with one ColorSwatchModel per ColorScheme in the
 * ShareImageFragment's saveState list, keeping list order. The swatch whose position equals the
 * fragment's current padding value is marked selected. Each swatch gets an ImageStepClickListener
 * built from its position, the fragment and the selector. The run is a single pass without
 * suspending.
 */
package app.ui;


import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import coroutines.impl.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import app.bible.ColorScheme;
import app.bible.models.ColorSwatchModel;
import app.ui.binding2.PlayerControlsBinding;
import blueprint.extension.FlowUtilsKt;
import com.airbnb.epoxy.EpoxyController;
import iv.dradatia.ui.dest.ShareImageFragment;

import java.util.Iterator;
import java.util.List;

public final class ListBuildCoroutine extends SuspendLambda
    implements Function2<Object, Object, Object>
{

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        return ((ListBuildCoroutine)create((Continuation)obj1, (EpoxyController)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EpoxyController controller = (EpoxyController)item;
        ShareImageFragment fragment2 = fragment;
        // Read once before the loop, so every swatch is compared with the same position. With
        // padding 2 and three schemes, only the third is selected. A value outside 0 to size−1
        // selects none.
        int i = ((Number)FlowUtilsKt.currentValue(fragment2.padding)).intValue();
        Iterator iterator = ((List)fragment2.saveState.getValue()).iterator();
        int j = 0;
        while (iterator.hasNext())
        {
            Object obj2 = iterator.next();
            int k = j + 1;
            // The position goes negative only after passing Integer.MAX_VALUE; throwIndexOverflow
            // then throws, and the throw null after it only satisfies the compiler.
            if (j < 0)
            {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ColorScheme colorscheme = (ColorScheme)obj2;
            ColorSwatchModel model = new ColorSwatchModel();
            model.id(colorscheme.id);
            boolean flag;
            if (j == i)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            model.selected(flag);
            int color = colorscheme.color;
            model.color(color);
            // Passes the zero-based position j, not the scheme id, so the listener acts on the
            // same index used for selection.
            ImageStepClickListener listener = new ImageStepClickListener(j, fragment2, selector);
            model.clickListener(listener);
            model.addTo(controller);
            // j advances after the model is added, so the first element is handled at position 0.
            j = k;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj)
    {
        ListBuildCoroutine coroutine = new ListBuildCoroutine(continuation2, fragment, selector);
        coroutine.item = obj;
        return coroutine;
    }

    public Object item;
    public final ShareImageFragment fragment;
    public final PlayerControlsBinding selector;

    public ListBuildCoroutine(Continuation continuation2, ShareImageFragment fragment, PlayerControlsBinding player)
    {
        super(2, continuation2);
        this.fragment = fragment;
        selector = player;
    }
}
