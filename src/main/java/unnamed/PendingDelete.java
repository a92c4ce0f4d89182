package unnamed;

import java.util.Date;

/**
 * A deletion reported by the server (table pending_transaction): the row affected_column of
 * table_name was removed.
 */
public class PendingDelete {
  @FieldName("pendingTransactionId")
  public long pendingTransactionId;

  @FieldName("table_name")
  public String tableName;

  @FieldName("action")
  public String action;

  @FieldName("affected_column")
  public long recordId;

  @FieldName("LAST_MODIFIED")
  public Date lastModified;
}
