/*
 * Ends the owner's download prompt with a cancellation failure whenever the dialog button it is
 * attached to is clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDownloadListener implements DialogInterface.OnClickListener {
  public final DownloadPrompt owner;

  public CancelDownloadListener(DownloadPrompt owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Which button was pressed is ignored.
    this.owner.fail("User canceled the download.");
  }
}
