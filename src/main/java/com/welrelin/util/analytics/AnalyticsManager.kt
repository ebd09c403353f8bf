/*
 * Sends app analytics events to two services, Firebase Analytics and the Facebook app events
 * logger, through one set of methods. Most log methods build a Bundle of parameters, often with a
 * nested "items" array of per-product Bundles, and pass the same event name and Bundle first to
 * Firebase and then to Facebook. Event names mostly come from the nested Event enum, lowercased,
 * while a few methods use literal names. Some methods read shared state instead of arguments:
 * SettingsStorage for the first-launch flag, CartDataSingleton for cart contents and currency, and
 * CheckoutData for the payment type, so that state must be filled before the call. Many methods
 * catch every Exception and only print the stack trace, so a failure drops the event without
 * reaching the caller.
 */
package com.welrelin.util.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.welrelin.base.IProduct
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.main.Banner
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.ui.screen.cart.CartDataSingleton
import com.welrelin.ui.screen.checkout.CheckoutData
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds one Firebase instance and one Facebook logger, both built from the given Context; each
 * method that sends to both services sends to Firebase first, then to Facebook, with the same
 * Bundle object.
 */
class AnalyticsManager(context: Context) {

  private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
  private val appEventsLogger: AppEventsLogger = AppEventsLogger.newLogger(context)

  // flexible events
  fun logEvent(
    paramName: String,
    bundle: Bundle? = null
  ) {
    // The name is passed unchanged, unlike the Event overload below, so the caller controls its
    // exact spelling and case.
    firebaseAnalytics.logEvent(paramName, bundle)
    appEventsLogger.logEvent(paramName, bundle)
  }

  /**
   * Sends the enum constant's name lowercased, e.g. Event.VIEW_ITEM becomes "view_item"; Kotlin's
   * lowercase() ignores the device locale, so the sent name does not change with the phone's
   * language.
   */
  fun logEvent(
    event: Event,
    bundle: Bundle? = null
  ) {
    firebaseAnalytics.logEvent(event.name.lowercase(), bundle)
    appEventsLogger.logEvent(event.name.lowercase(), bundle)
  }


  /**
   * Only Firebase receives the screen, and the same string is passed as both the screen name and
   * the screen class.
   */
  fun logCurrentScreen(activity: Activity, screenName: String) =
    firebaseAnalytics.setCurrentScreen(
      activity,
      screenName,
      screenName
    )

