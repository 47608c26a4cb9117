/*
 * Static helpers for an Android app: they read and write text in app-private files, arbitrary
 * files and assets, keep flags, counters and strings in two SharedPreferences files
 * ("pref_setting" for gifts, "pref" for the rest), and launch outside screens for sharing, web
 * pages, store pages, mail and the app's settings. Nothing is held in memory between calls.
 * Lasting state lives only in those preference files and on disk, so a getter and its setter
 * (isFirstOpenApp/setFirstOpenApp, getCamFacing/setCamFacing) cooperate only through the key
 * string they share. The file readers swallow I/O errors and return whatever text they gathered.
 */
package com.example.chatgpt.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A Kotlin object, so there is one shared instance with no fields; every call supplies its own
 * Context.
 */
object AppUtils  {
    // reads a private app file, each line prefixed with a newline
    fun readFromFile(context: Context, fileName: String?): String {
        // Stays "" when the file is missing or a read fails, so callers cannot tell a missing file
        // from an empty one.
        var ret = ""
        try {
            // openFileInput resolves fileName inside the app's private files directory; a missing
            // file throws FileNotFoundException, which is caught below.
            val inputStream = context.openFileInput(fileName)
            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var receiveString: String? = ""
                val stringBuilder = StringBuilder()
                // readLine strips line terminators and the loop re-adds "\n" before each line, so
                // a file holding "a\nb" comes back as "\na\nb".
                while (bufferedReader.readLine().also { receiveString = it } != null) {
                    stringBuilder.append("\n").append(receiveString)
                }
                inputStream.close()
                ret = stringBuilder.toString()
            }
        } catch (e: FileNotFoundException) {
        } catch (e: IOException) {
        }
        return ret
    }

    /**
     * Only a positive button is set, so the dialog closes through back or an outside tap without
     * any callback.
     */
    fun gotoSettingDialog(context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Permission Denied!")
        builder.setMessage("Go to setting to accept permission!")
        builder.setPositiveButton("Go Setting") { _, _ ->
            val i = Intent()
            // The package: URI opens this app's own details page.
            i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            i.addCategory(Intent.CATEGORY_DEFAULT)
            i.data = Uri.parse("package:" + context.packageName)
            // NEW_TASK lets a non-Activity context start the screen; NO_HISTORY and
            // EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and the recents
            // list once the user leaves it.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            context.startActivity(i)
        }
        val dialog: Dialog = builder.create()
        dialog.show()
    }

    /**
     * The default is "", so an absent key yields an empty string rather than null; only saveGifts
     * writes this preference file.
     */
    fun getGift(context: Context, key: String): String? {
        return context.getSharedPreferences("pref_setting", Context.MODE_PRIVATE).getString(key, "")
    }

    /**
     * apply() writes to disk asynchronously, but getGift in the same process sees the new value at
     * once.
     */
    fun saveGifts(context: Context, key: String, data: String) {
        context.getSharedPreferences("pref_setting", Context.MODE_PRIVATE)
            .edit().putString(key, data).apply()
    }

    /**
     * The authority packageName + ".provider" must match a FileProvider declared for this app
     * whose paths cover the file. Otherwise getUriForFile throws, and a null file fails at !!;
     * both are caught here, so nothing is shared.
     */
    fun shareFile(context: Context, file: File?, subject: String?, pkg: String? = null) {
        try {
            val uri: Uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file!!
            )
            shareFile(context, uri, subject, pkg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * First tries a direct ACTION_SEND aimed at pkg (null lets any app match). If startActivity
     * throws, for example when no app handles it, it falls back to a chooser.
     */
    private fun shareFile(context: Context, uri: Uri, subject: String?, pkg: String?) {
        // Replaces the process VM policy with one that has no detections enabled, which turns off
        // any StrictMode VM checks for the whole process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, "")
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.setPackage(pkg)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The MIME type comes from asking the content provider about the URI. The URI is also
            // placed in EXTRA_STREAM below, and the receiver reads it through the read grant.
            intent.setDataAndType(uri, context.contentResolver.getType(uri))
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                // The cast needs an Activity context; any other Context throws ClassCastException,
                // which the inner catch absorbs, so the fallback quietly does nothing.
                val mIntent = ShareCompat.IntentBuilder.from((context as Activity))
                    .setType(context.contentResolver.getType(uri))
                    .setStream(uri).intent
                mIntent.putExtra(Intent.EXTRA_EMAIL, "")
                mIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                mIntent.setPackage(pkg)
                val chooserIntent = Intent.createChooser(mIntent, "Share File")
                chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // With no app able to take the chooser, the method returns without throwing.
                if (chooserIntent.resolveActivity(context.packageManager) == null) {
                    return
                }
                context.startActivity(chooserIntent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Examples: 1536 gives "1.50KB", 500 gives "0.49KB", 1048576 gives "1.00MB", and 0 or any
     * negative size gives "0KB". DecimalFormat follows the default locale, so the decimal
     * separator can be a comma.
     */
    fun formatFileSize(size: Long): String {
        val decimalFormat = DecimalFormat("0.00")
        if (size <= 0) {
            return "0KB"
        }
        if (size < 1024 * 1024) {
            return decimalFormat.format(size.toDouble() / 1024) + "KB"
        }
        if (size < 1024 * 1024 * 1024) {
            return decimalFormat.format(size.toDouble() / 1024 / 1024) + "MB"
        }
        return decimalFormat.format(size.toDouble() / 1024 / 1024 / 1024) + "GB"
    }

    // useDot has no effect; the pattern always uses underscores
    fun formatTime(time: Long, useDot: Boolean = false): String {
        // The formatter runs in UTC and keeps only the time of day. For instance, 3723000 ms gives
        // "01_02_03" on every device, whatever its time zone.
        val timeStamp: Date = Date(time)
        val sdFormat = SimpleDateFormat("HH_mm_ss")
        sdFormat.timeZone = TimeZone.getTimeZone("UTC")
        return sdFormat.format(timeStamp)
    }

    /**
     * Copies the file in 8192-char chunks, so line breaks survive, unlike in readFromFile and
     * readFileFromAssets. A missing file raises FileNotFoundException, an IOException, so the
     * result is "".
     */
    fun readFileFromStorage(file: File): String {
        val buf = StringBuilder()
        try {
            // The stream is closed when use() closes the wrapping reader.
            val `is` = FileInputStream(file)
            BufferedReader(InputStreamReader(`is`)).use { reader ->
                // Read as it is, line breaks included.
                val chars = CharArray(8192)
                var count: Int
                while (reader.read(chars).also { count = it } != -1) buf.append(chars, 0, count)
            }
        } catch (e: IOException) {
            // whatever was read before the error is returned
        }
        return buf.toString()
    }

    /**
     * Lines are appended with no separator, because readLine drops terminators, so an asset
     * holding "a\nb" returns "ab".
     */
    fun readFileFromAssets(context: Context, fileName: String): String {
        val buf = StringBuilder()
        try {
            val `is` = context.assets.open(fileName)
            BufferedReader(InputStreamReader(`is`)).use { reader ->
                var line: String?
                while (reader.readLine()
                        .also { line = it } != null
                ) buf.append(line)
            }
        } catch (e: IOException) {
            // whatever was read before the error is returned
        }
        return buf.toString()
    }

    /**
     * The read and the write are separate steps, so concurrent calls can both store the same
     * value. On the very first call the default of 1 makes the stored count 2.
     */
    fun increaseCountOpen(context: Context) {
        val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        val count = getCountOpen(context)
        pref.edit().putInt("count_open", count + 1).apply()
    }

    private fun getCountOpen(context: Context): Int {
        val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        // Returns 1 when the key has never been written.
        return pref.getInt("count_open", 1)
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return md5(id).uppercase(Locale.getDefault())
    }

    private fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest
                .getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8, so the digest does not depend on the platform
            // charset.
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255; byte -1 becomes "ff", and
                // byte 10 becomes "a", which the next line pads to "0a".
                val h = StringBuilder(Integer.toHexString(0xFF and aMessageDigest.toInt()))
                while (h.length < 2) h.insert(0, "0")
                hexString.append(h)
            }
            return hexString.toString()
        } catch (ignored: NoSuchAlgorithmException) {
        }
        return ""
    }

    fun registerReceiverNotExported(
        context: Context,
        broadcastReceiver: BroadcastReceiver?,
        intentFilter: IntentFilter
    ) {
        // The RECEIVER_NOT_EXPORTED flag exists only from API 33; older devices use the
        // two-argument overload with the platform's default export behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                broadcastReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(broadcastReceiver, intentFilter)
        }
    }

    /**
     * A computed getter that returns false on every access.
     */
    val isDev: Boolean
        get() = false

    // the same permission is checked once per character of its name
    fun permissionGranted(context: Context?, permission: String): Boolean {
        // The result is true only if every check passes; a null context makes each check false. An
        // empty permission string never enters the loop and returns true.
        var ok = true
        for (i in permission.indices) {
            val right =
                context != null && ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            if (!right) ok = false
        }
        return ok
    }

    /**
     * Mutes five streams one after another with flags 0, so no volume UI is shown. unMuteAudio
     * reverses each stream with ADJUST_UNMUTE.
     */
    fun muteAudio(context: Context) {
        val aManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        aManager.adjustStreamVolume(
            AudioManager.STREAM_NOTIFICATION,
            AudioManager.ADJUST_MUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_ALARM,
            AudioManager.ADJUST_MUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_MUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_RING,
            AudioManager.ADJUST_MUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_SYSTEM,
            AudioManager.ADJUST_MUTE,
            0
        )
    }

    fun unMuteAudio(context: Context) {
        val aManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        aManager.adjustStreamVolume(
            AudioManager.STREAM_NOTIFICATION,
            AudioManager.ADJUST_UNMUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_ALARM,
            AudioManager.ADJUST_UNMUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            AudioManager.ADJUST_UNMUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_RING,
            AudioManager.ADJUST_UNMUTE,
            0
        )
        aManager.adjustStreamVolume(
            AudioManager.STREAM_SYSTEM,
            AudioManager.ADJUST_UNMUTE,
            0
        )
    }

    /**
     * Request code 1 is fixed, so the Activity's onRequestPermissionsResult must expect 1; a null
     * activity does nothing.
     */
    fun requestPermission(context: Activity?, vararg permission: String) {
        if (context != null) {
            ActivityCompat.requestPermissions(
                context,
                permission,
                1
            )
        }
    }

    /**
     * Any failure, such as no app to view the URI, is printed and ignored.
     */
    fun openWeb(context: Context, web: String?) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(web)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Tries the store app's market: scheme first and falls back to the web page. The fallback is
     * not wrapped, so if neither resolves, ActivityNotFoundException reaches the caller.
     */
    fun rateApp(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + context.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                )
            )
        }
    }

    /**
     * Builds a mailto URI by plain concatenation, with an empty body, and always shows a chooser.
     * A failure to start the chooser is not caught.
     */
    fun support(context: Context, email: String, sub: String) {
        val emailIntent = Intent(Intent.ACTION_VIEW)
        val data =
            Uri.parse("mailto:?SUBJECT=" + sub + "&body=" + "" + "&to=" + email)
        emailIntent.data = data
        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
    }



    /**
     * Shares the app's store web link as plain text with an empty subject.
     */
    fun shareApp(context: Context) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody =
            "https://play.google.com/store/apps/details?id=" + context.packageName


        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        context.startActivity(Intent.createChooser(sharingIntent, "Share to"))
    }

    /**
     * Same market-then-web fallback as rateApp but for any package. A null packageName is rendered
     * as the text "null" by the string template.
     */
    fun openStore(context: Context, packageName: String?) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Returns 0 until setCamFacing stores a value; what the number means is up to the callers.
     */
    fun getCamFacing(context: Context): Int {
        val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        return pref.getInt("facing", 0)
    }

    fun setCamFacing(context: Context, facing: Int) {
        val pref = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        pref.edit().putInt("facing", facing).apply()
    }

    /**
     * Read-and-clear: the first call after install returns true and stores false, so every later
     * call returns false. The other isFirst* methods only read and need their setter.
     */
    fun isFirstUpload(context: Context): Boolean {
        val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

        // If not yet set, default to true
        val isFirstUpload = prefs.getBoolean("first_time_create", true)

        prefs.edit().putBoolean("first_time_create", false).apply() // Update stored default

        return isFirstUpload
    }

    /**
     * Reading leaves the flag unchanged; it flips only after setFirstOpenApp.
     */
    fun isFirstOpenApp(context: Context): Boolean {
        val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

        // If not yet set, default to true
        return prefs.getBoolean("first_time", true)
    }

    fun setFirstOpenApp(context: Context) {
        val prefs =
            context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("first_time", false).apply()
    }

    /**
     * Paired with setFirstCase4 through the "isFirstCase4" key.
     */
    fun isFirstCase4(context: Context): Boolean {
        val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

        // If not yet set, default to true
        return prefs.getBoolean("isFirstCase4", true)
    }

    fun setFirstCase4(context: Context) {
        val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("isFirstCase4", false).apply()
    }

    /**
     * Paired with setFirstOpenCam through "first_time_cam".
     */
    fun isFirstOpenCam(context: Context): Boolean {
        val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

        // If not yet set, default to true
        return prefs.getBoolean("first_time_cam", true)
    }

    /**
     * Paired with setFirstClickGetStarted through "first_time_get_started".
     */
    fun isFirstClickGetStarted(context: Context): Boolean {
        val prefs = context.getSharedPreferences("pref", Context.MODE_PRIVATE)

        // If not yet set, default to true
        return prefs.getBoolean("first_time_get_started", true)
    }

    fun setFirstOpenCam(context: Context) {
        val prefs =
            context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("first_time_cam", false).apply()
    }

    fun setFirstClickGetStarted(context: Context) {
        val prefs =
            context.getSharedPreferences("pref", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("first_time_get_started", false).apply()
    }

    /**
     * MODE_PRIVATE replaces any existing file of that name. readFromFile with the same name reads
     * it back, adding a newline before each line.
     */
    fun saveCache(context: Context, data: String?, fileName: String?) {
        try {
            val outputStreamWriter =
                OutputStreamWriter(
                    context.openFileOutput(
                        fileName,
                        Context.MODE_PRIVATE
                    )
                )
            outputStreamWriter.use { it.write(data) }
        } catch (e: IOException) {
            Log.e("AppUtils", "File write failed: " + e.message)
        }
    }

    /**
     * FileWriter truncates outFile before writing, and Writer.append(null) writes the four
     * characters "null".
     */
    fun writeStringToStorage(outFile: File, file: String?) {
        try {
            FileWriter(outFile).use { fileWriter ->
                fileWriter.append(file)
                fileWriter.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to openWeb, so failures are printed and ignored in the same way.
     */
    fun showPolicy(context: Context, policyUrl: String) {
        openWeb(context, policyUrl)
    }
}
