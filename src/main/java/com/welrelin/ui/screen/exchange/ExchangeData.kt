/*
 * Holds the state of the exchange flow in a single process-wide object that screens read and write
 * directly. This state is the chosen category, brand, model and memory, the current product, the
 * damage values, the defects keyed by Int, and two observable product lists.
 */
package com.welrelin.ui.screen.exchange

import androidx.lifecycle.MutableLiveData
import com.welrelin.data.pojo.MutableListLiveData
import com.welrelin.data.pojo.exchange.Defect
import com.welrelin.data.pojo.exchange.ExchangeProduct
import com.welrelin.data.pojo.exchange.ExchangeResultProduct
import com.welrelin.data.pojo.exchange.damages.Values
import com.welrelin.data.pojo.exchange.device_brand.Brand
import com.welrelin.data.pojo.exchange.device_category.Category
import com.welrelin.data.pojo.exchange.device_memory.Memory
import com.welrelin.data.pojo.exchange.device_model.Model

object ExchangeData {
    var category: Category? = null
    var brand: Brand? = null
    var model: Model? = null
    var memory: Memory? = null
    var currentProduct: ExchangeProduct? = null
    var quickDamage: Values? = null
    var deviceTypeId: Int = 1
    var defects = MutableLiveData<HashMap<Int, Defect>>(hashMapOf())
    var productsToChange = MutableListLiveData<ExchangeResultProduct>(arrayListOf())
    var productsToPurchase = MutableListLiveData<ExchangeResultProduct>(arrayListOf())

    /**
     * Resets only the selection. deviceTypeId, productsToChange and productsToPurchase keep their
     * values. defects gets a new LiveData instance, so observers of the old instance see no later
     * changes and must observe again.
     */
    fun clear() {
        category = null
        brand = null
        model = null
        memory = null
        currentProduct = null
        quickDamage = null
        defects = MutableLiveData<HashMap<Int, Defect>>(hashMapOf())
    }
}
