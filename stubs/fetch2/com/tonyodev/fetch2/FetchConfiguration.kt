// Stand-in for Fetch's FetchConfiguration (com.tonyodev.fetch2:fetch2), which no registry here serves:
// how many downloads run at once.
package com.tonyodev.fetch2

import android.content.Context

class FetchConfiguration private constructor(val downloadConcurrentLimit: Int) {

    class Builder(context: Context) {
        private var limit = 1

        fun setDownloadConcurrentLimit(limit: Int): Builder = apply { this.limit = maxOf(1, limit) }

        fun build(): FetchConfiguration = FetchConfiguration(limit)
    }
}
