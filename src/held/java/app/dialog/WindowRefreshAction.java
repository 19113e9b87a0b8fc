package app.dialog;

import kotlin.Unit;

/**
 * Coroutine block that reapplies the system bars from the current window state.
 */
public final class WindowRefreshAction extends R9.j_2 implements Y9.c_2 {

    public final BlueprintActivity activity;

    public WindowRefreshAction(BlueprintActivity blueprintActivity, P9.d_2 continuation) {
        super(2, continuation);
        this.activity = blueprintActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((WindowRefreshAction) l((P9.d_2) p2, p1)).n(Unit.INSTANCE);
    }

    @Override
    public final P9.d_2 l(P9.d_2 continuation, Object value) {
        return new WindowRefreshAction(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        X6.a_2.s(obj);
        // If the SystemBarsController does not exist yet, this access creates it.
        this.activity.getSystemBars().applySystemBars();
        return Unit.INSTANCE;
    }
}
