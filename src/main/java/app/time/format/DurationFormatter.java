package app.time.format;

import app.functions.StringUtils;
import time.DurationUtils;

public final class DurationFormatter {
   /**
    * Flag value 2 turns hours on and flag value 8 turns minute padding on. All other bits are
    * ignored.
    */
   public static String formatDuration1$default(DurationFormatter formatter, long value, int flags) {
      boolean includeHours = (flags & 2) != 0;
      boolean padMinutes = (flags & 8) != 0;
      return formatDuration1(value, includeHours, padMinutes);
   }

   /**
    * Only flag value 2 is read here, and minute padding is always on.
    */
   public static String formatSeconds$default(DurationFormatter formatter, long seconds, int flags) {
      boolean includeHours = (flags & 2) != 0;
      return formatDuration1(seconds, includeHours, true);
   }

   /**
    * A duration as Java sees a kotlin.time.Duration (its raw long, e.g. the call timer's ticks), as
    * mm:ss, with hours in front only once there are any.
    */
   public String format(long rawDuration) {
      long seconds = DurationUtils.inWholeSeconds(rawDuration);
      return formatDuration1(seconds, seconds >= 3600, true);
   }

   /** A span of milliseconds (e.g. a battle's time left) as mm:ss, with hours in front only once there are any. */
   public String formatDuration(long millis) {
      long seconds = millis / 1000L;
      return formatDuration1(seconds, seconds >= 3600, true);
   }

   // Formats as [hh:]m:ss, zero-padding minutes to two digits when requested.
   public static String formatDuration1(long value, boolean includeHours, boolean padMinutes) {
      long sixty = 60;
      // The value is read as whole seconds. With hours, 3725 gives 01:02:05. Without hours, 3725
      // gives 2:05, because the hour part is dropped rather than added to minutes. 100 hours
      // prints as 100.
      long hours = value / sixty / sixty;
      long minutes = value % 3600 / sixty;
      long seconds = value % sixty;
      int minuteWidth = padMinutes ? 2 : 1;

      StringBuilder builder = new StringBuilder();
      if (includeHours) {
         builder.append(StringUtils.padStart(2, String.valueOf(hours)));
         builder.append(":");
      }

      builder.append(StringUtils.padStart(minuteWidth, String.valueOf(minutes)));
      builder.append(":");
      builder.append(StringUtils.padStart(2, String.valueOf(seconds)));
      return builder.toString();
   }
}
