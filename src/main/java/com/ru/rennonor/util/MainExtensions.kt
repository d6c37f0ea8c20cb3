/*
 * Extension helpers used across the app's screens: alert dialogs, toasts, keyboard and focus
 * control, screen metrics, Glide image loading, RxJava subscription and retry shortcuts, and
 * media-store access. The dialog helpers on Fragment return silently when the fragment is not
 * added or has no context, so they can be called from late callbacks. Every progress helper on
 * Fragment or AppCompatActivity shares the single slot Progress.dialogProgress, so hiding from
 * either side dismisses whatever dialog either side showed last. Keyboard helpers all go through
 * InputMethodManager, using the window token of a focused view or of the view itself.
 */
package com.ru.rennonor.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.postDelayed
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ru.rennonor.R
import com.ru.rennonor.dialog.ProgressDialogMain
import com.rennonor.common.utils.GlideRequestsProvider
import app.extensions.dpToPx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/**
 * Shared do-nothing handlers used as defaults by subscribeWithStub; an empty onError means a
 * stream error is dropped without any report rather than thrown.
 */
private val onNextStub: (Any) -> Unit = {}
private val onErrorStub: (Throwable) -> Unit = {}
private val onCompleteStub: () -> Unit = {}

fun Activity.showSuccess(
    message: String,
    listener: DialogInterface.OnClickListener? = null
) {
    AlertDialog.Builder(this)
        .setTitle(R.string.success)
        .setMessage(message)
        .setPositiveButton(R.string.ok, listener)
        .show()
}

/**
 * Arguments are passed by position in subscribeBy's own order (error, complete, next), so any
 * handler left out falls back to a no-op stub.
 */
fun <T : Any> Observable<T>.subscribeWithStub(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub as (T) -> Unit
): Disposable {
    return subscribeBy(onError, onComplete, onNext)
}

fun <T : Any> Flowable<T>.subscribeWithStub(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub,
    onNext: (T) -> Unit = onNextStub as (T) -> Unit
): Disposable {
    return subscribeBy(onError, onComplete, onNext)
}

fun <T : Any> Single<T>.subscribeWithStub(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = onNextStub as (T) -> Unit
): Disposable {
    return subscribeBy(onError, onSuccess)
}

fun Completable.subscribeWithStub(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = onCompleteStub
): Disposable {
    return subscribeBy(onError, onComplete)
}

/**
 * Converts dp to pixels using the system display density, truncating toward zero; for example 100
 * at density 2.75 gives 275 and 10 at 1.5 gives 15.
 */
fun dip(value: Int): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (value * scale).toInt()
}

/**
 * Treats the keyboard as open when the root view is taller than the visible window frame by more
 * than 100 dp; for example root 2000 px, visible 1200 px, threshold 275 px gives 800 > 275, so
 * true.
 */
fun Activity.isKeyboardOpened(): Boolean {
    val rect = Rect()
    val activityRoot = getActivityRoot()
    val visibleThreshold = dip(100)
    activityRoot.getWindowVisibleDisplayFrame(rect)
    return activityRoot.rootView.height - rect.height() > visibleThreshold
}

fun Context.isOnline(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives null network info, which counts as offline.
    return connectivityManager.activeNetworkInfo?.isConnected ?: false
}

/**
 * Отображает сообщение об ошибке
 */
fun Activity.showError(
    error: String,
    listener: DialogInterface.OnClickListener? = null,
    cancelListener: DialogInterface.OnCancelListener? = null
) {
    AlertDialog.Builder(this)
        .setOnCancelListener(cancelListener)
        .setTitle(R.string.error)
        .setMessage(error)
        .setPositiveButton(R.string.ok, listener)
        .show()
}

/**
 * Отображает сообщение об ошибке с задаваемым текстом кнопки
 */
fun Activity.showCustomError(
    message: String,
    positiveButtonText: String,
    listener: DialogInterface.OnClickListener? = null
) {

    AlertDialog.Builder(this)
        .setTitle(R.string.error)
        .setMessage(message)
        .setPositiveButton(positiveButtonText, listener)
        .show()
}

/**
 * Отображает сообщение об ошибке
 */
fun Fragment.showError(
    error: String,
    listener: DialogInterface.OnClickListener? = null,
    cancelListener: DialogInterface.OnCancelListener? = null
) {
    // Showing a dialog on a fragment that is not attached would fail, so the call is skipped
    // instead.
    if (!isAdded) {
        return
    }

    val context = this.context ?: return

    AlertDialog.Builder(context)
        .setOnCancelListener(cancelListener)
        .setTitle(R.string.error)
        .setMessage(error)
        .setPositiveButton(R.string.ok, listener)
        .show()
}

/**
 * Отображает информационное сообщение
 */
fun Fragment.showInfo(
    message: String,
    listener: DialogInterface.OnClickListener? = null,
    cancelListener: DialogInterface.OnCancelListener? = null
) {
    if (!isAdded) {
        return
    }

    val context = this.context ?: return

    AlertDialog.Builder(context)
        .setOnCancelListener(cancelListener)
        .setTitle(R.string.info)
        .setMessage(message)
        .setPositiveButton(R.string.ok, listener)
        .show()
}

