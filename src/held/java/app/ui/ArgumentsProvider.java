package app.ui;

import android.os.Bundle;

import iv.dradatia.ui.dest.NightPrayerFragment;

import lang.LambdaBase;
import functions.Supplier;
import screen.BaseFragment;

/**
 * Kind 0 supplies the fragment arguments; other kinds look up a value by the given resource id.
 */
public final class ArgumentsProvider extends LambdaBase implements Supplier {
   public final int $tmp0;
   public final NightPrayerFragment $this_argsHandler;

   public ArgumentsProvider(NightPrayerFragment fragment, int kind) {
      super(0);
      this.$tmp0 = kind;
      this.$this_argsHandler = fragment;
   }

   @Override
   public final Object get() {
      switch (this.$tmp0) {
         case 0: {
            BaseFragment fragment = this.$this_argsHandler;
            Bundle arguments = fragment.arguments;
            // Fails loudly instead of returning null when the fragment was created without
            // arguments.
            if (arguments == null) {
               throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
         }
         default:
            return com.google.android.gms.internal.measurement.y1_2.i(this.$this_argsHandler).f(2131362415);
      }
   }
}
