/*
 * Gathers unrelated helpers under one class that implements five interfaces. Text helpers reduce a
 * string to single spaces and then to a fixed-length array of UTF-8 byte values, returning null
 * instead of throwing. The g override collects files from q1.n_2.i() into a sorted JSON array of
 * at most 1000 entries for q1.n_2.r, and k picks a writer by format ordinal and delegates to it.
 * Static helpers build an image chooser that also offers each camera app, and find or create a
 * directory under a files dir.
 */
package mediacapture

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import java.nio.charset.Charset
import java.util.Collections
import org.json.JSONArray

open class MediaUtils() : d2.r_2.a_2, gc.j_2, n8.f_2, v4.e2_2, z4.a_2 {

    /**
     * The marker is ignored; the result equals a no-argument instance.
     */
    constructor(marker: z6.f_2) : this()

    override fun a(): Any? {
        val flag = v4.g2_2.b
        return n4.z8.t.a().c()
    }

    /**
     * Trims characters at or below space, then joins whitespace runs with one space, so "
     * a<tab><newline> b " becomes "a b". Yields null when i2.a_2.b(this) is true or a step throws.
     */
    open fun collapseWhitespace(s: String): String? {
        if (i2.a_2.b(this)) {
            return null
        }
        try {
            val trimmed = s.trim { it <= ' ' }
            val strArray = Regex("\\s+").split(trimmed, 0).toTypedArray()
            return TextUtils.join(" ", strArray)
        } catch (th: Throwable) {
            i2.a_2.a(th, this)
            return null
        }
    }

    override fun e(o: Any?): Any? {
        // Throws ClassCastException when o is not an ob.g0_2.
        return (o as ob.g0_2).k()
    }

    /**
     * A non-null result has exactly maxLength entries: the UTF-8 bytes as 0 to 255, zero padded,
     * with longer text cut off, so "hi" with maxLength 4 gives 104, 105, 0, 0. A null from
     * collapseWhitespace or a negative maxLength throws inside the try, so the result is null.
     */
    open fun vectorize(texts: String, maxLength: Int): IntArray? {
        if (i2.a_2.b(this)) {
            return null
        }
        try {
            val vector = IntArray(maxLength)
            val normalized = collapseWhitespace(texts)
            val charset = Charset.forName("UTF-8")
            val bytes = (normalized as java.lang.String).getBytes(charset)
            for (index in 0 until maxLength) {
                vector[index] = if (index < bytes.size) bytes[index].toInt() and 0xff else 0
            }
            return vector
        } catch (th: Throwable) {
            i2.a_2.a(th, this)
            return null
        }
    }

    override fun g(enabled: Boolean) {
        if (!enabled) {
            return
        }
        if (!p1.j0_2.c() || d2.g0_2.F()) {
            return
        }
        val reportDir = q1.n_2.i()
        // A null directory gives an empty array, so q1.n_2.r then receives an empty JSON array.
        val listFiles: Array<File> = if (reportDir != null) reportDir.listFiles(j2.b_2.a) else arrayOf()
        val reports = ArrayList<j2.a_2>()
        for (file in listFiles) {
            val report = j2.a_2(file)
            // Only reports that carry both parts are sent
            if (report.b != null && report.c != null) {
                reports.add(report)
            }
        }
        if (reports.size > 1) {
            Collections.sort(reports, j2.c_2.a)
        }
        val jSONArray = JSONArray()
        var index = 0
        // Only the first 1000 sorted entries enter the array, while j2.d_2 receives the whole
        // list.
        while (index < reports.size && index < 1000) {
            jSONArray.put(reports[index])
            index++
        }
        q1.n_2.r("error_reports", jSONArray, j2.d_2(reports))
    }

    override fun k(contents: String, format: n8.a_2, width: Int, height: Int, hints: Map<*, *>?): p8.b_2 {
        // Ordinals 9, 12, 13 and any above 15 throw IllegalArgumentException; the chosen writer
        // gets the same five arguments.
        val writer: n8.f_2 = when (format.ordinal) {
            0 -> j4.d5_2(13)
            1 -> s8.b_2()
            2 -> s8.e()
            3 -> s8.g_2()
            4 -> s8.d_2()
            5 -> x.d_2(9)
            6 -> s8.j_2()
            7 -> s8.i()
            8 -> s8.k_2()
            10 -> d4.a_2()
            11 -> x.d_2(10)
            14 -> e8.c_2(19)
            15 -> s8.o_2()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return writer.k(contents, format, width, height, hints)
    }

    override fun i(task: z4.i): Any? {
        return null
    }

    companion object {
        /**
         * Four separate instances, each a distinct object.
         */
        @JvmField
        val INSTANCE = MediaUtils()

        @JvmField
        val DEFAULT = MediaUtils()

        @JvmField
        val SHARED = MediaUtils()

        @JvmField
        val COMMON = MediaUtils()

        @JvmStatic
        fun createImageChooserIntent(
            context: Context,
            chooserTitle: String,
            chooserType: Int,
            cameraFileUri: Uri,
            allowMultiple: Boolean
        ): Intent {
            // Each app answering the capture action gets its own explicit intent carrying the
            // output Uri, offered beside the chooser's main target; with none found the extra
            // holds an empty array.
            val initialIntents = ArrayList<Parcelable>()
            val captureIntent = Intent("android.media.action.IMAGE_CAPTURE")
            for (resolveInfo in context.packageManager.queryIntentActivities(captureIntent, 0)) {
                val packageName = resolveInfo.activityInfo.packageName
                val cameraIntent = Intent(captureIntent)
                val activityInfo = resolveInfo.activityInfo
                cameraIntent.component = ComponentName(activityInfo.packageName, activityInfo.name)
                cameraIntent.setPackage(packageName)
                cameraIntent.putExtra("output", cameraFileUri)
                // Camera apps need access to the Uri they write the picture to
                for (handler in context.packageManager.queryIntentActivities(cameraIntent, 65536)) {
                    context.grantUriPermission(handler.activityInfo.packageName, cameraFileUri, 3)
                }
                initialIntents.add(cameraIntent)
            }
            val intent: Intent
            // Type 1 opens the picker over external images and honours allowMultiple; any other
            // value uses a content request limited to images and ignores allowMultiple.
            if (chooserType == 1) {
                intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple)
            } else {
                intent = Intent("android.intent.action.GET_CONTENT")
                intent.type = "image/*"
            }
            val createChooser = Intent.createChooser(intent, chooserTitle)
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", initialIntents.toTypedArray())
            return createChooser
        }

        @JvmStatic
        fun getModelDirectory(): File? {
            if (i2.a_2.b(MediaUtils::class.java)) {
                return null
            }
            try {
                val file = File(p1.r_2.b().filesDir, "facebook_ml/")
                // Null comes back when the directory neither exists nor can be created, when
                // i2.a_2.b reports true for this class, or when a step throws.
                return if (file.exists() || file.mkdirs()) file else null
            } catch (th: Throwable) {
                i2.a_2.a(th, MediaUtils::class.java)
                return null
            }
        }
    }
}
