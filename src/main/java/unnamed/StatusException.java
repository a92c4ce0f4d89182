package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * An exception carrying the code and message of a Status object
 */
public class StatusException extends Exception {

  public StatusException(Status status) {
    super(buildMessage(status));
  }

  private static String buildMessage(Status status) {
    int i = status.c;
    String str = status.d;
    if (str == null) str = "";
    return new StringBuilder(String.valueOf(str).length() + 13)
            .append(i)
            .append(": ")
            .append(str)
            .toString();
  }
}
