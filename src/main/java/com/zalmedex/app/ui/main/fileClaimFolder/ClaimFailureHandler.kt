/*
 * Resets repository state after a failed claim call, hiding the loader and publishing the
 * exception message.
 */
package com.zalmedex.app.ui.main.fileClaimFolder

suspend fun handleClaimFailure(
    repository: FileClaimRepository,
    e: Exception
) {
    repository.isRequesting = false
    repository.showLoader.setValue(false)
    repository.errorMessage.setValue(e.message)
    repository.isClaimSubmitted.setValue(false)
}
