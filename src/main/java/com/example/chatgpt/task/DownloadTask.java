/*
 * Downloads one URL into a named file under the app's files directory on a background thread,
 * reporting percent progress and the outcome to an optional IProgress listener. onPreExecute takes
 * a partial wake lock that onPostExecute or onCancelled releases. doInBackground returns null on
 * success and an error string otherwise. onPostExecute uses that result to choose between calling
 * error, or renaming the file with an r_ prefix and then calling completeDownload.
 */
package com.example.chatgpt.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * The name given to the constructor holds data only during a download or after a failure,
     * because success renames the file.
     */
    private final File outFile;
    private Context context;
    private PowerManager.WakeLock mWakeLock;
    private IProgress iProgress;

    public DownloadTask(Context context, String fileName) {
        this.context = context;
        this.outFile = new File(context.getFilesDir(), fileName);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // take CPU lock to prevent CPU from going off if the user
        // presses the power button during download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        // Acquired with no timeout, so the lock is held until onPostExecute or onCancelled
        // releases it.
        mWakeLock.acquire();
    }

    public void setProgress(IProgress iProgress) {
        this.iProgress = iProgress;
    }

    @Override
    public String doInBackground(String... sUrl) {
        InputStream input = null;
        HttpURLConnection connection = null;
        FileOutputStream fileOutputStream = null;
        try {

            // Only the first argument is used; an empty argument array throws inside the try and
            // comes back as an error string.
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            // Any status but 200, other 2xx codes included, ends here before the output file is
            // opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }
            // getContentLength gives -1 when the length is unknown, which turns off progress
            // reporting below.
            int fileSize = connection.getContentLength();
            input = connection.getInputStream();
            // Passing false truncates any earlier file with this name instead of appending to it.
            fileOutputStream = new FileOutputStream(outFile, false);
            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop if the task was cancelled
                if (isCancelled()) {
                    input.close();
                    // The finally block still closes both streams and disconnects on this early
                    // return.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileSize > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileSize));
                fileOutputStream.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, a malformed URL or a read error included, becomes a non-null result
            // that onPostExecute treats as an error.
            return e.toString();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        mWakeLock.release();
        // A non-null result is an error message, but the listener gets only the error call and not
        // the text.
        if (result != null) {
            if (iProgress != null) {
                iProgress.error();
            }
        } else {
            // The listener is told of completion whatever renameTo returns.
            File nFile = new File(outFile.getParentFile(), "r_" + outFile.getName());
            outFile.renameTo(nFile);
            if (iProgress != null) {
                iProgress.completeDownload();
            }
        }
    }

    @Override
    public void onCancelled(String result) {
        // A cancelled task skips onPostExecute, so the lock is released here.
        mWakeLock.release();
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (iProgress != null) {
            iProgress.onProgress(progress[0]);
        }
    }

    /**
     * These callbacks are reached from the AsyncTask methods that run on the main thread;
     * onProgress receives a 0 to 100 percent value.
     */
    public interface IProgress {
        void onProgress(int progress);

        void completeDownload();

        void error();
    }
}
