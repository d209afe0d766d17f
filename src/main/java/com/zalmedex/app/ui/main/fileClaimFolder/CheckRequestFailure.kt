/*
 * Resets request state on failure and exposes the exception message as the error.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

internal fun FileClaimRepository.onCheckRequestFailure(e: Exception) {
    isRequesting = false
    showLoader.value = false
    errorMessage.value = e.message
    isClaimSubmitted.value = false
}
