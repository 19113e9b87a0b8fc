/*
 * Returns one of several values through the host DashboardFragment, picked by the index fixed at
 * construction: 0 gives the activity's view-model store, 1 its creation extras, 2 its factory, and
 * any other index a y1_2 lookup on the fragment.
 */
package app.ui;

import com.google.android.gms.internal.measurement.y1_2;

import functions.Supplier;
import runtime.LambdaBase;

public final class ProviderLambda extends LambdaBase
    implements Supplier
{

    @Override
    public final Object invoke()
    {
        switch (i) {
        case 0 :
            // Cases 0 to 2 reach the activity through requireActivity on every call, so the
            // fragment must be attached when the supplier runs.
            return _this$0.requireActivity().getViewModelStore();

        case 1 :
            return _this$0.requireActivity().getCreationExtras();

        case 2 :
            return _this$0.requireActivity().getFactory();

        default :
            return y1_2.i(_this$0).f(0x7f0a00be);
        }
    }

    public final DashboardFragment _this$0;
    public final int i;

    public ProviderLambda(DashboardFragment dashboardfragment, int i1)
    {
        super(0);
        i = i1;
        _this$0 = dashboardfragment;
    }
}
