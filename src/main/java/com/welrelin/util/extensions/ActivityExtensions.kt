/*
 * Helpers for an Activity that build locale contexts, check permissions, show dialogs and toasts,
 * swap fragments and open external links and apps. Each function stands alone and acts on its
 * receiver Activity or Context, so they can be called in any order. The two dialog families each
 * come as a pair: the string-resource overload looks up the text and hands it to the String
 * overload, which builds and shows the dialog. The fragment helpers and the custom tab helper only
 * act when the Activity can safely commit or launch.
 */
package com.welrelin.util.extensions

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.databinding.DialogBaseBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Locale

/**
 * Returns a new Context and leaves the receiver unchanged, but Locale.setDefault also changes the
 * process-wide default locale. The font scale is forced to 1.0, so the user's system font size
 * setting is ignored in the returned context.
 */
internal fun Context.changeLocale(): Context {
    val locale = Locale(SettingsStorage.interfaceLanguage)
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    configuration.fontScale = 1.0f
    return createConfigurationContext(configuration)
}

fun Activity.checkLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PERMISSION_GRANTED

fun Activity.checkExternalStoragePermission(): Boolean =
        ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PERMISSION_GRANTED

/**
 * The video code is placed into the watch URL's query unchanged, and there is no fallback if no
 * app can handle the view intent.
 */
fun Activity.openYoutubeVideo(code: String) =
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=$code")
                )
        )

fun Activity.setLightStatusBar(view: View) {
    // Returns early when the bar is already opaque white, so repeated calls leave the view flags
    // alone.
    if (this.window.statusBarColor == 0xffffffff.toInt()) return
    var flags = view.systemUiVisibility
    flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    view.systemUiVisibility = flags
    window.statusBarColor = Color.WHITE
}

/**
 * Only resets the color; the light status bar flag set by setLightStatusBar stays on the view.
 */
fun Activity.clearLightStatusBar() {
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
}


fun Activity.showInfoDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveBtn: Int = android.R.string.ok,
        @StringRes negativeBtn: Int = android.R.string.cancel,
        successListener: DialogInterface.OnClickListener,
        failedListener: DialogInterface.OnCancelListener? = null
) = showInfoDialog(
        getString(title),
        getString(message),
        positiveBtn,
        negativeBtn,
        successListener,
        failedListener
)

fun Activity.showInfoDialog(
        title: String,
        message: String,
        @StringRes positiveBtn: Int? = android.R.string.ok,
        @StringRes negativeBtn: Int = android.R.string.cancel,
        successListener: DialogInterface.OnClickListener,
        failedListener: DialogInterface.OnCancelListener? = null
) {
    // A null positiveBtn leaves the dialog with only the negative button. The negative click runs
    // failedListener before cancelling, so the listener still sees a live dialog.
    val alertDialog = AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        setCancelable(true)
        setNegativeButton(negativeBtn) { dialog, _ ->
            failedListener?.onCancel(dialog)
            dialog?.cancel()
        }
        if (positiveBtn != null) setPositiveButton(positiveBtn, successListener)
    }.create()

    // The buttons exist only after show(), so the text color can only be applied after this call.
    alertDialog.show()

    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(alertDialog.context, R.color.citrusOrange)
    )
    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(alertDialog.context, R.color.citrusOrange)
    )
}

fun Activity.showBaseDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveBtn: Int = android.R.string.ok,
        @StringRes negativeBtn: Int? = android.R.string.cancel,
        successListener: View.OnClickListener? = null,
        cancelListener: View.OnClickListener? = null
) = showBaseDialog(
        getString(title),
        getString(message),
        positiveBtn,
        negativeBtn,
        successListener,
        cancelListener
)

