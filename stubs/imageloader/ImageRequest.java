// Stand-in for the image-loading library's request: placeholder first, then the picture or the error image.
package imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageRequest {
    private final ImageLoader loader;
    private final String url;
    public int placeholderResId;
    public int errorResId;

    ImageRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    public void into(ImageView view) {
        // A recycled row may get a newer request; only the latest one may set the image.
        view.setTag(this);
        view.setImageResource(placeholderResId);
        if (url == null || url.isEmpty()) {
            view.setImageResource(errorResId);
            return;
        }
        loader.executor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // shown as the error image below
            }
            Bitmap picture = bitmap;
            loader.mainHandler.post(() -> {
                if (view.getTag() != this) {
                    return;
                }
                if (picture != null) {
                    view.setImageBitmap(picture);
                } else {
                    view.setImageResource(errorResId);
                }
            });
        });
    }
}
