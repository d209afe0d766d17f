/*
 * Contract letting a host restyle buttons, add or remove fragments by position, toggle swiping,
 * and finish.
 */
package com.zalmedex.app.utilsKotlin.interfaces

interface FragmentInterface {
    fun setNavyButton()
    fun setGreenButton()
    fun addFragment(position: Int)
    fun removeFragment(position: Int)
    fun setDisableSwipe(isDisabled: Boolean)
    fun finishActivity()
}
