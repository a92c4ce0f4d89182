/*
 * Wraps a SupportSQLiteStatement in public field b, so the d methods of hd and id bind their
 * values through it.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The statement an adapter binds into; b is the statement itself.
 */
public final class qe {
  public final SupportSQLiteStatement b;

  public qe(SupportSQLiteStatement b) {
    this.b = b;
  }
}
