/*
 * Top-level helpers used across screens: launching outside apps for support contacts, checking and
 * reshaping user-entered names, phones and emails, formatting money, quantities and time parts,
 * saving child view state, finding the host activity, checking connectivity and opening
 * MainActivity with a deep link. The functions keep no shared state. prepareSupportBlock ties the
 * four contact launchers to one support layout. The four millis helpers each give one field of the
 * same duration.
 */
package com.welrelin.util.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.databinding.LayoutSupportBinding
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.text.DecimalFormat
import java.text.MessageFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import moxy.MvpView

/**
 * Opens the link with ACTION_VIEW, so the system picks whichever installed app or browser handles
 * it; the view argument is not read.
 */
fun openTelegramBot(context: Context, view: View) =
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://t.me/example_shop_bot")
        )
    )

fun openMessenger(context: Context, view: View) =
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://m.me/example.shop")
        )
    )

fun openViber(context: Context, view: View) =
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://viber.me/example.shop")
        )
    )

/**
 * ACTION_DIAL only fills the dialer with the number and does not place the call, so no call
 * permission is involved.
 */
fun callPhone(context: Context, view: View) =
    context.startActivity(
        Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts("tel", "0440000000", null)
        )
    )

fun String.isValidFio(): Boolean {
    // The whole string must be 3 to 99 characters, drawn from Latin letters, the escaped letter
    // ranges and single letters, spaces, parentheses, underscore, apostrophe, backtick and hyphen.
    return Pattern.compile("^[()_A-Za-z\u0430-\u044f \u0410-\u042f \u044f\u0451\u0401\u0407\u0457\u0406\u0456\u0404\u0454\u0490\u0491'`-]{3,99}$").matcher(
        this
    )
        .matches()
}

fun String.isValidPhone(): Boolean {
    // An optional leading plus, then 10 to 12 digits and nothing else: "0501234567" and
    // "+380501234567" pass, while spaces or brackets fail, so strip them first with toPhoneString.
    return matches("^\\+?[0-9]{10,12}$".toRegex())
}

fun String.isValidEmail(): Boolean {
    // The local part is dot-separated runs of letters, digits, underscore or hyphen, with plus
    // allowed in the first run; the domain must end in a dot and at least two letters.
    return Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(
        this
    )
        .matches()
}


