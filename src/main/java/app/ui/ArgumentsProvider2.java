/*
 * Supplies one of two values for a check-in fragment, chosen by kind. Kind 0 returns the
 * fragment's argument bundle. Any other kind returns the result of a lookup on the fragment with a
 * fixed id.
 */
package app.ui;

import android.os.Bundle;

import functions.Supplier;
import iv.dradatia.ui.dest.CheckInFragment;
import jvm.LambdaBase;

public final class ArgumentsProvider2 extends LambdaBase implements Supplier {
    public final CheckInFragment fragment;
    public final int kind;

    public ArgumentsProvider2(CheckInFragment checkInFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = checkInFragment;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:{
                CheckInFragment fragment = this.fragment;
                Bundle arguments = fragment.g;
                // A missing bundle is raised as an error instead of being returned, so a caller of
                // kind 0 never receives null.
                if(arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            default: {
                return com.google.android.gms.internal.measurement.y1_2.i(this.fragment).f(2131362030);
            }
        }
    }
}
