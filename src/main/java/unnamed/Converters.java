/*
 * Converts dates to and from the two UTC text forms used here. A new formatter is made on every
 * call, so no SimpleDateFormat is ever shared between threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date conversions. LAST_MODIFIED is stored as UTC text in SQLite's CURRENT_TIMESTAMP form
 * ("yyyy-MM-dd HH:mm:ss"); the server's marks are ISO 8601 UTC with milliseconds.
 */
public final class Converters {
  private Converters() {
  }

  private static SimpleDateFormat format(String pattern) {
    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
    // UTC is set on every formatter, so the text means the same instant whatever the device's own
    // zone is.
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format;
  }

  /** Date to the stored text; null stays null. */
  public static String dateToTimestamp(Date date) {
    return date == null ? null : format("yyyy-MM-dd HH:mm:ss").format(date);
  }

  /** Stored text (or an ISO 8601 mark) to a Date; null or unreadable text gives null. */
  public static Date timestampToDate(String value) {
    if (value == null) {
      return null;
    }
    try {
      // Text with a 'T' after its first char uses the ISO pattern, and anything else uses the
      // space-separated one. An ISO mark without milliseconds does not match, so it fails to parse
      // and the method returns null.
      return value.indexOf('T') > 0 ? format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(value)
          : format("yyyy-MM-dd HH:mm:ss").parse(value);
    } catch (ParseException e) {
      return null;
    }
  }

  /** Date to the server's mark form, e.g. 2020-10-04T23:59:59.000Z. */
  public static String formatDate(Date date) {
    return date == null ? null : format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date);
  }
}
