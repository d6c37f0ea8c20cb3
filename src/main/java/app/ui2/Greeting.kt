/*
 * Draws a welcome screen stacked at the bottom of the screen: an illustration, a heading, three
 * guarantee lines and a full-width red button. Tapping the button navigates to the delivery
 * address selection route through the passed NavHostController. Colours come from AppPalette
 * functions and text styles from AppTypography, so changing those shared values restyles this
 * screen too.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavHostController

import app.resources3.DrawableRes
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseRed
import app.ui.icons.white
import navigation.Routes
import app.ui.icons.AppPalette

@Composable()
fun Greeting(navController:NavHostController){
        // Bottom-centre alignment plus 24dp bottom padding pins the column near the lower edge
        // instead of centring it.
        Box(contentAlignment = Alignment.BottomCenter,modifier=Modifier
            .fillMaxSize()
            .padding(bottom = 24.dp)) {
            
            // The column is only as tall as its children, so the Box's alignment, not the
            // arrangement, decides where it sits.
            Column(modifier=Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally) {

                // Decorative image, so contentDescription is null and accessibility services skip
                // it; the 52dp bottom padding separates it from the heading.
                Image(painter = painterResource(id = DrawableRes.ic_big_delivery_service),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 52.dp)
                        .size(200.dp)
                )

                Text("Мы гарантируем:", color = AppPalette.baseBlack(),
                    style = AppTypography.text14Regular18,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 20.dp)
                )

                // The raw string keeps its line breaks, so the three bullets render on separate
                // lines, each centred, with 74dp of space before the button.
                Text("""• Доставку 100% товара
• 100% качество
• Доставку за 60 минут""", color = AppPalette.baseBlack(), style = AppTypography.text16SemiBold20,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(bottom = 74.dp)
                )

                // Passing null elevation removes the button's shadow; the 28dp corner radius on a
                // 56dp height gives fully rounded ends.
                Button(onClick ={
                    navController.navigate(Routes.selectDeliveryAddressRoute())
                },colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.baseRed()),
                    elevation = null,
                    shape = RoundedCornerShape(28.dp),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(56.dp)
                ) {
                    // White label text on the red button background.
                    Text("Выбрать адрес", color = AppPalette.white(),
                        style = AppTypography.text14Medium)
                }

            }
        }


}
