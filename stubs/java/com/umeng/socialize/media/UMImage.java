// Stand-in for UMeng share: an image from a file, URL, drawable resource or bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public final File file;
    public final int resId;
    public final Bitmap bitmap;

    private UMImage(String url, File file, int resId, Bitmap bitmap) {
        super(url);
        this.file = file;
        this.resId = resId;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        this(null, file, 0, null);
    }

    public UMImage(Context context, String url) {
        this(url, null, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(null, null, resId, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, null, 0, bitmap);
    }
}
