/*
 * Adapts a Function1 so that its argument is passed straight to delegate, with kind choosing the
 * expected argument type and the return value.
 */
package app.remoteconfig;

import java.util.Objects;

import android.view.MenuItem;

import app.imageloader.PickerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Forwards its argument to another function; [kind] selects the argument type and the result. */
public final class ResultForwarder implements Function1 {
  public final Function1 delegate;
  public final int kind;

  public ResultForwarder(Function1 delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  public ResultForwarder(Function1 delegate, ConfigManager owner, String name) {
    this.kind = 0;
    this.delegate = delegate;
  }

  @Override
  public final Object invoke(Object value) {
    Unit unit = Unit.INSTANCE;
    Function1 callback = delegate;
    // Kind 0 forwards any value, null included, and returns Unit. Kind 1 requires a non-null
    // PickerItem and returns Unit. Every other kind requires a non-null MenuItem and returns true.
    // The constructor taking an owner and name always uses kind 0.
    switch (kind) {
      case 1:
        PickerItem appItem = (PickerItem) value;
        Intrinsics.checkNotNullParameter(appItem, "it");
        callback.invoke(appItem);
        return unit;

      default:
        MenuItem menuItem = (MenuItem) value;
        Intrinsics.checkNotNullParameter(menuItem, "it");
        callback.invoke(menuItem);
        return true;

      case 0:
        Objects.toString(value);
        callback.invoke(value);
        return unit;
    }
  }
}
