/*
 * Shows the balance in the header. On a success result, each digit is wrapped in a font tag whose
 * colour comes from FragmentMain's shared palette, and the result is rendered as HTML. Any other
 * result hides the header.
 */
package com.ru.rennonor.ui.main.fragment.main

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.core.Result
import app.databinding.MainFragmentBinding
import com.ru.rennonor.R
import com.rennonor.data.model.remote.meltavo.Balance

internal class BalanceObserver(private val binding: MainFragmentBinding) : Observer<Result<Balance?>> {
  override fun onChanged(value: Result<Balance?>) {
    if (value is Result.Success) {
      val valueString = StringBuilder()
      // The balance is converted with toInt. A null data or a null balance is shown as "0".
      val balance = value.data?.balance?.toInt()?.toString() ?: "0"
      // each digit gets the palette colour at its position
      balance.forEachIndexed { index, digit ->
        valueString.append("<font color=${FragmentMain.colorPalette.let { it[index] }}>$digit</font>")
      }
      // Digit i takes palette entry i, so a five-digit balance reads palette entries 0 to 4. The
      // SDK check selects the Html.fromHtml overload available on the running version.
      binding.headerInclude.root.findViewById<TextView>(R.id.balance_value)!!.text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) android.text.Html.fromHtml(
        valueString.toString(),
        android.text.Html.FROM_HTML_MODE_LEGACY
      )
      else android.text.Html.fromHtml(valueString.toString())
      binding.headerInclude.root.visibility = View.VISIBLE
    } else {
      binding.headerInclude.root.visibility = View.GONE
    }
  }
}