fun Activity.showBaseDialog(
        title: String?,
        message: String?,
        @StringRes positiveBtn: Int = android.R.string.ok,
        @StringRes negativeBtn: Int? = android.R.string.cancel,
        successListener: View.OnClickListener? = null,
        cancelListener: View.OnClickListener? = null
) {
    val dialog = DialogBaseBinding.inflate(LayoutInflater.from(this), null, false)
    // The dialog cannot be dismissed by back or an outside tap, so it closes only through its own
    // buttons. The transparent background lets the inflated layout draw its own shape.
    val alertDialog = MaterialAlertDialogBuilder(this)
            .setView(dialog.root)
            .setCancelable(false)
            .setBackground(ColorDrawable(ContextCompat.getColor(this, R.color.transparent)))
            .create()

    dialog.titleDialogTextView.text = title
    dialog.textDialogTextView.apply {
        // A null message hides the body text instead of leaving an empty gap.
        isVisible = message != null
        text = message
    }
    dialog.doneAppCompatButton.apply {
        setText(positiveBtn)
        // The success listener runs before dismiss, while the cancel listener below runs after it.
        setOnClickListener { successListener?.onClick(it); alertDialog.dismiss() }
    }

    // The cancel button is only configured and shown when negativeBtn is non-null; otherwise it
    // keeps its layout's default state.
    if (negativeBtn != null) {
        dialog.cancelAppCompatButton.apply {
            show()
            setText(negativeBtn)
            setOnClickListener { alertDialog.dismiss(); cancelListener?.onClick(it) }
        }
    }

    alertDialog.show()
}

fun Activity.showTestToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.isLocationAvailable(): Boolean {
    val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Each provider check catches its own exception, so a failure in one counts as disabled
    // without skipping the other.
    var isGPSEnabled = false
    var isNetworkEnabled = false

    try {
        isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (Ex: Exception) {
        Ex.printStackTrace()

    }
    try {
        isNetworkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (Ex: Exception) {
        Ex.printStackTrace()

    }

    // Both providers must be enabled: GPS on with network off returns false.
    return isGPSEnabled && isNetworkEnabled
}

fun Activity.replaceFragmentNonBackStack(fragment: Fragment) {
    // Does nothing when the receiver is not an AppCompatActivity.
    if (this !is AppCompatActivity) return
    val transaction = supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.name)

    // Once state is saved, commit would throw IllegalStateException, so the transaction is dropped
    // instead.
    if (!supportFragmentManager.isStateSaved) transaction.commit()
}

fun Activity.replaceFragmentWithBackStack(fragment: Fragment) {
    if (this !is AppCompatActivity) return
    // The fragment's class name serves as both the back stack entry name and the tag, so it can be
    // found later by either.
    val transaction = supportFragmentManager.beginTransaction()
            .addToBackStack(fragment.javaClass.name)
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.name)

    if (!supportFragmentManager.isStateSaved) transaction.commit()
}

fun Activity.hideKyboard() {
    val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view, a fresh View has no window token.
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Activity.openCustomTabInDifferentBrowser(url: String) {
    // Custom tabs are tried only when the pinned browser package is installed. Otherwise the URL
    // goes straight to a plain view intent with no fallback.
    if (packageManager.isPackageInstalled("com.android.chrome")) {
        val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(
                        ContextCompat.getColor(this, R.color.colorPrimary)
                )
                .build()

        // Fallback chain: the pinned browser, then any custom tab handler, then a plain view
        // intent, and finally a toast when nothing can open the URL.
        try {
            customTabsIntent.intent.setPackage("com.android.chrome")
            customTabsIntent
                    .launchUrl(this, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()

            try {
                customTabsIntent.intent.setPackage(null)
                customTabsIntent
                        .launchUrl(this, Uri.parse(url))
            } catch (e: ActivityNotFoundException) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, getString(R.string.chrome_error), Toast.LENGTH_SHORT)
                            .show()
                }
            }
        }
    } else {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/**
 * getPackageInfo throws NameNotFoundException for an unknown package, so the exception is turned
 * into false.
 */
fun PackageManager.isPackageInstalled(packageName: String) =
        try {
            getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

/**
 * Uses the market details URI for this app's own package id, and has no handler if no store app is
 * installed.
 */
fun Activity.openPlayStore() {
        Intent(Intent.ACTION_VIEW)
                .apply { data = Uri.parse("market://details?id=com.welrelin") }.also {
                    startActivity(it)
                }
}
