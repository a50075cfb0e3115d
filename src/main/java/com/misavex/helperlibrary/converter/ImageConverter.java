package com.misavex.helperlibrary.converter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * this class converts MIME Type as Base64 to Bitmap.
 */

public class ImageConverter extends AsyncTask {

    private final String strImage;
    private final int resImageDefault;
    /**
     * Held weakly so the pending task does not keep the view alive.
     */
    private final WeakReference<ImageView> imageView;

    public ImageConverter(ImageView imageView, String strImage,
                          int resImageDefault) {
        this.imageView = new WeakReference<>(imageView);
        this.strImage = strImage;
        this.resImageDefault = resImageDefault;
    }

    /**
     * Returns the text after the first comma, or the whole string if it has no comma. For
     * example, "abc,def" gives "def". A null input stays null.
     */
    protected String getImageSegment(Integer... params) {

        return (strImage == null) ? null : strImage.substring(strImage.indexOf(',') + 1);
    }

    protected void loadImage(String Image) {

        Bitmap bitmap = null;
        if (Image != null) {
            final byte[] decodedString = Base64.decode(Image, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0,
                    decodedString.length);
        }

        // Falls back to resImageDefault when the input was null or BitmapFactory could not decode
        // the bytes and returned null.
        final ImageView view = imageView.get();
        if (view != null && bitmap != null)
            view.setImageBitmap(bitmap);
        else if (view != null)
            view.setImageResource(resImageDefault);

    }

    @Override
    protected Object doInBackground(Object[] params) {
        return getImageSegment();
    }

    @Override
    protected void onPostExecute(Object object) {
        loadImage((String) object);
    }

}
