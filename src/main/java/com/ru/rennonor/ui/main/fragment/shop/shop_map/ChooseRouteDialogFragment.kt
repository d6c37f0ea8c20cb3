/*
 * Shows a non-cancelable dialog that opens directions to the store passed in navigation args,
 * either by car or on foot. Each route button builds a VIEW intent from the store's latitude and
 * longitude. It uses the google.navigation scheme when MainActivity reports isServicesAvailable
 * and the yandexmaps scheme otherwise, then starts the intent and reports an analytics event if
 * some activity resolves it. When none resolves, it opens the matching maps app's store listing
 * instead, and every route click ends by dismissing the dialog. The close button only dismisses.
 */
package com.ru.rennonor.ui.main.fragment.shop.shop_map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.navArgs
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.MainActivity
import com.ru.rennonor.util.toastLong
import com.rennonor.data.model.entity.StoreDTOEntity
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseRouteDialogFragment :
    Hilt_ChooseRouteDialogFragment(R.layout.dialog_choose_route) {

    private val args: ChooseRouteDialogFragmentArgs by navArgs()
    /**
     * Read lazily, so the args are parsed only on first use.
     */
    private val store: StoreDTOEntity by lazy {
        args.shop
    }

    private fun onRouteClick(view: View) {
        val activity = requireActivity() as? MainActivity
        // A host that is not MainActivity makes the cast null, which fails the == true check and
        // selects the yandexmaps branch; mode=d asks for driving.
        val intent = if (activity?.isServicesAvailable() == true) {
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "google.navigation:q=${store.latitude?.toDouble()},${store.longitude?.toDouble()}&mode=d"
                )
            )
        } else {
            // rtt=auto requests a car route; the walking handler uses rtt=pd instead.
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "yandexmaps://maps.yandex.ru/?rtext=${store.latitude?.toDouble()},${store.longitude?.toDouble()}&rtt=auto"
                )
            )
        }
        val packageManager = requireContext().packageManager
        val activities = packageManager.queryIntentActivities(intent, 0)
        // Starting only when at least one activity resolves the intent avoids launching into
        // nothing; if the start still throws, an error toast is shown instead.
        if (activities.size > 0) {
            try {
                startActivity(intent)
                // Reported only after startActivity returns without throwing.
                YandexMetrica.reportEvent("click_route_to_store_car")
            } catch (e: ActivityNotFoundException) {
                context?.let { toastLong(it.getString(R.string.error_maps)) }
            }
        } else {
            // No installed app handles the route, so the same isServicesAvailable test picks which
            // listing to open: an https Play Store page or a market: link.
            val mainActivity = requireActivity() as? MainActivity
            if (mainActivity?.isServicesAvailable() == true) {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                    }
                )
            } else {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=ru.yandex.yandexmaps")
                    }
                )
            }
        }
        // Reached on every path, including after the error toast.
        dialog?.dismiss()
    }

    /**
     * Same flow as onRouteClick, differing only in the walking mode parameters and the reported
     * event name.
     */
    private fun onWalkingRouteClick(view: View) {
        val activity = requireActivity() as? MainActivity
        val intent: Intent
        if (activity?.isServicesAvailable() == true) {
            intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "google.navigation:q=${store.latitude?.toDouble()},${store.longitude?.toDouble()}&mode=w"
                )
            )
        } else {
            intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "yandexmaps://maps.yandex.ru/?rtext=${store.latitude?.toDouble()},${store.longitude?.toDouble()}&rtt=pd"
                )
            )
        }
        val packageManager = requireContext().packageManager
        val activities = packageManager.queryIntentActivities(intent, 0)
        if (activities.size > 0) {
            try {
                startActivity(intent)
                YandexMetrica.reportEvent("click_route_to_store_foot")
            } catch (e: ActivityNotFoundException) {
                context?.let { toastLong(it.getString(R.string.error_maps)) }
            }
        } else {
            val mainActivity = requireActivity() as? MainActivity
            if (mainActivity?.isServicesAvailable() == true) {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")
                    }
                )
            } else {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("market://details?id=ru.yandex.yandexmaps")
                    }
                )
            }
        }
        dialog?.dismiss()
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window is shown by then; the dialog spans the
        // screen width while its height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do not dismiss, so only the buttons below close the
        // dialog.
        setCancelable(false)
        view.findViewById<AppCompatButton>(R.id.route)!!
            .setOnClickListener { onRouteClick(it) }
        view.findViewById<AppCompatButton>(R.id.route_walking)!!
            .setOnClickListener { onWalkingRouteClick(it) }
        view.findViewById<ImageView>(R.id.btn_close)!!
            .setOnClickListener { onCloseClick(it) }
    }
}
