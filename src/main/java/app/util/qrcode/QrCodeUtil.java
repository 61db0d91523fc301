/*
 * Builds and reads QR codes with the HMS Scan Kit. The create overloads fill in defaults step by
 * step (size 0 becomes 700 pixels, black on white, margin 1) and end in createQrBitmapFull. That
 * method returns null for empty input or for an encoding failure. The decode methods analyse a
 * still bitmap in photo mode for QR codes only, and startQrScan opens the kit's camera scanner.
 */
package app.util.qrcode;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

public class QrCodeUtil {

    /**
     * Used for each dimension given as zero or less.
     */
    private static final int DEFAULT_BITMAP_SIZE = 700;

    private static final int DEFAULT_MARGIN = 1; // 默认页边距


    @Nullable
    public static Bitmap createQrBitmap(String inputContent){
        // A width and height of 0 fall through to the 700-pixel default in createQrBitmapFull.
        return createQrBitmapSized(inputContent, 0, 0);
    }

    @Nullable
    public static Bitmap createQrBitmapSized(String inputContent, int width, int height){
        return createQrBitmapColored(inputContent, width, height, Color.BLACK, Color.WHITE);
    }

    @Nullable
    public static Bitmap createQrBitmapColored(String inputContent, int width, int height, @ColorInt int foregroundColor, @ColorInt int backgroundColor){
        return createQrBitmapFull(inputContent, width, height, foregroundColor, backgroundColor, DEFAULT_MARGIN);
    }

    @Nullable
    public static Bitmap createQrBitmapFull(String inputContent, int width, int height, @ColorInt int foregroundColor, @ColorInt int backgroundColor, int margin){

        // Null or empty content returns null before any encoding takes place.
        if (TextUtils.isEmpty(inputContent)) {
            return null;
        }
        try {

            int bitmapWidth = width <= 0 ? DEFAULT_BITMAP_SIZE : width;
            int bitmapHeight = height <= 0 ? DEFAULT_BITMAP_SIZE : height;

            // Margins outside 1 to 10 fall back to 1: both 0 and 15 give 1, while 4 stays 4.
            int pageMargins = (margin < 1 || margin > 10) ? DEFAULT_MARGIN : margin;

            HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                    .setBitmapMargin(pageMargins)
                    .setBitmapColor(foregroundColor)
                    .setBitmapBackgroundColor(backgroundColor)
                    .create();

            return ScanUtil.buildBitmap(inputContent, HmsScanBase.QRCODE_SCAN_TYPE, bitmapWidth, bitmapHeight, options);

        } catch (WriterException w) {
            // An encoding failure is reported as null rather than thrown, so callers need only the
            // null check.
            return null;
        }

    }

    public static String[] decodeAllQrFromBitmap(Context context, Bitmap bitmap){
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setPhotoMode(true).create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options);

        // The array length matches the number of codes found, and entries whose value is empty
        // stay null, so callers must skip nulls.
        String[] results = new String[hmsScans.length];

        for (int i = 0; i < hmsScans.length; i++) {
            if(!TextUtils.isEmpty(hmsScans[i].originalValue)){
                results[i] = hmsScans[i].originalValue;
            }
        }

        return results;
    }

    @Nullable
    public static String decodeQrFromBitmap(Context context, Bitmap bitmap){
        String decodeResult = null;

        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).setPhotoMode(true).create();
        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options);

        // Returns the first non-empty value in detection order, or null when no code has one.
        decodeResult = extractFirstValue(hmsScans);

        return decodeResult;
    }

    @Nullable
    public static String extractFirstValue(HmsScan[] hmsScans){

        String firstResult = null;

        // Fills the same sparse array as decodeAllQrFromBitmap, then takes its first non-empty
        // entry; an empty scan array gives null.
        String[] results = new String[hmsScans.length];

        for (int i = 0; i < hmsScans.length; i++) {
            if(!TextUtils.isEmpty(hmsScans[i].originalValue)){
                results[i] = hmsScans[i].originalValue;
            }
        }

        for (String result : results) {
            if(!TextUtils.isEmpty(result)){
                firstResult = result;
                break;
            }
        }

        return firstResult;

    }

    public static void startQrScan(Activity context, int code){
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE)
                .create();
        // Opens the scanner activity; its result comes back to the activity's onActivityResult
        // under the given code.
        ScanUtil.startScan(context, code, options);
    }

}
