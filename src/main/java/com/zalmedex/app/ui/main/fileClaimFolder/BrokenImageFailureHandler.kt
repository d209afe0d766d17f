/*
 * Resets the claim repository's request state after a broken-image call throws, and shows the
 * exception's message as the error.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

internal class BrokenImageFailureHandler(private val repository: FileClaimRepository, private val e: Exception) {
    fun run() {
        repository.isRequesting = false
        repository.showLoader.value = false
        repository.errorMessage.value = e.message
        repository.isClaimSubmitted.value = false
    }
}