fun String.convertStringToDate(): Date? {
    var dateToReturn: Date? = null
    // Month names are read in the device locale, so the same text can parse on one device and fail
    // on another. A failed parse is printed and null is returned.
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    try {
        dateToReturn = dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return dateToReturn
}

fun Int.currencyFormat(shouldShowCurrency: Boolean = false): String {
    return this.toDouble().currencyFormat(shouldShowCurrency)
}

fun Double.currencyFormat(shouldShowCurrency: Boolean = false): String {
    // Fraction digits and decimal mark still follow the default locale; only the grouping mark is
    // replaced, so 1234567.0 becomes "1 234 567".
    val myFormatter = NumberFormat.getInstance() as DecimalFormat
    val formatSymbols = myFormatter.decimalFormatSymbols
    formatSymbols.groupingSeparator = ' '
    // decimalFormatSymbols returns a copy, so it has to be set back
    myFormatter.decimalFormatSymbols = formatSymbols
    var format = myFormatter.format(this)
    if (shouldShowCurrency) {
        format += " \u20B4"
    }
    return format
}

/**
 * The receiver is the total and amount the part: 50.getPercentFromAmount(20) gives 20/50*100 = 40.
 * toInt truncates, and a zero total gives 0 rather than dividing.
 */
fun Int.getPercentFromAmount(amount: Int): Int {
    return if (this != 0) {
        (amount.divide(this) * 100).toInt()
    } else 0
}

fun Int.divide(amount: Int): Double {
    return this.toDouble() / amount.toDouble()
}

/**
 * Show default dialog, which contain title, message and buttons "OK" and "Cancel" by default.
 */
fun MvpView.showBaseDialog(
    title: String?,
    message: String?,
    @StringRes positiveBtn: Int = android.R.string.ok,
    @StringRes negativeBtn: Int? = android.R.string.cancel,
    successListener: View.OnClickListener? = null
) {
    // A fragment hands off to its host activity, and requireActivity throws if it is not attached.
    // Any other view type shows nothing.
    when (this) {
        is Fragment -> requireActivity()
        is Activity -> this
        else -> null
    }?.showBaseDialog(title, message, positiveBtn, negativeBtn, successListener)
}

fun ViewGroup.saveChildViewStates(): SparseArray<Parcelable?> {
    // Every child writes into one shared array keyed by view id. Only views with ids are saved, so
    // ids must be unique across all children.
    return SparseArray<Parcelable?>().also { children.forEach { v -> v.saveHierarchyState(it) } }
}

fun ViewGroup.restoreChildViewStates(childViewStates: SparseArray<Parcelable?>) {
    // Pass the array returned by saveChildViewStates; each child takes back the entries matching
    // its own ids.
    children.forEach { v -> v.restoreHierarchyState(childViewStates) }
}

/**
 * Returns the activity this context wraps, if any
 */
fun Context.getActivity(): Activity? {
    var context = this
    // Walks down the chain of wrapped base contexts until an Activity appears. It returns null on
    // a non-wrapper context or a null base.
    while (true) {
        when (context) {
            is Activity -> return context
            is ContextWrapper -> context = context.baseContext ?: return null
            else -> return null
        }
    }
}

fun Context.isInternetAvailable(): Boolean {
    val result: Boolean
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

    val wifiManager = this.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    // Branches are tried in order, and enabled Wi-Fi alone returns true before the capabilities
    // are looked at.
    result = when {
        wifiManager?.isWifiEnabled == true -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
    return result
}

fun String?.getFormatPhone(): String{
    this ?: return ""
    // "0501234567" becomes "380501234567", then "+38 050 123 45 67". Input shorter than ten
    // characters makes substring throw.
    val phone = if (this.startsWith("0")) replaceFirst("0", "380") else this
    return MessageFormat("+{0} {1} {2} {3} {4}").format(arrayOf(
        phone.substring(0, 2),
        phone.substring(2, 5),
        phone.substring(5, 8),
        phone.substring(8, 10),
        phone.substring(10)))
}

fun String.toPhoneString(): String{
    // The character class removes whitespace, parentheses, asterisks and hyphens but keeps the
    // plus: "+38 (050) 123-45-67" becomes "+380501234567".
    return this.replace("[(\\s*)()-]".toRegex(), "")
}

fun Int.quantityFormat(): String {
    return "$this шт"
}

fun LayoutSupportBinding.prepareSupportBlock(){
    // All four listeners use the binding root's context, taken once here.
    val context = this.root.context
    this.telegramLayout.setOnClickListener { openTelegramBot(context, it) }
    this.messengerLayout.setOnClickListener { openMessenger(context, it) }
    this.viberLayout.setOnClickListener { openViber(context, it) }
    this.callPhoneLayout.setOnClickListener { callPhone(context, it) }
}

/**
 * Days are not wrapped, so they can run past two digits. 93784000 ms is 1 day 2 h 3 min 4 s, so
 * these helpers give "01", "02", "03", "04".
 */
fun Long.millisToDays(): String? {
    return String.format(
        Locale.getDefault(), "%02d", this / 86400000
    )
}

fun Long.millisToHours(): String? {
    // Modulo 24 keeps only the hours left after whole days, padded to two digits.
    return String.format(
        Locale.getDefault(), "%02d", this / 3600000 % 24
    )
}

fun Long.millisToMinutes(): String? {
    return String.format(
        Locale.getDefault(), "%02d", this / 60000 % 60
    )
}

fun Long.millisToSeconds(): String? {
    return String.format(
        Locale.getDefault(), "%02d", this / 1000 % 60
    )
}

fun Context.navigateToFromAnotherActivity(deepLink: DeepLink){
    // The DeepLink travels as the "deepLink" extra, which MainActivity has to read under that same
    // key.
    startActivity(Intent(this, MainActivity::class.java).also { it.putExtra("deepLink", deepLink) })
}
