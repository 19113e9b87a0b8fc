/*
 * When invoked, clears the saved reading plan by storing ReadingPlan.EMPTY, then asks the fragment
 * to navigate back to the reading plan screen and returns Unit.
 */
package app.ui;

import navigation.NavigationAction;
import kotlin.Unit;
import functions.Supplier;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.AppUserPrefs;
import iv.dradatia.R;
import iv.dradatia.db.ReadingPlan;
import iv.dradatia.ui.dest.ReadingPlanInfoFragment;

public final class ReadingPlanInfoAmenAction implements Supplier {
    public final ReadingPlanInfoFragment fragment;

    public ReadingPlanInfoAmenAction(ReadingPlanInfoFragment readingPlanInfoFragment) {
        this.fragment = readingPlanInfoFragment;
    }

    @Override
    public final Object invoke() {
        AppUserPrefs.appUser.getClass();
        ReadingPlan value = ReadingPlan.EMPTY;
        Intrinsics.checkNotNullParameter(value, "value");
        // The preference is written before navigate is called, so the reset is in place when
        // navigation begins.
        AppUserPrefs.readingPlan.set(value);
        this.fragment.navigate(new NavigationAction(R.id.action_readingPlanInfoFragment_back_to_readingPlanFragment));
        return Unit.INSTANCE;
    }
}
