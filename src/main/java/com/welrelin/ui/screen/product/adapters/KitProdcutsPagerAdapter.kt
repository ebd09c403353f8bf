/*
 * Builds the pages of a ViewPager from a fixed list of kit products. Each page is inflated when
 * the pager asks for it and shows an image, a name, a crossed-out base price and the current
 * price. instantiateItem adds the page to the container and returns the view itself as the page
 * key. isViewFromObject therefore compares by identity, and destroyItem removes that same view.
 */
package com.welrelin.ui.screen.product.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.welrelin.R
import com.welrelin.data.pojo.kits.Product
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl

class KitProdcutsPagerAdapter(private val products: List<Product>) : PagerAdapter() {

    /**
     * The key is the page view returned by instantiateItem, so it is removed from the container
     * directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        container.removeView(`object` as ViewGroup)

    override fun getCount(): Int = products.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val kit = products[position]
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.item_kit_product, container, false)

        val preview = view.findViewById<ImageView>(R.id.preview)
        val productName = view.findViewById<TextView>(R.id.productName)
        val basePrice = view.findViewById<TextView>(R.id.basePrice)
        val price = view.findViewById<TextView>(R.id.price)

        preview.loadImageFromUrl(kit.cardImage.url)
        productName.text = kit.marketingName
        // Both prices are formatted with currencyFormat and inserted into the same R.string.price
        // template.
        basePrice.text = view.context.getString(R.string.price, kit.priceBase.currencyFormat())
        // Draws the base price struck through to set it apart from the current price.
        basePrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        price.text = view.context.getString(R.string.price, kit.price.currencyFormat())

        // The page has to be attached to the container here, because the pager only keeps the
        // returned key.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
}
