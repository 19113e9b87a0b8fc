/*
 * Suspend lambda of three arguments that prepares an info item inside a sheet dialog. Each
 * `invoke` copies the flags, activity and key into a fresh instance, adds the dialog and item
 * binding, and runs the body at once. The body clears one or two stored rating preferences when
 * `signal` or `opt` is set. It then attaches click listeners to the item's detail view and name
 * view. The listeners share the same activity, key and dialog and differ only in their variant
 * number.
 */
package app.settings;

import app.ui.binding2.ItemInfoBinding;

import blueprint.extension.ChannelRegistrar;

import app.dialog.BlueprintActivity;
import app.dialog.SheetDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.prefs.DataStore;

import results.ResultChecks;

public final class SettingsApplySuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * When true, the body sets `ratingFlag` to false.
    */
   public final boolean signal;
   /**
    * When true, the body sets `ratingMoreFlag` to false; this check does not depend on `signal`,
    * so both can be cleared.
    */
   public final boolean opt;
   public final BlueprintActivity target;
   public final String key;
   public SheetDialog self;
   public ItemInfoBinding binding;

   public SettingsApplySuspend(boolean signal, boolean opt, BlueprintActivity target, String key, Continuation continuation) {
      super(3, continuation);
      this.signal = signal;
      this.opt = opt;
      this.target = target;
      this.key = key;
   }

   @Override
   public final Object invoke(Object dialog, Object itemBinding, Object continuation) {
      SheetDialog sheetDialog = (SheetDialog) dialog;
      ItemInfoBinding infoBinding = (ItemInfoBinding) itemBinding;
      Continuation completion = (Continuation) continuation;
      // A fresh instance per call gives each call its own dialog and binding.
      SettingsApplySuspend next = new SettingsApplySuspend(this.signal, this.opt, this.target, this.key, completion);
      next.self = sheetDialog;
      next.binding = infoBinding;
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      SheetDialog dialog = this.self;
      ItemInfoBinding itemBinding = this.binding;
      if (this.signal) {
         DataStore prefs = DataStore.PREFS;
         prefs.ratingFlag.setBoolean(false);
      }

      if (this.opt) {
         DataStore prefs = DataStore.PREFS;
         prefs.ratingMoreFlag.setBoolean(false);
      }

      // Variant 0 goes on the detail view and variant 1 on the name view; both listeners are set
      // after the preference writes.
      ChannelRegistrar.setOnClick(itemBinding.detailView, new InfoClickListener(this.target, this.key, dialog, 0));
      ChannelRegistrar.setOnClick(itemBinding.nameView, new InfoClickListener(this.target, this.key, dialog, 1));
      return Unit.INSTANCE;
   }
}
