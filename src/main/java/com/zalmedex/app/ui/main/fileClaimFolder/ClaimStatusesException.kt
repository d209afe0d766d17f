/*
 * Clears the request flag and loader, and exposes the exception message as the error.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import kotlin.Exception

suspend fun FileClaimRepository.handleClaimStatusesException(e: Exception) {
    isRequesting = false
    showLoader.value = false
    errorMessage.value = e.message
}
