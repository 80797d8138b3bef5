// Stand-in for RxDownload4: String.download() fetches the URL with OkHttp into String.file(), reporting Progress as it goes.
package zlc.season.rxdownload4

import android.os.Environment
import com.blankj.utilcode.util.Utils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Bytes written so far and the whole length (-1 when the server does not say). */
data class Progress(val downloadSize: Long = 0L, val totalSize: Long = 0L)

private val client by lazy { OkHttpClient() }

/** Where the download of this URL is saved: the app's download folder, named after the URL's last path segment. */
fun String.file(): File {
    val app = Utils.getApp()
    val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir
    val name = HttpUrl.parse(this)?.pathSegments()?.lastOrNull { it.isNotEmpty() } ?: hashCode().toString()
    return File(dir, name)
}

/**
 * Always fetches the whole file in one fresh request and takes no options, whereas RxDownload4's
 * download() accepts headers, chunk and storage settings and resumes in ranges.
 */
fun String.download(): Flowable<Progress> {
    val url = this
    val target = file()
    return Flowable.create<Progress>({ emitter ->
        val call = client.newCall(Request.Builder().url(url).build())
        emitter.setCancellable { call.cancel() }
        call.execute().use { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code()} for $url")
            val total = body.contentLength()
            target.parentFile?.mkdirs()
            val part = File(target.path + ".part")
            var done = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        emitter.onNext(Progress(done, total))
                    }
                }
            }
            target.delete()
            if (!part.renameTo(target)) throw IOException("cannot write ${target.path}")
            emitter.onComplete()
        }
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
}
