/*
 * Clears request state, exposes the exception message, and marks the claim as not submitted.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

import kotlin.Exception

suspend fun FileClaimRepository.handleReleaseNoteException(e: Exception) {
    isRequesting = false
    showLoader.value = false
    errorMessage.value = e.message
    isClaimSubmitted.value = false
}
