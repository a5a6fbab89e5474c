package selector;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop step of the single-image picker. Stands in for the uCrop screen (uCrop is not available):
 * no crop UI, the source image is cut to its centre square and written as JPEG to the destination
 * uri. The result goes back to PictureSelector the way uCrop's does, through
 * {@code fragment.onActivityResult(requestCode, RESULT_OK, data)} with the output uri under
 * {@link MediaStore#EXTRA_OUTPUT} (read by {@link Crop#getOutput}) and the size/offset extras;
 * a failure is reported as {@link Crop#RESULT_CROP_ERROR} with {@link Crop#EXTRA_ERROR}.
 */
public class ImageCropEngine implements CropFileEngine {

    /** Longest edge the source is decoded at, to keep memory bounded. */
    private static final int MAX_DECODE_SIZE = 2048;

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                int[] crop = cropCenterSquare(context.getContentResolver(), srcUri, destinationUri);
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, crop[0]);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, crop[1]);
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, crop[2]);
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, crop[3]);
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            } catch (Exception | OutOfMemoryError e) {
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            int code = resultCode;
            main.post(() -> {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, data);
                }
            });
        }, "ImageCropEngine").start();
    }

    /**
     * Writes the centre square of src to dst; returns {width, height} of the written image and the
     * crop's {offsetX, offsetY} in source pixels.
     */
    private static int[] cropCenterSquare(ContentResolver resolver, Uri src, Uri dst) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(src)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("cannot decode image " + src);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(src)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode image " + src);
        }
        int degrees = readRotation(resolver, src);
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int offsetX = (bitmap.getWidth() - size) / 2;
        int offsetY = (bitmap.getHeight() - size) / 2;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap square = Bitmap.createBitmap(bitmap, offsetX, offsetY, size, size, matrix, true);
        try (OutputStream out = resolver.openOutputStream(dst)) {
            if (out == null || !square.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot write crop to " + dst);
            }
        } finally {
            if (square != bitmap) square.recycle();
            bitmap.recycle();
        }
        return new int[]{size, size, offsetX * options.inSampleSize, offsetY * options.inSampleSize};
    }

    private static int readRotation(ContentResolver resolver, Uri src) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return 0;
        try (InputStream in = resolver.openInputStream(src)) {
            if (in == null) return 0;
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
