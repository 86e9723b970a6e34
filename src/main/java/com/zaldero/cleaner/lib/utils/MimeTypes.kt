/*
 * Keys are lower-case extensions without the dot, so a lookup with "JPG" or ".jpg" finds nothing
 * and get returns null.
 */
package com.zaldero.cleaner.lib.utils

/** MIME types of the file kinds the app opens: by extension. */
object MimeTypes {

    /**
     * This is a public mutable HashMap, so an entry added or changed anywhere applies app-wide.
     * Several extensions share one type, such as txt and log for text/plain, jpg and jpeg for
     * image/jpeg, or ogg and opus for audio/ogg.
     */
    @JvmField
    val extensionMimeTypes: HashMap<String, String> = hashMapOf(
        "txt" to "text/plain", "log" to "text/plain", "htm" to "text/html", "html" to "text/html",
        "xml" to "text/xml", "pdf" to "application/pdf", "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "apk" to "application/vnd.android.package-archive", "zip" to "application/zip",
        "rar" to "application/x-rar-compressed", "7z" to "application/x-7z-compressed",
        "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
        "bmp" to "image/bmp", "webp" to "image/webp", "heic" to "image/heic",
        "mp3" to "audio/mpeg", "wav" to "audio/x-wav", "ogg" to "audio/ogg", "m4a" to "audio/mp4",
        "aac" to "audio/aac", "amr" to "audio/amr", "opus" to "audio/ogg",
        "mp4" to "video/mp4", "3gp" to "video/3gpp", "mkv" to "video/x-matroska", "avi" to "video/x-msvideo",
        "mov" to "video/quicktime", "webm" to "video/webm",
    )}
