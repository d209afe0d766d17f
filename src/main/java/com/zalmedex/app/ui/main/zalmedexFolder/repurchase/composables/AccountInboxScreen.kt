/*
 * Shows an inbox screen with a top bar, a logo and title header, and a scrolling list of ten
 * notification cards. The top bar's menu, support and account taps open other screens through
 * ActivityNavigation. Tapping any card asks the passed NavController to go to the
 * "repurchaseProduct" route, so that route must be registered in the controller's graph.
 * NotificationItem draws one card with fixed text and a red dot, and the two previews render the
 * whole screen and a single card.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.repurchase.composables

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
fun AccountInboxScreen(navController: NavController) {

    // The context is read here, during composition, because the top bar lambdas run later on
    // click, where LocalContext cannot be read.
    val context = LocalContext.current
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Scaffold hands innerPadding sized to its top bar, and applying it to the outer Column keeps
    // the header and list from drawing under the bar.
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
                .padding(innerPadding),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This header column only wraps its content, so the parent's SpaceBetween keeps it at
            // the top and the list takes the height left below it.
            Column(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.zalmedex_primarylogo), contentDescription = "App logo",
                    modifier = Modifier.height(40.dp)
                )

                Text(
                    text = "Account Inbox",
                    modifier = Modifier
                        .padding(top = 30.dp),
                    color = colorResource(id = R.color.midnightBlue),
                    fontSize = 32.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    fontFamily = interFontFamily
                )

            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 30.dp)
                    .padding(horizontal = 10.dp)
            )
            {
                // items(10) builds ten rows by index but ignores the index, so every row is the
                // same card and every tap goes to the same route; tapping row 7 navigates exactly
                // as tapping row 0.
                items(10) {
                    NotificationItem(
                        onClick = {
                            navController.navigate("repurchaseProduct")
                        }
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun AccountInboxScreenPreview() {
    val context = LocalContext.current
    // The NavHostController is created without a graph, so it is enough to draw the screen but no
    // "repurchaseProduct" destination exists for a tapped card here.
    AccountInboxScreen(NavHostController(context))
}

@Composable
fun NotificationItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Modifier order matters: padding comes before background and clickable, so the 10dp gaps
    // above and below stay transparent and untappable, leaving a 70dp white clickable area inside
    // the 90dp height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(90.dp)
            .padding(vertical = 10.dp)
            .background(color = colorResource(R.color.whiteColor))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween pins the timestamp to the top and the title to the bottom of that 70dp
        // area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "09/27/2024 07:21 AM",
                fontSize = 13.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Normal,
                fontFamily = interFontFamily
            )
            // Titles longer than three lines are cut at the third line.
            Text(
                text = "Liquipel Liquid Screen Protection (Universal) Plus Glitter Cables MFI - Magenta",
                color = colorResource(R.color.midnightBlue),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily,
                maxLines = 3
            )
        }
        // Placed after the Column, this 15dp circle draws on top of the text, and align(TopEnd)
        // puts it in the card's top-right corner.
        Box(
            modifier = Modifier
                .size(15.dp)
                .clip(CircleShape)
                .background(color = colorResource(R.color.redColor))
                .align(Alignment.TopEnd)
        )
    }
}

@Composable
@Preview(showSystemUi = true)
fun NotificationItemPreview() {
    // A no-op click lets the card render alone, without any NavController.
    NotificationItem(
        modifier = Modifier,
        onClick = {}
    )

}
