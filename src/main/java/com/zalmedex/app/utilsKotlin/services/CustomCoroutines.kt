package com.zalmedex.app.utilsKotlin.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CustomCoroutines {
    // Runs the worker on the IO dispatcher and hands its result to the callback on the main thread.
    fun <T> worker(worker: suspend () -> T, callback: (T) -> Unit): Job {
        // Uses a new scope each time, so the work is not tied to any lifecycle. Cancel through the
        // returned Job.
        return CoroutineScope(Dispatchers.Main).launch {
            val data = async(Dispatchers.IO) {
                return@async worker.invoke()
            }
            // Suspends without blocking the main thread; the callback runs on Main.
            callback(data.await())
        }
    }
}
