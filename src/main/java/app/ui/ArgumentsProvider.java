/*
 * A no-argument function that works from $tmp0 for a NightPrayerFragment. With kind 0 it returns
 * the fragment's arguments Bundle. With any other value it returns the back-stack entry for one
 * fixed destination id, found through the fragment's NavController.
 */
package app.ui;


import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import iv.dradatia.ui.dest.NightPrayerFragment;

import kotlin.jvm.internal.Lambda;
import base.ActionSheet;

public final class ArgumentsProvider extends Lambda implements Function0 {
   public final int $tmp0;
   public final NightPrayerFragment $this_argsHandler;

   public ArgumentsProvider(NightPrayerFragment fragment, int kind) {
      super(0);
      this.$tmp0 = kind;
      this.$this_argsHandler = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.$tmp0) {
         case 0: {
            ActionSheet fragment = this.$this_argsHandler;
            Bundle arguments = fragment.getArguments();
            // A fragment created without arguments fails here with an IllegalStateException that
            // names the fragment, instead of returning null.
            if (arguments == null) {
               throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
         }
         default:
            return NavHostFragment.findNavController(this.$this_argsHandler).getBackStackEntry(2131362415);
      }
   }
}
