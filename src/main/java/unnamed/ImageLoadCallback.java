/*
 * Per-image callback for NativeAssetsLoader. Each outcome records its result on the item, lowers
 * the loader's pending count by one, and asks the loader whether every image is done.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageLoadCallback implements ImageLoader.Callback {

    public final NativeAssetsLoader parentTask;
    public final NativeImage item;

    public ImageLoadCallback(NativeAssetsLoader parentTask, NativeImage item) {
        this.item = item;
        this.parentTask = parentTask;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        item.bitmap = bitmap;
        parentTask.pendingCount--;
        parentTask.checkCompleted();
    }

    @Override
    public void onError(String errorMessage) {
        item.error = errorMessage;
        parentTask.pendingCount--;
        parentTask.checkCompleted();
    }

    /**
     * onFailure stores nothing on the item, so its bitmap and error keep their earlier values, but
     * the image still counts as finished.
     */
    @Override
    public void onFailure() {
        parentTask.pendingCount--;
        parentTask.checkCompleted();
    }
}
