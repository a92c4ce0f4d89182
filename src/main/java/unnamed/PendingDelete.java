/*
 * Gson fills each field from the JSON key in its annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A deletion reported by the server (table pending_transaction): the row affected_column of
 * table_name was removed.
 */
public class PendingDelete {
  @SerializedName("pendingTransactionId")
  public long pendingTransactionId;

  @SerializedName("table_name")
  public String tableName;

  @SerializedName("action")
  public String action;

  /**
   * The key affected_column carries the id of the removed row, read as a long.
   */
  @SerializedName("affected_column")
  public long recordId;

  @SerializedName("LAST_MODIFIED")
  public Date lastModified;
}
