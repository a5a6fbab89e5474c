/*
 * Supplies PictureSelector with one shared Glide-backed ImageEngine. Each engine method first
 * checks the context with ActivityCompatHelper.assertValidRequest and returns without doing
 * anything when the check fails. Only after that does it issue the Glide request.
 */
package selector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/** Image loading for PictureSelector, backed by Glide. */
public final class ImageEngineFactory {

    /**
     * Static access only.
     */
    private ImageEngineFactory() {
    }

    public static ImageEngine createImageEngine() {
        return GlideEngine.INSTANCE;
    }

    private static final class GlideEngine implements ImageEngine {

        /**
         * One stateless instance, created when the class loads and returned by every
         * createImageEngine call.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Requests the image at maxWidth by maxHeight through override, rather than at the
            // view's measured size.
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            // Album covers load as a bitmap at 180 by 180, halved by sizeMultiplier to 90 by 90
            // px. They are centre-cropped first, so the 8 px rounded corners follow the crop.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                    .transform(new CenterCrop(), new RoundedCorners(8))
                    .placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            // Grid cells request 200 by 200 with a centre crop and show the library placeholder
            // while loading.
            Glide.with(context).load(url).override(200, 200).centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pause and resume act on every request of the context's Glide request manager, not
            // one view.
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return;
            Glide.with(context).resumeRequests();
        }
    }
}
