package unnamed;

/**
 * Something that shows a dialog.
 */
public interface DialogHolder {
}
