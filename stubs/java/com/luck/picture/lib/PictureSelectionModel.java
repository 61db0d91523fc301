// Stand-in for PictureSelector 2.x (com.luck.picture.lib): "picks" the image files of the folder named by the
// system property picture.dir (the camera takes the first one); unset or empty property = the user cancelled.
package com.luck.picture.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {

    private final Activity activity;
    private final boolean camera;
    private int maxSelectNum = 9;
    private boolean enableCrop;
    private int cutOutQuality = 90;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int n) { maxSelectNum = n; return this; }

    /**
     * Like most setters here, this one accepts its value and changes nothing: preview, compression
     * (no compressed path is set), span count, styles, orientation, crop frame and grid options
     * and imageEngine all have no effect.
     */
    public PictureSelectionModel isPreviewImage(boolean b) { return this; }

    public PictureSelectionModel isCompress(boolean b) { return this; }

    public PictureSelectionModel imageSpanCount(int n) { return this; }

    public PictureSelectionModel isAndroidQTransform(boolean b) { return this; }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { return this; }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { return this; }

    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }

    public PictureSelectionModel isNotPreviewDownload(boolean b) { return this; }

    public PictureSelectionModel isEnableCrop(boolean b) { enableCrop = b; return this; }

    public PictureSelectionModel circleDimmedLayer(boolean b) { return this; }

    public PictureSelectionModel cutOutQuality(int quality) { cutOutQuality = quality; return this; }

    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    public PictureSelectionModel setCircleStrokeWidth(int width) { return this; }

    public PictureSelectionModel showCropFrame(boolean b) { return this; }

    public PictureSelectionModel showCropGrid(boolean b) { return this; }

    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }

    /** Answers on the main thread after this call returns, as the real picker does once its screen closes. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String dir = System.getProperty("picture.dir");
        if (dir == null || dir.isEmpty()) {
            main.post(listener::onCancel);
            return;
        }
        File[] files = new File(dir).listFiles(f -> f.isFile() && isImageName(f.getName()));
        if (files == null) files = new File[0];
        Arrays.sort(files);
        // A camera call yields at most one file, and a gallery call at most maxSelectNum, where
        // zero or less counts as one. Files come in sorted path order, not in a user's pick order.
        int limit = camera ? 1 : Math.max(1, maxSelectNum);
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < files.length && i < limit; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(files[i].getAbsolutePath());
            // No crop screen opens: the cut path is always an automatic centred square.
            if (enableCrop) media.setCutPath(cropSquare(files[i], i));
            result.add(media);
        }
        main.post(() -> listener.onResult(result));
    }

    private static boolean isImageName(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp") || n.endsWith(".bmp") || n.endsWith(".gif");
    }

    /** The centred square of the image as a JPEG in the cache dir; null when it does not decode. */
    private String cropSquare(File src, int index) {
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath());
        if (bitmap == null) return null;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        File dir = new File(activity.getCacheDir(), "picture_crop");
        File out = new File(dir, "crop_" + System.currentTimeMillis() + "_" + index + ".jpg");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (OutputStream os = new FileOutputStream(out)) {
            if (!square.compress(Bitmap.CompressFormat.JPEG, cutOutQuality, os)) return null;
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