/**
 * Отображает информационное сообщение
 */
fun Fragment.showInfo(
    @StringRes titleRes: Int,
    @StringRes messageRes: Int?,
    dismissListener: (() -> Unit)? = null
) {
    // A null messageRes leaves the dialog with a title and no body text.
    val message = messageRes?.let { getString(it) }
    showInfo(getString(titleRes), message, dismissListener)
}

fun Fragment.showInfo(
    title: String,
    message: String?,
    dismissListener: (() -> Unit)? = null
) {
    if (!isAdded) {
        return
    }

    val context = this.context ?: return

    // Создаем кастомный TextView для заголовка
    val titleView = TextView(requireContext()).apply {
        text = title
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        setTextColor(ContextCompat.getColor(requireContext(), R.color.label))
        setTypeface(null, Typeface.BOLD)
        setPadding(24.dpToPx(), 24.dpToPx(), 24.dpToPx(), 0)
    }

    // The OK button has no listener and only closes the dialog; the dismiss listener fires on any
    // close, by OK or by cancelling.
    val builder = AlertDialog.Builder(context)
        .setCustomTitle(titleView)
        .setPositiveButton(R.string.ok, null)
        .setOnDismissListener { dismissListener?.invoke() }

    message?.let { builder.setMessage(it) }
    builder.show()
}

/**
 * Отображает сообщение об удачной операции
 */
fun Fragment.showSuccess(
    message: String,
    listener: DialogInterface.OnClickListener? = null,
    cancelListener: DialogInterface.OnCancelListener? = null
) {
    if (!isAdded) {
        return
    }

    val context = this.context ?: return

    // The message is shown as the dialog title, and the dialog has no body text.
    AlertDialog.Builder(context)
        .setOnCancelListener(cancelListener)
        .setTitle(message)
        .setPositiveButton(R.string.ok, listener)
        .show()
}

/**
 * Отображает вопрос пользователю
 */
