/*
 * Shows the repurchase screen inside a Scaffold: the shared NavigationTopBar, then a centred
 * column with the app logo, a bold Repurchase heading, one NotificationItem and a button. Taps on
 * the top bar open other screens through ActivityNavigation, using the current Context. The button
 * goes back through the NavController it is passed. The screen keeps and reads no state of its
 * own.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.repurchase.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.zalmedex.app.R
import com.zalmedex.app.utilsKotlin.ActivityNavigation

@Composable
fun RepurchaseProductScreen(navController: NavController) {

    // Read once during composition and captured by the top bar lambdas, because ActivityNavigation
    // needs a Context to start screens.
    val context = LocalContext.current
    // The Column applies innerPadding first, so its content starts below the 56 dp top bar. The 30
    // dp top padding and 20 dp side padding are then added inside that.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NavigationTopBar(
                onMenu = { ActivityNavigation.goToViewAccount(context) },
                onSupport = { ActivityNavigation.goToWebView(context, "support") },
                onAccount = { ActivityNavigation.goToViewAccount(context) }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(top = 30.dp)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the height is fixed at 40 dp; the width follows the drawable's aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.zalmedex_primarylogo), contentDescription = "App logo",
                modifier = Modifier.height(40.dp)
            )

            // FontWeight.Bold makes interFontFamily use inter_bold; the 30 dp top padding
            // separates the heading from the logo.
            Text(
                text = "Repurchase",
                modifier = Modifier
                    .padding(top = 30.dp),
                color = colorResource(id = R.color.midnightBlue),
                fontSize = 32.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily
            )

            // The same mock item every inbox row shows; the inbox passes nothing with the route.
            NotificationItem(modifier = Modifier.padding(top = 30.dp), onClick = {})

            // Back to the inbox, the screen this one was opened from.
            Button(
                onClick = { navController.popBackStack() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.midnightBlue))
            ) {
                // Bold here also resolves to inter_bold; the button's container colour is
                // midnightBlue.
                Text(
                    text = "Back to inbox",
                    fontWeight = FontWeight.Bold,
                    fontFamily = interFontFamily
                )
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun RepurchaseProductScreenPreview() {
    val context = LocalContext.current
    // The preview builds a bare NavHostController from its own context, because the screen only
    // uses the controller when Back is tapped.
    RepurchaseProductScreen(NavHostController(context))
}
