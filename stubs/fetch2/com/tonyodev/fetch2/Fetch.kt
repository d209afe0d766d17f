// Stand-in for Fetch (com.tonyodev.fetch2:fetch2), which no registry here serves. enqueue really
// downloads: it GETs the request's URL with OkHttp on a background thread, writes the body to the
// request's file, then calls back on the main thread with the request, or with an Error if it failed.
// (The library called back once the request was queued; here the file is written first.)
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

interface Fetch {
    fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch

    companion object Impl {
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = OkHttpFetch(fetchConfiguration)
    }
}

private class OkHttpFetch(configuration: FetchConfiguration) : Fetch {
    private val limit = configuration.downloadConcurrentLimit
    private val executor = ThreadPoolExecutor(limit, limit, 30, TimeUnit.SECONDS, LinkedBlockingQueue()) { r ->
        Thread(r, "fetch-download").apply { isDaemon = true }
    }.apply { allowCoreThreadTimeOut(true) }
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        executor.execute {
            val failure: Error? = try {
                download(request)
                null
            } catch (e: IOException) {
                Error.REQUEST_NOT_SUCCESSFUL.also { it.throwable = e }
            } catch (e: Exception) {
                Error.UNKNOWN.also { it.throwable = e }
            }
            mainHandler.post {
                if (failure == null) func?.call(request) else func2?.call(failure)
            }
        }
        return this
    }

    private fun download(request: Request) {
        // Request priority and networkType are ignored here, while Fetch orders its queue by
        // priority and waits for the chosen network.
        val call = client.newCall(okhttp3.Request.Builder().url(request.url).build())
        call.execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
            val body = response.body ?: throw IOException("No body for ${request.url}")
            val file = File(request.file)
            file.parentFile?.mkdirs()
            file.outputStream().use { out -> body.byteStream().copyTo(out) }
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
