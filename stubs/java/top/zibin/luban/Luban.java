// Stand-in for Luban (top.zibin:Luban): re-encodes images as downsampled JPEG files in the cache dir.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        /** Items are Files or paths. */
        public <T> Builder load(List<T> list) {
            for (T item : list) sources.add(item instanceof File ? (File) item : new File(String.valueOf(item)));
            return this;
        }

        /** One output file per input, in order: a JPEG, or a plain copy when the input does not decode as an image. */
        public List<File> get() throws IOException {
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            List<File> out = new ArrayList<>();
            long stamp = System.currentTimeMillis();
            for (int i = 0; i < sources.size(); i++) {
                File src = sources.get(i);
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(src.getPath(), bounds);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= MAX_SIDE) opts.inSampleSize *= 2;
                Bitmap bitmap = bounds.outWidth > 0 ? BitmapFactory.decodeFile(src.getPath(), opts) : null;
                if (bitmap == null) {
                    String name = src.getName();
                    int dot = name.lastIndexOf('.');
                    File copy = new File(dir, stamp + "_" + i + (dot >= 0 ? name.substring(dot) : ""));
                    Files.copy(src.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    out.add(copy);
                    continue;
                }
                // Every decodable image is re-encoded here, whereas Luban returns files under its
                // 100 KB default threshold unchanged.
                File jpeg = new File(dir, stamp + "_" + i + ".jpg");
                try (OutputStream os = new FileOutputStream(jpeg)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
                } finally {
                    bitmap.recycle();
                }
                out.add(jpeg);
            }
            return out;
        }
    }
}
