/*
 * Static helpers with no shared state: a null-or-empty check, dp to pixel conversion, saving a
 * bitmap as a size-capped JPEG in the cache, and asking the user through MediaStore to delete
 * media files.
 */
package com.example.chatgpt.utils;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.TypedValue;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.example.chatgpt.data.dto.file.MyFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UtilsJava {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static int dpToPx(float dp, Context context) {
        // Rounds to the nearest pixel: 1.5 dp at density 1.5 is 2.25 px, returned as 2.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Saves the bitmap as a JPEG in the app's cache, scaled down so that no side exceeds maxSide;
     * recycles the bitmap afterwards when recycle is set.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap, int maxSide, boolean recycle) throws IOException {
        Bitmap out = bitmap;
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > maxSide) {
            // The longest side sets the scale, so a 4000x3000 bitmap with maxSide 1000 gets scale
            // 0.25 and becomes 1000x750; a bitmap within the limit is written as is.
            float scale = (float) maxSide / longest;
            out = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File dir = new File(context.getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // The stream is closed even if writing throws; an IOException then skips the recycle
        // below.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        }
        // Recycling waits until the JPEG is written, since out may be this same bitmap.
        if (recycle) {
            bitmap.recycle();
        }
        return file;
    }

    /** Asks the user, through launcher, to let the app delete the files (API 30+ MediaStore request). */
    public static void deleteFileAndroid11(AppCompatActivity activity, List<MyFile> files,
                                           ActivityResultLauncher<IntentSenderRequest> launcher) {
        // Below API 30, or without an activity, nothing is asked.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        for (MyFile file : files) {
            uris.add(ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), file.getId()));
        }
        // All files go into one request; the launcher's result reports whether the user allowed
        // it.
        PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
        launcher.launch(new IntentSenderRequest.Builder(request.getIntentSender()).build());
    }
}
