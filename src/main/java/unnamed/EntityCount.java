/*
 * Gson fills each EntityCount from the server's table_name and count keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** How many rows of one table changed on the server since a mark. */
public class EntityCount {
  @SerializedName("table_name")
  public String tableName;

  @SerializedName("count")
  public int count;
}
