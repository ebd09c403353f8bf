package com.welrelin.ui.screen.compare.detail

import com.welrelin.R
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.data.pojo.compare.CompareValues
import com.welrelin.data.pojo.product.Product
import com.welrelin.ui.screen.compare.adapter.CompareProductsAdapter
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.mvp.BasePresenter

/**
 * Compares the products of one category: the base product against the one chosen in the pager,
 * row by row (price, then the properties marked for comparison).
 */
class CompareDetailPresenter(
    val productListPresenter: ProductListPresenter,
    private val compareDetailRepository: CompareDetailRepository
) : BasePresenter<CompareDetailView>() {

    val adapter = CompareProductsAdapter()

    var baseProduct: Product = Product()
        private set

    private var products: ArrayList<Product>? = null

    /**
     * The first product becomes the base, the others fill the pager. Later calls, from a recreated
     * view, keep the current choice and only show it again.
     */
    fun setProducts(products: ArrayList<Product>) {
        if (this.products == null) {
            baseProduct = products.firstOrNull() ?: Product()
            this.products = ArrayList(products.drop(1))
        }
        showProducts()
    }

    fun setMainProduct(product: Product) {
        val products = products ?: return
        val index = products.indexOf(product)
        if (index < 0) return
        products[index] = baseProduct
        baseProduct = product
        showProducts()
    }

    /**
     * Drops the product from the screen; the base one is replaced by the first pager product.
     */
    fun removeProduct(product: Product, isMain: Boolean) {
        val products = products ?: return
        if (isMain) {
            if (products.isEmpty()) return
            baseProduct = products.removeAt(0)
        } else {
            products.remove(product)
        }
        showProducts()
    }

    /**
     * [onRemoved] runs once the server has taken the product off the comparison.
     */
    fun removeProductFromCompare(productId: Int, onRemoved: () -> Unit) {
        viewState.showProgress()
        launchIOCoroutine(
            { compareDetailRepository.removeProductFromCompare(productId) },
            { isRemoved ->
                viewState.hideProgress()
                if (isRemoved) onRemoved()
                else viewState.showMessage(R.string.error_try_again_later)
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later)
            }
        )
    }

    /**
     * Fills the rows comparing the base product with [product] (none for an empty pager). With
     * [onlyDifferent] the rows whose values match are left out. [priceCaption] names the price row.
     */
    fun getCompare(product: Product?, onlyDifferent: Boolean, priceCaption: String) {
        val rows = arrayListOf<Any>()

        fun addRow(name: String, value1: String?, value2: String?) {
            if (onlyDifferent && value1 == value2) return
            rows.add(name)
            rows.add(CompareValues(value1, value2))
        }

        addRow(
            priceCaption,
            baseProduct.price.currencyFormat(true),
            product?.price?.currencyFormat(true)
        )

        val baseProperties = baseProduct.properties.filter { it.isShowInCompare }
        val properties = product?.properties?.filter { it.isShowInCompare } ?: emptyList()
        (baseProperties.map { it.name } + properties.map { it.name }).distinct().forEach { name ->
            addRow(
                name,
                baseProperties.find { it.name == name }?.value,
                properties.find { it.name == name }?.value
            )
        }

        adapter.data = rows
    }

    private fun showProducts() {
        viewState.setBaseProduct(baseProduct)
        viewState.refreshViewPager(ArrayList(products ?: arrayListOf()))
    }
}
