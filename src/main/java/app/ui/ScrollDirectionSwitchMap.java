/*
 * Filled once at class load: slots 1 and 2 of an array sized to ScrollDirection's constants get
 * labels 1 and 2. SettingsObserver turns these labels into collapse and expand.
 */
package app.ui;

import media.ScrollDirection;

// Maps scroll direction ordinals to switch case labels
public abstract class ScrollDirectionSwitchMap {
   public static final int[] $SwitchMap$media$ScrollDirection;

   static {
      int[] is = new int[ScrollDirection.values().length];
      try {
         ScrollDirection direction = ScrollDirection.NONE;
         is[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ScrollDirection direction = ScrollDirection.NONE;
         is[2] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$media$ScrollDirection = is;
   }
}
