/*
 * Static helpers for java.time values. The formatters read AndroidUtils.appLocale on every call,
 * so a locale change applies to the next call. Current-time helpers use the system clock and
 * default zone. Two conversions move an OffsetDateTime to and from epoch milliseconds, and one
 * finds a Saturday-based start of week. The Intrinsics checks throw a NullPointerException when a
 * checked argument or result is null.
 */
package blueprint.extension;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import app.util.AndroidUtils;

public abstract class DateTimeExtensionsKt {
   public static final int $stable = 0;

   /**
    * The pattern comes first and the value second here, which is the reverse of the other two
    * formatters. An invalid pattern throws IllegalArgumentException from ofPattern.
    */
   public static String formatOffsetDateTime(String pattern, OffsetDateTime $this$formatOffsetDateTime) {
      Locale locale = AndroidUtils.appLocale;
      Intrinsics.checkNotNullParameter($this$formatOffsetDateTime, "<this>");
      Intrinsics.checkNotNullParameter(locale, "locale");
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
      String formatted = $this$formatOffsetDateTime.format(formatter);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   /**
    * The date itself is not null-checked, so a null date fails inside format rather than with an
    * Intrinsics message.
    */
   public static String formatLocalDate(LocalDate $this$formatLocalDate, String pattern) {
      Locale locale = AndroidUtils.appLocale;
      Intrinsics.checkNotNullParameter(locale, "locale");
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
      String formatted = $this$formatLocalDate.format(formatter);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   public static String formatLocalTime(LocalTime $this$formatLocalTime, String pattern) {
      Locale locale = AndroidUtils.appLocale;
      Intrinsics.checkNotNullParameter($this$formatLocalTime, "<this>");
      Intrinsics.checkNotNullParameter(locale, "locale");
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
      String formatted = $this$formatLocalTime.format(formatter);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
   }

   /**
    * Returns the full localized name, for example "Monday" under an English appLocale.
    */
   public static final String dayOfWeekName(DayOfWeek day) {
      String name = day.getDisplayName(TextStyle.FULL, AndroidUtils.appLocale);
      Intrinsics.checkNotNullExpressionValue(name, "getDisplayName(...)");
      return name;
   }

   public static final LocalDate today() {
      LocalDate date = LocalDate.now();
      Intrinsics.checkNotNullExpressionValue(date, "now(...)");
      return date;
   }

   /**
    * Uses the instant, so the offset does not change the result, and any sub-millisecond part is
    * dropped.
    */
   public static final long toEpochMillis(OffsetDateTime $this$toEpochMillis) {
      Intrinsics.checkNotNullParameter($this$toEpochMillis, "<this>");
      return $this$toEpochMillis.toInstant().toEpochMilli();
   }

   public static final OffsetDateTime nowOffsetDateTime() {
      OffsetDateTime now = OffsetDateTime.now();
      Intrinsics.checkNotNullExpressionValue(now, "now(...)");
      return now;
   }

   /**
    * Returns midnight on or before the given moment at the same offset.
    */
   public static final OffsetDateTime startOfWeek(OffsetDateTime $this$startOfWeek) {
      Intrinsics.checkNotNullParameter($this$startOfWeek, "<this>");
      // Weeks start on Saturday: step back to it, then to midnight.
      long days;
      switch ($this$startOfWeek.getDayOfWeek()) {
         case SUNDAY:
            days = 1L;
            break;
         case MONDAY:
            days = 2L;
            break;
         case TUESDAY:
            days = 3L;
            break;
         case WEDNESDAY:
            days = 4L;
            break;
         case THURSDAY:
            days = 5L;
            break;
         case FRIDAY:
            days = 6L;
            break;
         case SATURDAY:
            days = 0L;
            break;
         // All seven days are covered above, so this branch cannot be taken.
         default:
            throw new NoWhenBranchMatchedException();
      }

      // For example, a Wednesday at 15:30 minus 4 days gives the previous Saturday at 15:30, and
      // with(LocalTime.MIN) then sets 00:00. A Saturday subtracts 0 days and only loses its time.
      OffsetDateTime it = $this$startOfWeek.minusDays(days);
      Intrinsics.checkNotNullExpressionValue(it, "minusDays(...)");
      it = it.with(LocalTime.MIN);
      Intrinsics.checkNotNullExpressionValue(it, "with(...)");
      return it;
   }

   /**
    * The offset is the one the system default zone has at that instant. Passing the result back to
    * toEpochMillis returns the same millis.
    */
   public static final OffsetDateTime offsetDateTimeFromMillis(long millis) {
      Instant instant = Instant.ofEpochMilli(millis);
      Intrinsics.checkNotNullExpressionValue(instant, "ofEpochMilli(...)");
      ZonedDateTime zoned = instant.atZone(ZoneId.systemDefault());
      Intrinsics.checkNotNullExpressionValue(zoned, "atZone(...)");
      OffsetDateTime offset = zoned.toOffsetDateTime();
      Intrinsics.checkNotNullExpressionValue(offset, "toOffsetDateTime(...)");
      return offset;
   }
}
