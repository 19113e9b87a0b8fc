/*
 * Maps each ActionKind to a fixed case number from 1 to 11 when the class loads, so a switch over
 * ActionKind can use these numbers instead of ordinals.
 */
package app.dradatia.tasks;

import app.ads.core.ActionKind;

public abstract class NotificationTypeMap {
   public static final int[] $SwitchMap$app$ads$core$ActionKind;

   static {
      // The array is indexed by ordinal and sized to the enum. Kinds without an entry stay 0,
      // which matches no case number.
      int[] indexes = new int[ActionKind.values().length];
      // Each assignment has its own try, so if a constant is missing from ActionKind at run time,
      // only that entry is skipped and the class still loads.
      try {
         indexes[ActionKind.AN_REWARD_GIVE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_BANNER_ALARM.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_BANNER_CHECK_IN_ALARM.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_BANNER_PRAYER_ALARM.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_FULL_OPEN.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_FULL_AMEN.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_FULL_CHECK_IN.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_FULL_PRAYER_DONE.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_FULL_PLAN_DONE.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_FULL_BIBLE_READ.ordinal()] = 10;
      } catch (NoSuchFieldError ignored) {}
      try {
         indexes[ActionKind.AN_NATIVE_PLAN.ordinal()] = 11;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$ads$core$ActionKind = indexes;
   }
}
