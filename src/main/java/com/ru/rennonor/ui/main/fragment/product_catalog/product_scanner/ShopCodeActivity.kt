package com.ru.rennonor.ui.main.fragment.product_catalog.product_scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ru.rennonor.R
import com.ru.rennonor.ui.main.fragment.product_catalog.select_shop.SelectShopFragment
import com.rennonor.data.model.remote.product_catalog.ShopDTO
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityShopCodeBinding

@AndroidEntryPoint
class ShopCodeActivity : Hilt_ShopCodeActivity(), SelectShopFragment.ShopSelectListener {
    private lateinit var binding: ActivityShopCodeBinding

    companion object {

        //createIntent which is referring to the same activity
        fun createIntent(context: Context): Intent {
            // Carries no extras. The chosen shop comes back only through setResult.
            return Intent(context, ShopCodeActivity::class.java)
        }
    }

    //@onCreate method inside we have initialized the binding for content
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_code)
        binding.lifecycleOwner = this
        //imageBack setOnClickListener which will trigger finishWithCancel
        binding.imageBack.setOnClickListener(::finishWithCancel)
    }

    //finishWithCancel closes the activity with a cancelled result
    private fun finishWithCancel(view: View) {
        // The scanner applies a result only on RESULT_OK, so cancelling leaves its shop unchanged.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    //onShopSelected method which take the shop and putExtra and setResult and finish the activity
    override fun onShopSelected(shop: ShopDTO) {
        val data = Intent()
        // The key "SHOP_CODE" must match the key read in ProductScannerActivity, which reads it
        // back with getSerializableExtra.
        data.putExtra("SHOP_CODE", shop)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