  fun logSearchEvent(query: String) {
    try {
      val b: Bundle = Bundle()
      b.putString("search_term", query)
      firebaseAnalytics.logEvent(Event.SEARCH.name.lowercase(), b)
      appEventsLogger.logEvent(Event.SEARCH.name.lowercase(), b)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * is_new_user is always sent as "0" and the user id as text, e.g. 42 becomes "42"; there is no
   * try/catch here, so an exception reaches the caller.
   */
  fun logLogin(authMethod: String, userID: Int) {
    val b: Bundle = Bundle()
    b.putString("method", authMethod)
    b.putString("is_new_user", "0")
    b.putString("user_id", userID.toString())
    firebaseAnalytics.logEvent(Event.LOGIN.name.lowercase(), b)
    appEventsLogger.logEvent(Event.LOGIN.name.lowercase(), b)
  }

  fun logFirstLaunch() {
    // The stored flag is cleared before sending, so a later call returns here even if the logging
    // in the try block below fails.
    if (!SettingsStorage.isFirstLaunch) return
    SettingsStorage.isFirstLaunch = false

    try {
      // The source is fixed to "google_market" for every first launch.
      val b: Bundle = bundleOf(
        "source" to "google_market",
      )
      firebaseAnalytics.logEvent(Event.FIRST_LAUNCH.name.lowercase(), b)
      appEventsLogger.logEvent(Event.FIRST_LAUNCH.name.lowercase(), b)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Only Firebase receives the id; a null id passes null, which clears the user id Firebase holds.
   */
  fun logUserId(userId: Int?) {
    firebaseAnalytics.setUserId(userId?.toString())
  }

  fun logAddToCart(product: IProduct, from: ParamFrom) {
    try {
      // The item Bundle goes into a one-element "items" array in paramB; both its price and the
      // event value are the product's price as an Int, and the currency is fixed to "UAH".
      val itemB = Bundle().apply {
        putString("item_id", product.id.toString())
        putString("item_name", product.name)
        putString("item_brand", product.brandTitle)
        putInt("price", product.prices.price)
        putString("item_category", product.categoryTitle)
      }
      val paramB = Bundle().apply {
        // from is the ParamFrom name lowercased, e.g. PRODUCT_CART gives "product_cart".
        putString("from", from.name.lowercase())
        putInt("value", product.prices.price)
        putString("currency", "UAH")
        putParcelableArray("items", arrayOf(itemB))
      }
      firebaseAnalytics.run { logEvent(Event.ADD_TO_CART.name.lowercase(), paramB) }
      appEventsLogger.logEvent(Event.ADD_TO_CART.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Takes the event from the caller, so one builder serves several product view events; the
   * currency comes from the product instead of being fixed.
   */
  fun logProductItemView(
    event: Event,
    product: DetailProduct,
    from: ParamFrom?,
    isFeatures: Boolean = false,
    isDescription: Boolean = false
  ) {
    try {
      val itemB = Bundle().apply {
        putString("item_id", product.id.toString())
        putString("item_name", product.name)
        putString("item_brand", product.brandTitle)
        putString("item_category", product.category)
        putInt("price", product.price)
      }
      val paramB = Bundle().apply {
        putInt("value", product.price)
        putString("currency", product.currency)
        // A null from leaves the key out entirely.
        from?.let { putString("from", it.name.lowercase()) }
        // Both flags write the same ITEM_TAB key, so when both are true the later write wins and
        // "description" is sent; with both false the key is absent.
        if (isFeatures) putString(ITEM_TAB, FEATURES)
        if (isDescription) putString(ITEM_TAB, DESCRIPTION)
        putParcelableArray("items", arrayOf(itemB))
      }
      firebaseAnalytics.logEvent(event.name.lowercase(), paramB)
      appEventsLogger.logEvent(event.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * A null price becomes 0 both in the item (as an Int) and in value (as a Double); quantity is
   * always 1.
   */
  fun logProductAnalytics(
    event: Event,
    productId: Int?,
    productName: String,
    categoryId: Int?,
    price: Int?,
    from: ParamFrom,
    brand: String?,
    categoryName: String
  ) {
    try {
      val itemB = Bundle().apply {
        // Int?.toString() yields the text "null" for a null id, so the key is still present with
        // that text.
        putString("item_id", productId.toString())
        putString("item_name", productName)
        putString("item_category", categoryName)
        putString("item_brand", brand)
        putInt("price", price ?: 0)
        putInt("quantity", 1)
      }
      val paramB = Bundle().apply {
        putDouble("value", (price ?: 0).toDouble())
        putString("currency", "UAH")
        putString("from", from.name.lowercase())
        putParcelableArray("items", arrayOf(itemB))
      }
      firebaseAnalytics.logEvent(event.name.lowercase(), paramB)
      appEventsLogger.logEvent(event.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Puts all fields at the top level with no items array; productPid is sent as the item_category
   * text, and null ids appear as "null".
   */
  fun logProductItemView(
    event: Event,
    productIdd: Int?,
    productName: String,
    productPid: Int?,
    from: ParamFrom?
  ) {
    try {
      val paramB = Bundle().apply {
        putString("item_id", productIdd.toString())
        putString("item_name", productName)
        putString("item_category", productPid.toString())
        from?.let { putString("from", it.name.lowercase()) }
      }
      firebaseAnalytics.logEvent(event.name.lowercase(), paramB)
      appEventsLogger.logEvent(event.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun logRemoveFromCart(
    productQuantity: String?,
    productName: String,
    productId: Int?
  ) {
    try {
      val paramB = Bundle().apply {
        putString("item_id", productId.toString())
        putString("item_name", productName)
        // A null quantity counts as 1; a non-numeric string makes toInt() throw, the catch
        // swallows it, and no event is sent.
        putInt("quantity", productQuantity?.toInt() ?: 1)
      }
      firebaseAnalytics.logEvent(Event.REMOVE_FROM_CART.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.REMOVE_FROM_CART.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The event comes from the caller, so increases and decreases of the count can share this
   * builder.
   */
  fun logChangeProductCount(
    event: Event,
    productId: Int?,
    productName: String,
    productQuantity: Int
  ) {
    try {
      val paramB = Bundle().apply {
        putString("item_id", productId.toString())
        putString("item_name", productName)
        putInt("quantity", productQuantity)
      }
      firebaseAnalytics.logEvent(event.name.lowercase(), paramB)
      appEventsLogger.logEvent(event.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun logCategoryView(categoryId: Int, categoryName: String, brand: String? = null) {
    try {
      val paramB = Bundle().apply {
        putString("item_category", categoryId.toString())
        putString("list_name", categoryName)
        // brand_name is added only when brand is non-null.
        brand?.let { putString("brand_name", it) }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun logApplyFilters(categoryId: Int, refineType: String) {
    try {
      val paramB = Bundle().apply {
        putString("item_category", categoryId.toString())
        putString("refine_type", refineType)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun logCompareProduct(
    productId: Int?,
    productName: String,
    categoryId: Int?,
    price: Int?
  ) {
    try {
      val paramB = Bundle().apply {
        putString("item_id", productId.toString())
        putString("item_name", productName)
        putString("item_category", categoryId.toString())
        // price!! throws for a null price, the catch below swallows it, and no comparison event is
        // sent in that case.
        putDouble("price", price!!.toDouble())
      }
      firebaseAnalytics.logEvent(Event.ADD_COMPARISON.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.ADD_COMPARISON.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Builds one item Bundle per cart product, in cart order; an empty cart yields an empty items
   * array and the event is still sent.
   */
  fun logCartView(cart: Cart) {
    try {
      val paramB = Bundle().apply {
        putDouble("value", cart.totalPrice)
        putString("currency", "UAH")
        putParcelableArray(
          "items",
          cart.products.map { product ->
            Bundle().apply {
              putString("item_id", product.productId.toString())
              putString("item_name", product.name)
              // Discount is the product's discount totalDelta and price its totalPrice, both as
              // Int.
              putInt("discount", product.discount.totalDelta)
              putString("item_category", product.category.name)
              putInt("price", product.totalPrice)
              putInt("quantity", product.quantity)
            }
          }.toTypedArray()
        )
      }
      firebaseAnalytics.logEvent(Event.VIEW_CART.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.VIEW_CART.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun logBeginCheckout(isCredit: Boolean) {
    // Reads the cart from CartDataSingleton instead of an argument, so cartForAnalytics there must
    // be current when this is called.
    val products = CartDataSingleton.getInstance().cartForAnalytics.products
    // Only the first product's currency is used, e.g. products in "UAH" then "USD" send "UAH"; an
    // empty cart falls back to "UAH".
    val currency = if (products.isNotEmpty()) products[0].currency else "UAH"
    val totalPrice = CartDataSingleton.getInstance().cartForAnalytics.totalPrice

    try {
      val paramB = Bundle().apply {
        putDouble("value", totalPrice)
        putString("currency", currency)
        // CHECKOUT_TYPE is "credit" when isCredit is true, otherwise "standart".
        putString(CHECKOUT_TYPE, if (isCredit) CREDIT else STANDART)
        putParcelableArray(
          "items",
          products.map { product ->
            Bundle().apply {
              putString("item_id", product.productId.toString())
              putString("item_name", product.name)
              putString("item_category", product.categoryId.toString())
              putDouble("price", product.price.totalPrice.toDouble())
              putInt("quantity", product.quantity)
            }
          }.toTypedArray()
        )
      }
      firebaseAnalytics.logEvent(Event.BEGIN_CHECKOUT.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.BEGIN_CHECKOUT.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Unlike the overload above, this takes the cart and a free-text from, always sends the standard
   * checkout type, and adds a per-item discount.
   */
  fun logBeginCheckout(cart: Cart, from: String) {
    val products = cart.products
    val currency = if (products.isNotEmpty()) products[0].currency else "UAH"

    try {
      val paramB = Bundle().apply {
        putDouble("value", cart.totalPrice)
        putString("currency", currency)
        putString("from", from)
        putString(CHECKOUT_TYPE, STANDART)
        putParcelableArray(
          "items",
          products.map { product ->
            Bundle().apply {
              putString("item_id", product.productId.toString())
              putString("item_name", product.name)
              putString("item_category", product.categoryId.toString())
              putInt("discount", product.discount.totalDelta)
              putDouble("price", product.price.totalPrice.toDouble())
              putInt("quantity", product.quantity)
            }
          }.toTypedArray()
        )
      }
      firebaseAnalytics.logEvent(Event.BEGIN_CHECKOUT.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.BEGIN_CHECKOUT.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Checkout and credit details come from CheckoutData and the currency from the analytics cart,
   * not from the order, so both must still describe this purchase when this runs.
   */
  fun logPurchaseSuccess(
    order: CreatedOrder?,
    originOrderId: Int?, type: OrderType?
  ) {
    val checkoutType = if (CheckoutData.paymentType.isCredit) CREDIT else STANDART
    // When the payment is not on credit, the credit type is the literal text "null", so the key is
    // always present.
    val creditType =
      if (CheckoutData.paymentType.isCredit) CheckoutData.creditProgram.name else "null"
    val products = CartDataSingleton.getInstance().cartForAnalytics.products
    val currency = if (products.isNotEmpty()) products[0].currency else "UAH"

    val id = order?.orderId
    val price = order?.totalPrice
    try {
      val paramB = Bundle().apply {
        // The checkout type is added only for CHECKOUT orders, and a null type also omits
        // order_type.
        if (type == OrderType.CHECKOUT) putString(CHECKOUT_TYPE, checkoutType)
        putString(CREDIT_TYPE, creditType)
        // A null order still sends an event, with transaction_id "0", value 0.0, discount 0.0 and
        // an empty items array.
        putString("transaction_id", (id ?: 0).toString())
        putDouble("value", (price)?.toDouble() ?: 0.0)
        putDouble("discount", (order?.couponDiscount ?: 0).toDouble())
        type?.let { putString("order_type", type.name.lowercase()) }
        putString("currency", currency)
        // origin_transaction_id is added only for a real id: null, 0 and -1 are all skipped, while
        // 5 gives "5".
        if (originOrderId != 0 && originOrderId != null && originOrderId != -1) {
          putString("origin_transaction_id", originOrderId.toString())
        }

        val checkoutList: List<CheckoutProduct> = order?.purchasedProducts.orEmpty()
        putParcelableArray(
          "items",
          checkoutList.map { product ->
            Bundle().apply {
              // product.id goes in as a String without conversion.
              putString("item_id", product.id)
              putString("item_name", product.name)
              putString("item_category", product.category.name)
              putString("item_brand", product.brand.name)
              putInt("price", product.price)
              putInt("quantity", product.productQuantity)
            }
          }.toTypedArray()
        )
      }
      firebaseAnalytics.logEvent(Event.PURCHASE.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.PURCHASE.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Same shape as the CreatedOrder overload, but type is non-null so order_type is always sent;
   * item price is finalPrice, the discount is per item as a Double, and there is no order-level
   * discount.
   */
  fun logPurchaseSuccess(order: Order?, originOrderId: Int?, type: OrderType) {
    val id = order?.id
    val price = order?.prices?.total
    val checkoutType = if (CheckoutData.paymentType.isCredit) CREDIT else STANDART
    val creditType =
      if (CheckoutData.paymentType.isCredit) CheckoutData.creditProgram.name else "null"
    val products = CartDataSingleton.getInstance().cartForAnalytics.products
    val currency = if (products.isNotEmpty()) products[0].currency else "UAH"

    try {
      val paramB = Bundle().apply {
        if (type == OrderType.CHECKOUT) putString(CHECKOUT_TYPE, checkoutType)
        putString(CREDIT_TYPE, creditType)
        putString("transaction_id", (id ?: 0).toString())
        putDouble("value", (price ?: 0).toDouble())
        putString("order_type", type.name.lowercase())
        putString("currency", currency)

        if (originOrderId != 0 && originOrderId != null && originOrderId != -1) {
          putString("origin_transaction_id", originOrderId.toString())
        }
        putParcelableArray(
          "items",
          order?.products.orEmpty().map { product ->
            Bundle().apply {
              putString("item_id", product.productId.toString())
              putString("item_name", product.name)
              putString("item_category", product.categoryId.toString())
              putDouble("discount", product.discount.totalDelta.toDouble())
              putDouble("price", product.price.finalPrice.toDouble())
              putInt("quantity", product.quantity)
            }
          }.toTypedArray()
        )
      }
      firebaseAnalytics.logEvent(Event.PURCHASE.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.PURCHASE.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Uses the literal event name "citrusExchange"; action is the ExchangeActions name lowercased,
   * e.g. submitButtonPress gives "submitbuttonpress", and a null label is stored as a null value.
   */
  fun logExchange(action: ExchangeActions, label: String?) {
    val params = Bundle().apply {
      putString("action", action.name.lowercase())
      putString("label", label)
    }
    firebaseAnalytics.logEvent("citrusExchange", params)
    appEventsLogger.logEvent("citrusExchange", params)
  }

  fun logShareProduct(productId: Int?, productName: String, categoryId: Int?, price: Int?) {
    try {
      val paramB = Bundle().apply {
        putString("content_type", ITEM)
        putString("item_id", productId.toString())
        putString("item_name", productName)
        putString("item_category", categoryId.toString())
        putDouble("price", (price ?: 0).toDouble())
      }
      firebaseAnalytics.logEvent(Event.SHARE.name.lowercase(), paramB)
      appEventsLogger.logEvent(Event.SHARE.name.lowercase(), paramB)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Literal event "auth_error"; the method key is "auth_method", not the "method" key used by
   * logLogin.
   */
  fun logLoginError(authMethod: String, errorMessage: String) {
    val paramB = Bundle().apply {
      putString("auth_method", authMethod)
      putString("error_message", errorMessage)
    }
    firebaseAnalytics.logEvent("auth_error", paramB)
    appEventsLogger.logEvent("auth_error", paramB)
  }

  fun logLogout(userID: Int) {
    val params = Bundle().apply {
      putString("user_id", userID.toString())
    }
    firebaseAnalytics.logEvent("logout", params)
    appEventsLogger.logEvent("logout", params)
  }

  /**
   * A null banner still sends the event, with an empty name and id -1.
   */
  fun logMainBannerClick(banner: Banner?) {
    val params = Bundle().apply {
      putString("promotion_name", banner?.name.orEmpty())
      putInt("promotion_id", banner?.id ?: -1)
    }
    firebaseAnalytics.logEvent(Event.SELECT_PROMOTION.name.lowercase(), params)
    appEventsLogger.logEvent(Event.SELECT_PROMOTION.name.lowercase(), params)
  }

  /**
   * This overload sends only banner_id as an Int under the same event name, so the two overloads
   * send different keys for one event.
   */
  fun logMainBannerClick(bannerId: Int) {
    val params = Bundle().apply {
      putInt("banner_id", bannerId)
    }
    firebaseAnalytics.logEvent(Event.SELECT_PROMOTION.name.lowercase(), params)
    appEventsLogger.logEvent(Event.SELECT_PROMOTION.name.lowercase(), params)
  }

  fun logPreorder(orderID: Int, productID: Int, userID: Int) {
    val params = Bundle().apply {
      putString("order_id", orderID.toString())
      putString("item_id", productID.toString())
      putString("user_id", userID.toString())
    }
    firebaseAnalytics.logEvent(Event.PREORDER.name.lowercase(), params)
    appEventsLogger.logEvent(Event.PREORDER.name.lowercase(), params)
  }

  fun logPopupShow(name: String, userID: String) {
    // An empty name sends nothing at all; user_id is added only when it is non-empty.
    if (name.isEmpty())
      return
    else {
      val params = Bundle().apply {
        putString("name", name)
        if (userID.isNotEmpty())
          putString("user_id", userID)
      }
      firebaseAnalytics.logEvent(Event.POPUP_SHOW.name.lowercase(), params)
      appEventsLogger.logEvent(Event.POPUP_SHOW.name.lowercase(), params)
    }

  }

  fun logPopupDismiss(name: String) {
    // An empty name sends nothing; otherwise only the name is sent.
    if (name.isEmpty())
      return
    else {
      val params = Bundle().apply {
        putString("name", name)
      }
      firebaseAnalytics.logEvent(Event.POPUP_DISMISS.name.lowercase(), params)
      appEventsLogger.logEvent(Event.POPUP_DISMISS.name.lowercase(), params)
    }

  }

  fun logPopupOk(name: String) {
    // An empty name sends nothing; otherwise only the name is sent.
    if (name.isEmpty())
      return
    else {
      val params = Bundle().apply {
        putString("name", name)
      }
      firebaseAnalytics.logEvent(Event.POPUP_OK.name.lowercase(), params)
      appEventsLogger.logEvent(Event.POPUP_OK.name.lowercase(), params)
    }
  }

  /**
   * Picks the parameters by which inputs are present: url null with pageType "catalog" and id 7
   * sends id "7" and link "catalog"; both null sends id "0" and link ""; any non-null url sends
   * only link, with no id, whatever pageType is.
   */
  fun logOpenPush(id: Int, pageType: String?, url: String?) {
    val params = Bundle().apply {
      when {
        url == null && pageType != null -> {
          putString("id", id.toString())
          putString("link", pageType)
        }
        url == null && pageType == null -> {
          putString("id", "0")
          putString("link", "")
        }
        else -> {
          putString("link", url)
        }
      }
    }
    firebaseAnalytics.logEvent(Event.DEEP_LINKING.name.lowercase(), params)
    appEventsLogger.logEvent(Event.DEEP_LINKING.name.lowercase(), params)
  }

  fun logCampaignInfo(url: String, referrer: String?) {
    try {
      // HitBuilders parses campaign parameters out of the URL into a map of hit keys, each
      // prefixed with "&", which the loop below filters and renames.
      val campaignData = HitBuilders.ScreenViewBuilder()
        .setCampaignParamsFromUrl(url)
        .build()
      val paramB = Bundle().apply {
        campaignData.forEach {
          it.key?.let { key ->
            // maps campaign hit parameters to analytics parameter names
            val eventKey: String? = when (key) {
              "&utm_medium" -> ParamKey.ANALYTICS_PARAM_MEDIUM.stringKey
              "&utm_source" -> ParamKey.ANALYTICS_PARAM_SOURCE.stringKey
              "&utm_content" -> ParamKey.ANALYTICS_PAGE_CONTENT.stringKey
              "&cm" -> ParamKey.ANALYTICS_PARAM_MEDIUM.stringKey
              "&cn" -> ParamKey.ANALYTICS_PARAM_CAMPAIGN.stringKey
              "&cs" -> ParamKey.ANALYTICS_PARAM_SOURCE.stringKey
              "&cp1" -> ParamKey.ANALYTICS_PARAM_CP1.stringKey
              "&anid" -> ParamKey.ANALYTICS_PARAM_ANID.stringKey
              "&utm_term" -> ParamKey.ANALYTICS_PAGE_TERM.stringKey
              "&click_timestamp" -> ParamKey.ANALYTICS_PAGE_TIME_STAMP.stringKey
              "&aclid" -> ParamKey.ANALYTICS_PARAM_ACLID.stringKey
              "&gclid" -> ParamKey.ANALYTICS_PARAM_GCLID.stringKey
              "&utm_campaign" -> ParamKey.ANALYTICS_PARAM_CAMPAIGN.stringKey
              "&campaign_info_source" -> ParamKey.ANALYTICS_PARAM_CAMPAIGN_INFO_SOURCE.stringKey
              else -> null
            }
            // Keys not listed above are dropped; two hit keys can map to one name, e.g. "&cm" and
            // "&utm_medium" both to "medium", and then the one met later in the map overwrites the
            // earlier value.
            eventKey?.let { k -> putString(k, it.value) }
          }
        }
      }
      // Nothing is sent when no key was mapped, and the referrer is added only after that check,
      // so a referrer alone never produces an event.
      if (!paramB.isEmpty) {
        referrer?.let { paramB.putString(ParamKey.ANALYTICS_PAGE_REFERRER.stringKey, it) }
        firebaseAnalytics.logEvent(Event.CAMPAIGN_DETAILS.name.lowercase(), paramB)
        appEventsLogger.logEvent(Event.CAMPAIGN_DETAILS.name.lowercase(), paramB)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Parameter keys and fixed values written into bundles here and available to callers; each value
   * is sent exactly as spelled.
   */
  companion object {
    const val CREDIT = "credit"
    const val STANDART = "standart"

    const val FEATURES = "features"
    const val DESCRIPTION = "description"

    const val CHECKOUT_TYPE = "checkout_type"
    const val DELIVERY_METHOD_NAME = "delivery_method_name"
    const val CREDIT_TYPE = "credit_type"
    const val SHIPPING_TIER = "shipping_tier"
    const val PAYMENT_METHOD_NAME = "payment_method_name"

    const val ITEM_TAB = "item_tab"
    const val IS_CREDIT = "is_credit"
    const val ITEM = "item"

    const val PAYMENT_TYPE = "payment_type"
    const val BANK_NAME = "bank_name"
    const val PERIOD = "period"
    const val CITY_NAME = "city_name"
  }

  /**
   * Lowercased into order_type, e.g. QUICK_ORDER_SHEET gives "quick_order_sheet"; only CHECKOUT
   * also adds the checkout type.
   */
  enum class OrderType {
    QUICK_ORDER_SHEET,
    CHECKOUT;
  }

  /**
   * Lowercased into the from parameter, so renaming a constant changes the value sent.
   */
  enum class ParamFrom {
    CART,
    LIST,
    PRODUCT_CART,
    COMPARE,
    ORDERS,
    SEARCH,
    TOP_SLIDER,
    MAIN,
    WISHLIST,
    FAVORITES,
    PUSH_NOTIFICATION,
    PROMO_PAGE,
    ACTION;
  }

  /**
   * stringKey is the Bundle key that logCampaignInfo writes; the constant's own name is not sent.
   */
  enum class ParamKey(val stringKey: String) {
    ANALYTICS_PARAM_CM("cm"),
    ANALYTICS_PARAM_MEDIUM("medium"),
    ANALYTICS_PARAM_CN("cn"),
    ANALYTICS_PARAM_CAMPAIGN("campaign"),
    ANALYTICS_PARAM_CS("cs"),
    ANALYTICS_PARAM_SOURCE("source"),
    ANALYTICS_PARAM_GCLID("gclid"),
    ANALYTICS_PARAM_ACLID("aclid"),
    ANALYTICS_PARAM_CP1("cp1"),
    ANALYTICS_PARAM_ANID("anid"),
    ANALYTICS_PARAM_CAMPAIGN_INFO_SOURCE("campaign_info_source"),
    ANALYTICS_PAGE_REFERRER("page_referrer"),
    ANALYTICS_PAGE_TERM("term"),
    ANALYTICS_PAGE_CONTENT("content"),
    ANALYTICS_PAGE_TIME_STAMP("click_timestamp");
  }

  /**
   * The lowercased constant name is the event name sent to both services, so renaming a constant
   * changes the event name sent.
   */
  enum class Event {
    ADD_TO_CART,
    ADD_TO_WISHLIST,
    REMOVE_FROM_CART,
    ITEM_ADD_QTY,
    SHARE,
    ADD_COMPARISON,
    VIEW_CART,
    BEGIN_CHECKOUT,
    PURCHASE,
    BEGIN_TRADE_IN,
    SHOW_TRADE_IN_INFO,
    SELECT_OLD_DEVICE,
    SELECT_NEW_DEVICE,
    ADD_OLD_DEVICE,
    ADD_NEW_DEVICE,
    MAKE_A_TRADE_IN,
    SELECT_CATEGORY_OF_OLD_DEVICE,
    SELECT_CATEGORY_OF_NEW_DEVICE,
    SELECT_BRAND_OF_OLD_DEVICE,
    SELECT_BRAND_OF_NEW_DEVICE,
    SELECT_MODEL_OF_OLD_DEVICE,
    SELECT_MODEL_OF_NEW_DEVICE,
    SELECT_MEMORY_OF_OLD_DEVICE,
    SELECT_MEMORY_OF_NEW_DEVICE,
    SELECT_CONDITION_OF_OLD_DEVICE,
    SELECT_CONDITION_OF_NEW_DEVICE,
    SEARCH,
    VIEW_ITEM_LIST,
    VIEW_ITEM,
    VIEW_ITEM_FEATURES,
    VIEW_ITEM_DESCRIPTION,
    VIEW_SEARCH_RESULTS,
    PREORDER,
    REFINE_ITEM_LIST,
    CAMPAIGN_DETAILS,
    DEEP_LINKING,
    POPUP_SHOW,
    POPUP_DISMISS,
    POPUP_OK,
    CALLBACK_SWITCH_ON,
    ADD_CONTACT_INFO,
    SELECT_CITY,
    SELECT_DELIVERY_METHOD,
    ADD_ADDRESS_INFO,
    ADD_SHIPPING_INFO,
    ADD_PAYMENT_INFO,
    SELECT_CREDIT_OPTION,
    CANCEL_CHECKOUT,
    CHECK_BONUSES_ACCOUNT,
    BONUSES_SUCCESSFULLY_BEEN_CHARGED,
    BONUSES_BEEN_CHARGED_EARLIER,
    BONUSES_SERVER_ERROR,
    SKIP_ONBOARDING_BONUSES,
    GET_BONUSES,
    SIGN_UP,
    CODE_NOT_BEEN_RECEIVED,
    SHOW_DELIVERY_MAP,
    FIRST_LAUNCH,
    LOGIN,
    SELECT_PROMOTION;
  }

  /**
   * Names are lowercased into the action parameter, so their mixed case is lost, e.g.
   * oldStepConfig gives "oldstepconfig".
   */
  enum class ExchangeActions {
    enterExchange,
    oldStepCategory,
    oldStepBrand,
    oldStepModel,
    oldStepConfig,
    oldStepDamages,
    newStepCategory,
    newStepBrand,
    newStepModel,
    newStepConfig,
    submitButtonPress,
    submitionSuccess;
  }
}
