/*
 * Converts a file-scheme Uri into a MediaStore external images content Uri by looking up the
 * decoded path in the DATA column. It returns the input Uri unchanged when the scheme is not file,
 * the path is null, the query yields no cursor, or no row matches.
 */
package com.welraria.bjfy.customer.util

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.LogUtils
import com.welraria.bjfy.customer.base.App

class MediaUriResolver {

    companion object {
        val instance = MediaUriResolver()
    }

    /**
     * 将 file uri 转化为媒体库 content uri
     * @param fileUri 文件 uri
     * @return 媒体 uri，查不到时返回原 uri
     */
    fun toContentUri(fileUri: Uri): Uri {
        var uri: Uri = fileUri
        if (fileUri.scheme == "file") {
            val filePath: String? = fileUri.encodedPath
            if (filePath != null) {
                // Decoding turns escapes such as %20 into spaces, so the path can match the stored
                // DATA value.
                val decodedPath: String = Uri.decode(filePath)
                val cr: ContentResolver = App.appContext.contentResolver
                val buf: StringBuffer = StringBuffer()
                buf.append("(")
                    .append(MediaStore.Images.Media.DATA)
                    .append("=")
                    .append("?")
                    .append(")")
                // The path is bound as a selection argument against the single placeholder rather
                // than concatenated into the selection.
                val cur: Cursor? = cr.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    buf.toString(),
                    arrayOf(decodedPath),
                    null
                )
                if (cur != null) {
                    var mediaId = 0
                    cur.moveToFirst()
                    // Each matching row overwrites mediaId, so if several rows share the path, the
                    // last row's id wins.
                    while (!cur.isAfterLast) {
                        mediaId = cur.getInt(cur.getColumnIndex(MediaStore.Images.Media._ID))
                        cur.moveToNext()
                    }
                    cur.close()
                    if (mediaId != 0) {
                        Uri.parse("content://media/external/images/media/$mediaId")?.let { uri = it }
                    }
                }
            }
        }
        LogUtils.d("uri = $uri")
        return uri
    }
}
