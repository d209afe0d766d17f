/*
 * Shows the signed-in user's account screen: name, join date, email, a password row and a points
 * balance with a redeem action. onCreate wires the toolbar and redeem buttons, attaches LiveData
 * observers and then asks MyAccountViewModel to load user data and points. Each point result
 * refreshes the points field and re-runs the button setup. A finished redemption triggers a new
 * points request, which flows back through the same observer. Several steps read the user details
 * stored through sharedPref().
 */
package com.zalmedex.app.ui.main.zalmedexFolder.my_account

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalmedex.app.R
import com.zalmedex.app.data.kotlin.User
import com.zalmedex.app.databinding.ActivityMyAccountBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick
import com.zalmedex.app.utilsKotlin.dialogs.CustomResetPasswordDialog

class MyAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityMyAccountBinding
    private val viewModel by lazy { ViewModelProvider(this)[MyAccountViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blackNotification()
        prepareButtons()
        prepareRedeemButton()

        getData()
        initiateViewmodel()
    }
    private fun initiateViewmodel() {
        viewModel.updateData()
        viewModel.requestUserPoints(sharedPref().loadUserDetails().id.toString())
    }

    private fun getData() {
        // The redeem button's state comes from the stored user details, not from the value
        // observed here.
        viewModel.isUserPointsFetched().observe(this) {
            binding.myAccountPointsTIET.setText(it.toString())
            prepareRedeemButton()
            prepareButtons()
        }
        viewModel.userData.observe(this) {
            it?.apply {
                updateUI(it)
            }
            prepareButtons()
        }

        // Re-fetching after a redeem sends the new balance through the isUserPointsFetched
        // observer above.
        viewModel.isPointsRedeemed().observe(this) {
            viewModel.requestUserPoints(sharedPref().loadUserDetails().id.toString())
        }
    }

    val number = "12345678"
    fun update(){
        // The check is written as == true, so a null is_set_password takes the else branch and
        // shows the change-password label.
        if (sharedPref().loadUserDetails().is_set_password == true){
            binding.activityMyAccountPasswordTIET.text = null
            binding.myAccountChangePasswordText.text = getString(R.string.btn_set_password)
        }else{
            binding.activityMyAccountPasswordTIET.setText(number)
            binding.myAccountChangePasswordText.text = getString(R.string.btn_change_password)
        }
    }

    private fun updateUI(user: User){
        update()
        binding.myAccountFullName.text = user.fullName()
        binding.myAccountUserJoinDate.text = getString(R.string.lbl_joined_on, user.getJoinedDate())
        binding.myAccountEmailTIET.setText(user.email)
    }

    /**
     * Runs in onCreate and again from both observers, so tints and click handlers are re-applied
     * each time data arrives.
     */
    private fun prepareButtons(){
        val tintList  = ContextCompat.getColorStateList(this, R.color.colorPrimaryDark)
        binding.wizardToolbar.toolbarBack.apply {
            backgroundTintList = tintList
            debounceClick { finish() }
        }

        binding.wizardToolbar.toolbarClose.apply {
            backgroundTintList = tintList
            debounceClick { finish() }
        }

        binding.wizardToolbar.toolbarSupport.apply {
            backgroundTintList = tintList
            debounceClick { ActivityNavigation.goToWebView(this@MyAccountActivity,"support") }

        }

        binding.myAccountChangePasswordText.apply {
            debounceClick {
                CustomResetPasswordDialog(this@MyAccountActivity).showResetPassword()
            }
        }

    }


    private fun prepareRedeemButton() {
        binding.myAccountRedeemPointsText.apply {
            // Points are compared as text. For example, "0" dims the button to 0.5 alpha with a
            // no-op click, while "15" restores full alpha and opens the redeem dialog.
            if (sharedPref().loadUserDetails().points == "0") {
                binding.myAccountRedeemPointsText.alpha = 0.5f
                debounceClick { }
            } else {
                binding.myAccountRedeemPointsText.alpha = 1f
                debounceClick { showRedeemDialog() }
            }
        }
    }

    private fun showRedeemDialog() {
        // The redeem request's result reaches the isPointsRedeemed observer, which reloads the
        // points.
        customDialog().hideDialog()
        customDialog().showRedeem()
        viewModel.requestRedeemPoints()

    }
}
