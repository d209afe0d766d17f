/*
 * Contract for switching button colour between black and white and toggling swipe.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface ToolbarInterface {
    fun setBlackButton()
    fun setWhiteButton()
    fun setDisableSwipe(isDisabled: Boolean)
}
