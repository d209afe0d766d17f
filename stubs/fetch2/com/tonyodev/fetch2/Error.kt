// Stand-in for Fetch's Error (com.tonyodev.fetch2:fetch2), which no registry here serves: why a
// download failed, with the cause in throwable (set just before the error is handed out).
package com.tonyodev.fetch2

enum class Error {
    NONE, REQUEST_NOT_SUCCESSFUL, UNKNOWN;

    @Volatile
    var throwable: Throwable? = null
}
