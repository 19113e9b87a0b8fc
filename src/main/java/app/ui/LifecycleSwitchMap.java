/*
 * Built once when the class loads. ON_CREATE through ON_DESTROY get labels 1 to 6 in that order,
 * and any other event's slot, such as ON_ANY, stays 0.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to switch case labels
public abstract class LifecycleSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] is = new int[Lifecycle.Event.values().length];
      // Each entry has its own guard, so a constant missing at runtime raises a NoSuchFieldError
      // that is caught, leaves that slot at 0 and does not stop the rest.
      try {
         is[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         is[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
   }
}
