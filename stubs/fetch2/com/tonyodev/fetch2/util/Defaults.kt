// Stand-in for Fetch's defaults (com.tonyodev.fetch2:fetch2), which no registry here serves: the
// Error value that means no error.
package com.tonyodev.fetch2.util

import com.tonyodev.fetch2.Error

val defaultNoError: Error = Error.NONE
