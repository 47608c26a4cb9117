// Stand-in for EpMedia's Jni.VideoUitls (EpMedia, an FFmpeg wrapper with native code, is not served
// here): the duration of a video, read with Debian's ffprobe where it is installed, else with
// Android's MediaMetadataRetriever.
package Jni;

import android.media.MediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class VideoUitls {
    /** The duration of the video at path in microseconds, 0 when it can't be read. */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", path).redirectErrorStream(true).start();
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = out.readLine();
                if (process.waitFor() == 0 && line != null) {
                    return Math.round(Double.parseDouble(line.trim()) * 1_000_000);
                }
            }
        } catch (Exception e) {
            // no ffprobe here: ask the platform
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms) * 1000;
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
