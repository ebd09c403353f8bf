package com.welrelin.util

import android.app.Activity
import android.util.Log
import com.welrelin.common.data.AppConstants
import com.welrelin.data.pojo.google_pay.configuration.Agent
import com.welrelin.data.pojo.google_pay.configuration.Data
import com.welrelin.data.pojo.google_pay.configuration.Seller
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Contains helper methods for dealing with the Google Pay API.
 */
object PaymentsUtil {

    private val allowedNetworks: JSONArray = JSONArray(AppConstants.SUPPORTED_NETWORKS)
    private val allowedAuthMethods = JSONArray(AppConstants.SUPPORTED_METHODS)


    /**
     * Creates an instance of [PaymentsClient] for use in an [Activity] using the
     * production environment.
     *
     * @param activity is the caller's activity.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient =
            Wallet.getPaymentsClient(activity, Wallet.WalletOptions.Builder()
                    .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                    .build())

    /**
     * Base request object holding the Google Pay API version
     */
    private val baseRequest: JSONObject = JSONObject().apply {
            // Declares Google Pay API version 2.0, copied into each request.
            put("apiVersion", 2)
            put("apiVersionMinor", 0)
        }


    /**
     * A card authorization method
     * @return Card authorization wrapped in a JSONObect version
     */
    private val cardPaymentMethod: JSONObject
        get() = JSONObject().apply {
            put("type", "CARD")
            put("parameters", JSONObject().apply {
                put("allowedAuthMethods", allowedAuthMethods)
                put("allowedCardNetworks", allowedNetworks)
            })
        }

    /**
     * Card authorization tokenized method
     * @return Card authorization tokenized method wrapped in a JSONObject version
     */
    fun tokenizedCardPaymentMethod(agent: Agent) =
            cardPaymentMethod.apply {
                // The getter builds a new object on each read, so adding the tokenization spec
                // here leaves no state behind between calls.
                put("tokenizationSpecification", gatewayTokenizationSpecification(agent))
            }

    /**
     * Create a Google Pay API tokenization specification object
     * @return Payment Tokenization specification wrapped in a JSONObject
     */
    private fun gatewayTokenizationSpecification(agent: Agent): JSONObject {

        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(gatewayParameters(agent)))
        }
    }

    /**
     * Gateway Integration: the gateway name and gateway merchant identifier of the given agent
     */
    private fun gatewayParameters(agent: Agent) =
            mapOf("gateway" to agent.name, "gatewayMerchantId" to agent.id)


    /**
     * Provide Google Pay API with a transaction state indicating the transaction's total price.
     * The total price conveys the monetary value of the transaction.
     */
    private fun transactionInfo(price: String): JSONObject {

        return JSONObject().apply {
            // The price is passed as given, e.g. "1499.00"; FINAL tells Google Pay the total will
            // not change.
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            // Currency is fixed, so the price must always be in hryvnia.
            put("currencyCode", "UAH")
        }
    }

    private fun merchantInfo(seller: Seller): JSONObject =
            JSONObject().apply {
                put("merchantId", seller.id)
                put("merchantName", seller.name)
            }

    /**
     * Any JSONException while building yields null instead of a partly filled request.
     */
    fun getPaymentDataRequest(price: String, googlePayConfig: Data): JSONObject? =
            try {

                Log.e("TAG", "payment request")

                // Round-tripping through a string gives a fresh copy, so the puts below never
                // change the shared baseRequest kept for later calls.
                JSONObject(baseRequest.toString()).apply {
                    val array = JSONArray()
                    // The list holds exactly one method: cards tokenized through the agent's
                    // gateway.
                    put("allowedPaymentMethods", array.put(
                            tokenizedCardPaymentMethod(
                                    googlePayConfig.paymentSystems.googlePay.merchant.agent)))
                    put("transactionInfo", transactionInfo(price))
                    put("merchantInfo", merchantInfo(googlePayConfig.paymentSystems.googlePay.merchant.seller))
                }
            } catch (e: JSONException) {
                null
            }
}
