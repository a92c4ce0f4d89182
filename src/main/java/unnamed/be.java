package unnamed;

import androidx.room.util.StringUtil;

/** Room's StringUtil.appendPlaceholders under the short name the DAO code uses. */
public final class be {
  private be() {
  }

  public static void a(StringBuilder builder, int count) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
