package unnamed;

/** How many rows of one table changed on the server since a mark. */
public class EntityCount {
  @FieldName("table_name")
  public String tableName;

  @FieldName("count")
  public int count;
}
