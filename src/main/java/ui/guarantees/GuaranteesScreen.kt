/*
 * Builds a scrollable guarantees screen with an app bar whose back icon pops the navigation stack,
 * a heading with a bulleted summary, four collapsible sections and a red button that navigates to
 * the delivery-address route. Each section's open flag lives in the screen's remembered state and
 * is passed down to ToggleSection together with a callback that flips it, so ToggleSection keeps
 * no state of its own. ToggleSection draws a tappable title row and hands its body lambda to
 * AnimatedVisibility, which animates the body in or out when the flag changes. All navigation goes
 * through the NavHostController passed in.
 */
package ui.guarantees

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.appbar.AppBar
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import navigation.Routes
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevDownRed
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.Ic24ChevUpRed
import app.ui.icons.baseBlack
import app.ui.icons.baseRed
import app.ui.icons.white

@Composable
fun GuaranteesScreen(navController: NavHostController) {
    // Four independent flags, all starting collapsed, so opening one section leaves the others as
    // they are; remember keeps them across recompositions but not once the screen leaves
    // composition.
    var firstOpen by remember { mutableStateOf(false) }
    var secondOpen by remember { mutableStateOf(false) }
    var thirdOpen by remember { mutableStateOf(false) }
    var fourthOpen by remember { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        // The back icon calls navigateUp rather than a fixed route, so the user returns to
        // whichever destination opened this screen; the unbounded ripple lets the press feedback
        // spread past the small icon's bounds.
        AppBar(
            title = "Гарантии Ромашки",
            navigationIcon = {
                AppIcons.Ic24ChevLLeftRed(
                    contentDescription = "Вернуться назад",
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = false),
                        ) { navController.navigateUp() },
                )
            },
        )

        // fillMaxSize gives the scroll a bounded viewport while verticalScroll lets the content
        // grow taller than the screen as sections expand.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = "Мы гарантируем:",
                modifier = Modifier.padding(top = 55.dp, bottom = 31.dp),
                color = AppPalette.baseBlack(),
                textAlign = TextAlign.Start,
                style = AppTypography.text16SemiBold,
            )

            Text(
                text = "• Доставку 100% товара\n• 100% качество\n• Доставку за 60 минут",
                modifier = Modifier.padding(bottom = 16.dp),
                color = AppPalette.baseBlack(),
                textAlign = TextAlign.Start,
                style = AppTypography.text14Regular20,
            )

            // Each onToggle negates only its own flag; the change recomposes the screen, and the
            // matching ToggleSection swaps its chevron and shows or hides its body.
            ToggleSection("Качество продуктов", firstOpen, onToggle = { firstOpen = !firstOpen }) {
                ProductQualityDetails()
            }
            ToggleSection("Время доставки", secondOpen, onToggle = { secondOpen = !secondOpen }) {
                DeliveryTimeDetails()
            }
            ToggleSection("Качество продуктов", thirdOpen, onToggle = { thirdOpen = !thirdOpen }) {
                AdditionalQualityDetails()
            }
            ToggleSection("Возврат заказа и денежных средств", fourthOpen, onToggle = { fourthOpen = !fourthOpen }) {
                OrderRefundDetails()
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = "Написать в поддержку",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = AppPalette.baseRed(),
                textAlign = TextAlign.Center,
                style = AppTypography.text14SemiBold,
            )

            // The two padding calls stack in order, giving 60dp on each side, 24dp above and 24 +
            // 120 = 144dp below; fillMaxWidth then takes the width left after 120dp of horizontal
            // padding, and elevation = null drops the button's shadow.
            Button(
                onClick = { navController.navigate(Routes.selectDeliveryAddressRoute()) },
                modifier = Modifier
                    .padding(horizontal = 60.dp, vertical = 24.dp)
                    .padding(bottom = 120.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                elevation = null,
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.baseRed()),
            ) {
                SupportButtonContent()
            }
        }
    }
}

// Clickable header row with an expand/collapse chevron; the body is shown only while open.
@Composable
private fun ToggleSection(
    title: String,
    open: Boolean,
    onToggle: () -> Unit,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    Column {
        // clickable comes before padding, so the 15dp above and below the title is part of the tap
        // target; indication = null means a tap shows no ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onToggle() }
                .padding(vertical = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the chevron does not use, which pushes the
            // icon to the right edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = AppPalette.baseBlack(),
                textAlign = TextAlign.Start,
                style = AppTypography.text16SemiBold,
            )
            // The chevron points up while open and down while closed; with a null
            // contentDescription it is skipped by accessibility services, leaving the title text
            // to describe the row.
            if (open) {
                AppIcons.Ic24ChevUpRed(contentDescription = null, modifier = Modifier.wrapContentSize())
            } else {
                AppIcons.Ic24ChevDownRed(contentDescription = null, modifier = Modifier.wrapContentSize())
            }
        }
        // AnimatedVisibility keeps the body composed while the exit animation runs and removes it
        // afterwards; the body lambda receives AnimatedVisibilityScope, so it can add its own
        // enter and exit animations.
        AnimatedVisibility(visible = open, content = content)
    }
}

// No text for the section bodies exists in the code or its resources, so each section shows just
// its title.
@Composable
private fun ProductQualityDetails() {
}

@Composable
private fun DeliveryTimeDetails() {
}

@Composable
private fun AdditionalQualityDetails() {
}

@Composable
private fun OrderRefundDetails() {
}

// The button opens the address picker, the same action as the greeting screen's button.
@Composable
private fun SupportButtonContent() {
    // White text is drawn on the red background that the screen sets through buttonColors.
    Text("Выбрать адрес", color = AppPalette.white(), style = AppTypography.text14Medium)
}