fun Fragment.showQuestion(
    title: String,
    message: String,
    listener: DialogInterface.OnClickListener? = null
) {
    if (!isAdded) {
        return
    }

    val context = this.context ?: return

    // Cancel has no listener, so it only closes the dialog; only OK reaches the caller.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ok, listener)
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/**
 * Отображает сообщение о том, что отсутствует подключение к интенету
 */
fun Activity.showDialogNoConnection(listener: DialogInterface.OnClickListener?) {
    AlertDialog.Builder(this)
        .setTitle(R.string.error)
        .setMessage(R.string.dialog_no_connection)
        .setPositiveButton(R.string.ok, listener)
        .show()
}

/**
 * Отображает сообщение о том, что отсутствует подключение к интенету
 */
fun Fragment.showDialogNoConnection(listener: DialogInterface.OnClickListener?) {
    if (!isAdded) {
        return
    }

    val context = this.context ?: return

    AlertDialog.Builder(context)
        .setTitle(R.string.error)
        .setMessage(R.string.dialog_no_connection)
        .setPositiveButton(R.string.ok, listener)
        .show()
}

fun Fragment.dialNumber(number: String) {
    try {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; any
        // failure to start it, such as no app to handle it, shows a short toast.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$number")
        startActivity(dialIntent)
    } catch (ex: Exception) {
        toastShort(getString(R.string.telError))
    }
}

fun Context.directLinkToBrowser(url: String?) {
    // Any exception while parsing the url or starting the viewer is caught and shown as a short
    // toast.
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(this, "Что-то пошло не так", Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.showProgressDialog() {
    // Closes any earlier dialog first so the shared slot tracks one dialog at a time.
    hideProgressDialog()

    Progress.dialogProgress = ProgressDialogMain()
    val fm = fragmentManager
    // With no fragment manager the new dialog is still stored in the slot but never shown.
    if (fm != null) {
        Progress.dialogProgress?.show(fm, ProgressDialogMain::class.java.simpleName)
    }
}

/**
 * Dismiss errors are printed and swallowed; the slot is not cleared, so it keeps the dismissed
 * dialog until the next show replaces it.
 */
fun Fragment.hideProgressDialog() {
    try {
        val dlg = Progress.dialogProgress
        if (dlg != null) {
            dlg.dismiss()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Nullable receiver: a null activity does nothing, and with no focused view a fresh View is used
 * instead of failing on a null focus.
 */
fun Activity?.hideKeyboard() {
    this?.let {
        val inputManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //check if no view has focus
        val currentFocusedView = it.currentFocus
        inputManager.hideSoftInputFromWindow((currentFocusedView ?: View(it)).windowToken, 0)
    }
}

fun EditText.showKeyboard() {
    requestFocus()
    this.isCursorVisible = true
    val imgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imgr?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * postValue lets this run on any thread; true is posted on subscribe and false after success,
 * error or dispose, since doFinally covers all three.
 */
fun <T> Single<T>.withProgress(progress: MutableLiveData<Boolean>?): Single<T> {
    return this
        .doOnSubscribe { progress?.postValue(true) }
        .doFinally { progress?.postValue(false) }
}

/**
 * Uses the same shared slot as the Fragment helpers, so the two sides replace and dismiss each
 * other's dialogs.
 */
fun AppCompatActivity.showProgress() {
    hideProgress()
    Progress.dialogProgress = ProgressDialogMain()
    Progress.dialogProgress?.show(this.supportFragmentManager, ProgressDialogMain::class.java.simpleName)
}

fun AppCompatActivity.hideProgress() {
    try {
        val dlg = Progress.dialogProgress
        if (dlg != null) {
            dlg.dismiss()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Width and height in pixels as reported by the default display's getSize.
 */
val Activity.deviceWidth: Int
    get() {
        val metrics = Point()
        windowManager.defaultDisplay.getSize(metrics)
        return metrics.x
    }

val Activity.deviceHeight: Int
    get() {
        val metrics = Point()
        windowManager.defaultDisplay.getSize(metrics)
        return metrics.y
    }

fun Fragment.toastShort(text: String) {
    // The fragment's context is null once it is detached, and it is passed to Toast as is.
    Toast.makeText(this.context, text, Toast.LENGTH_SHORT).show()
}

fun Activity.toastShort(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Fragment.toastLong(text: String) {
    Toast.makeText(this.context, text, Toast.LENGTH_LONG).show()
}

fun Activity.toastLong(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun ImageView.loadPhoto(
    imageUrl: String?,
    @DrawableRes placeholder: Int = R.drawable.ic_placeholder,
    placeholderPadding: Int? = null,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
) {
    // The listener returns false in both callbacks, so Glide still delivers the result to the
    // view; on failure with no error drawable set the view keeps showing the placeholder.
    GlideRequestsProvider
        .with(context)
        .load(imageUrl)
        .diskCacheStrategy(diskCacheStrategy)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Failure padding is applied equally on all four sides and is never reset here, so
                // a view reused after a failure keeps it.
                placeholderPadding?.let {
                    this@loadPhoto.setPadding(it, it, it, it)
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .placeholder(placeholder)
        .into(this)
}

/**
 * Reads null when the fragment has no activity or window; setting null is ignored.
 */
var Fragment.softInputMode: Int?
    get() = activity?.window?.attributes?.softInputMode
    set(value) {
        value?.let { softInputMode ->
            activity?.window?.setSoftInputMode(softInputMode)
        }
    }

/**
 * Declared without the operator modifier, so it is called by name and not through the plus sign.
 */
fun CompositeDisposable.plus(disposable: Disposable) {
    add(disposable)
}

/**
 * Exceptions from requestFocus are logged and swallowed instead of being thrown.
 */
fun EditText.requestSafeFocus() {
    try {
        requestFocus()

    } catch (e: Exception) {
        Log.e("EditText: request focus", e.toString())
    }
}

/**
 * Focuses first so the input method has a focused field to attach to.
 */
fun EditText.requestKeyboard() {
    this.requestSafeFocus()
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Uses this view's own window token, so it works whether or not the view has focus.
 */
fun View.hideSoftKeyboard() {
    val keyboard = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    (keyboard as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.hideSoftKeyboard() {
    // requireActivity throws if the fragment is not attached to an activity.
    requireActivity().hideSoftKeyboard()
}

/**
 * With no focused view the token is null.
 */
fun Activity.hideSoftKeyboard() {
    val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE)
    (keyboard as? InputMethodManager)?.hideSoftInputFromWindow(
        currentFocus?.windowToken,
        0
    )
}

/**
 * Handler() binds to the calling thread's Looper, so this must be called from a thread that has
 * one, and block runs on that thread after delay milliseconds.
 */
fun postDelayed(delay: Long, block: () -> Unit) {
    Handler().postDelayed(delay, TimeUnit.MILLISECONDS) { block() }
}

fun <T> Single<T>.retryWithDelay(): Single<T> {
    // Each error is delayed three seconds and then resubscribes, with no limit on attempts; two
    // failures then a success finish after about six seconds.
    return retryWhen { t -> t.delay(3, TimeUnit.SECONDS) }
}

fun Fragment.getRealPathFromURI(uri: Uri): String? {
    // Returns null when the query gives no cursor or no rows; use closes the cursor on every path,
    // including the early return.
    val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
    return if (cursor == null) {
        null
    } else cursor.use {
        if (!cursor.moveToFirst()) return null
        val idx: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
        cursor.getString(idx)
    }
}

/**
 * Each call adds the bitmap to the device's image store as a new entry titled "Title" and returns
 * the URI string that store gives back, parsed.
 */
fun Fragment.getImageUri(bitmap: Bitmap): Uri {
    val bytes = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    val path =
        MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            bitmap,
            "Title",
            null
        )
    return Uri.parse(path)
}

/**
 * The first child of the content frame is the layout set through setContentView.
 */
fun Activity.getActivityRoot(): View {
    return (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
}
