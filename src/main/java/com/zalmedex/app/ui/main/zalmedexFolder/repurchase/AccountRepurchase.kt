/*
 * Compose activity whose entire content is AccountRepurchaseNavigation, which hosts the repurchase
 * screens and their slide transitions.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.repurchase

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class AccountRepurchase : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AccountRepurchaseNavigation()
        }
    }
}
