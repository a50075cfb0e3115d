// Stand-in for androidx.exifinterface (ExifInterface), which Glide reads an image's orientation with and
// which the registries the build reaches do not serve: it hands on to the platform's ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {

    private final android.media.ExifInterface mExifInterface;

    public ExifInterface(InputStream inputStream) throws IOException {
        mExifInterface = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return mExifInterface.getAttributeInt(tag, defaultValue);
    }
}
