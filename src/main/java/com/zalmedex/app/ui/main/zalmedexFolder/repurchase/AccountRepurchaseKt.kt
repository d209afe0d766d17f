@file:JvmName("AccountRepurchaseKt")

package com.zalmedex.app.ui.main.zalmedexFolder.repurchase

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zalmedex.app.ui.main.zalmedexFolder.repurchase.composables.AccountInboxScreen
import com.zalmedex.app.ui.main.zalmedexFolder.repurchase.composables.RepurchaseProductScreen

@Composable
fun AccountRepurchaseNavigation(modifier: Modifier = Modifier) {
    // Navigation controller for the repurchase screens
    val navController: NavHostController = rememberNavController()

    // Define the navigation routes
    val navGraph = NavGraphBuilder(navController.navigatorProvider, startDestination = "accountInbox", route = null).apply {
        composable("accountInbox") {
            AccountInboxScreen(navController)
        }
        // Route strings here are the ones screens must pass to navController.navigate.
        composable("repurchaseProduct") {
            RepurchaseProductScreen(navController)
        }
    }.build()

    // Get current configuration for screen width
    val configuration = LocalConfiguration.current
    // density and screenWidth are computed but never passed to NavHost, so changing them has no
    // visible effect.
    val density = LocalDensity.current
    val screenWidthDp = configuration.screenWidthDp.toFloat()
    // Dp wraps the raw dp count, e.g. a 411dp wide screen gives 411.dp.
    val screenWidth = Dp(screenWidthDp) // Get full screen width from the configuration

    // Define the sliding transitions for screen navigation
    NavHost(
        navController = navController,
        graph = navGraph,
        modifier = modifier,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right, // Slide in towards the right
                animationSpec = tween(500) // Customize the speed of the slide
            )
        },
        exitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left, // Slide out towards the left
                animationSpec = tween(500) // Customize exit speed
            )
        }
    )
}
