/*
 * Draws a 56 dp white top bar with a menu button on the left and support and account buttons
 * grouped on the right. Each button calls the lambda it is given, and the bar itself keeps no
 * state and opens nothing. The file also defines interFontFamily, which RepurchaseProductScreen
 * uses for its heading and button text. A preview renders the bar with empty callbacks.
 */
package com.zalmedex.app.ui.main.zalmedexFolder.repurchase.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalmedex.app.R

// Inter from res/font; FontWeight.Bold texts pick inter_bold, all others inter_regular.
val interFontFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_bold, FontWeight.Bold)
)

/**
 * Callers decide what each button does; RepurchaseProductScreen sends both menu and account to the
 * account screen.
 */
@Composable
fun NavigationTopBar(
    onMenu: () -> Unit,
    onSupport: () -> Unit,
    onAccount: () -> Unit,
) {
    // Menu on the left; support and account on the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(color = colorResource(R.color.whiteColor))
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three icons use the same midnightBlue tint against the white background.
        IconButton(onClick = onMenu) {
            Icon(Icons.Filled.Menu, contentDescription = "Menu", tint = colorResource(R.color.midnightBlue))
        }
        // The inner Row keeps support and account together as one child, so SpaceBetween puts the
        // menu at the left edge and this pair at the right.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onSupport) {
                Icon(Icons.Filled.Phone, contentDescription = "Support", tint = colorResource(R.color.midnightBlue))
            }
            IconButton(onClick = onAccount) {
                Icon(Icons.Filled.AccountCircle, contentDescription = "Account", tint = colorResource(R.color.midnightBlue))
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun NavigationTopBarPreview() {
    // The lambdas are empty, so taps in the preview do nothing.
    NavigationTopBar(onMenu = {}, onSupport = {}, onAccount = {})
}
