package unnamed;

/**
 * One sort setting: the label shown in the sort dialog, the column sorted on and the direction
 * ("ASC" or "DESC").
 */
public class ChangeEvent {
    public final String label;
    public final String column;
    public final String direction;

    public ChangeEvent(String label, String column, String direction) {
        this.label = label;
        this.column = column;
        this.direction = direction;
    }
}
