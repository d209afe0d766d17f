package com.zalmedex.app.ui.main.zalmedexFolder.welcome_wizard

import android.os.Bundle
import com.zalmedex.app.databinding.ActivityWelcomeBinding
import com.zalmedex.app.ui.base.BaseActivity
import com.zalmedex.app.utilsKotlin.ActivityNavigation
import com.zalmedex.app.utilsKotlin.customFunctions.debounceClick

/**
 * The welcome screen before the register wizard: the nav host shows the welcome page and the
 * purpose page (res/xml/nav_graph), and the register button opens the wizard.
 */
class WelcomeMainActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        blackNotification()
        prepareWidgets()
    }

    private fun prepareWidgets() = binding.apply {
        // Close skips the nav host history and ends the screen from either page.
        welcomeToolbar.toolbarClose.debounceClick {
            finish()
        }
        // Back first walks the nav host back from the purpose page, then closes the screen.
        welcomeToolbar.toolbarBack.debounceClick {
            onBackPressed()
        }
        welcomeToolbar.toolbarSupport.debounceClick {
            ActivityNavigation.goToWebView(this@WelcomeMainActivity, "support")
        }
        // goToRegisterProduct finishes this screen, so back from the wizard returns home.
        btnRegister.debounceClick {
            ActivityNavigation.goToRegisterProduct(this@WelcomeMainActivity)
        }
    }
}
