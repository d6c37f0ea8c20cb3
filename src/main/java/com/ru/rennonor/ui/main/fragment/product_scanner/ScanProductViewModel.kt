/*
 * Looks up a product by a scanned barcode for the shop saved in preferences and publishes either
 * the product or an error text as one-shot events. scanBarcode hands the barcode and the shared
 * progress LiveData to lookupProduct. lookupProduct derives an adult flag from the stored user and
 * fetches the product on the io scheduler, holding the result for 500 ms. It then maps the
 * response on the main thread. inProgress is separate state that changes only through
 * toggleProgress. Pending lookups are disposed in onCleared.
 */
package com.ru.rennonor.ui.main.fragment.product_scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog4.ProductCatalogRepository
import app.cheque.ChequeRepository
import app.session.MeltavoPreferences
import com.google.gson.Gson
import com.ru.rennonor.ui.main.fragment.product_catalog.categories.getAdultFlag
import com.ru.rennonor.util.subscribeWithStub
import com.rennonor.data.model.remote.meltavo.User
import com.rennonor.data.model.remote.product_catalog.core.ProductDTO
import com.rennonor.data.model.remote.product_catalog.network.toProductDTO
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScanProductViewModel @Inject constructor(

    private val productCatalogRepository: ProductCatalogRepository,
    private val historyMeltavoRepository: ChequeRepository,
    private val settings: MeltavoPreferences

) : ViewModel() {

    private val inProgressState = MutableLiveData(false)

    val inProgress: LiveData<Boolean>
        get() = inProgressState

    /**
     * This is read from preferences on every access, so a shop changed between scans applies to
     * the next lookup.
     */
    val shopId: String?
        get() = settings.getStringValue("local_scan_shop_id", null)

    val shopName: String?
        get() = settings.getStringValue("local_scan_shop_name", null)

    val productResult = SingleLiveEvent<ProductDTO>()

    private val disposables = CompositeDisposable()

    val progress = MutableLiveData(false)

    private fun lookupProduct(progress: MutableLiveData<Boolean>, barcode: String) {
        var user: User? = null
        // The user is stored as JSON. When it is absent the adult flag sent is 0, and a missing
        // shop id is sent as an empty string.
        val userJson = settings.getStringValue("RENNONOR_USER", null)
        if (userJson != null) {
            user = Gson().fromJson(userJson, User::class.java)
        }
        disposables.add(
            productCatalogRepository.fetchProductByBarcode(
                shopId ?: "",
                barcode,
                if (user == null) 0 else getAdultFlag(user)
            )
                .subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progress.postValue(true) }
                .doFinally { progress.postValue(false) }
                .subscribeWithStub(
                    {
                        // errorMessage is declared further down, but it is initialised during
                        // construction, before any scan can run this callback.
                        errorMessage.value = it.localizedMessage
                    }
                ) { response ->
                    if (response.isSuccessful) {
                        // A missing body or data field posts null, so productResult observers must
                        // accept a null product.
                        val productDto = response.body()?.data?.toProductDTO()
                        productResult.postValue(productDto)
                    } else {
                        // Status codes other than 400 and 404 post no event, and the screen only
                        // sees progress return to false.
                        when (response.code()) {
                            // The server describes bad requests in the "error" field of the body
                            400 -> {
                                response.errorBody()?.let { body ->
                                    val error = JSONObject(body.string()).getString("error")
                                    errorMessage.postValue(error)
                                }
                            }

                            404 ->{
                                errorMessage.postValue("Отсканированный штрихкод не найден")
                            }
                        }
                    }
                }
        )
    }

    val errorMessage = SingleLiveEvent<String>()

    fun scanBarcode(barcode: String) {
        lookupProduct(progress, barcode)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun toggleProgress() {
        // inProgressState starts as false and is only ever set here, so !! does not fail and the
        // calls alternate false→true→false.
        inProgressState.value = !inProgressState.value!!
    }

}
