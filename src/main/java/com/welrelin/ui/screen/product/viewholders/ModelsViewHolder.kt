/*
 * Shows one modification as a label styled by whether it is the current one, and reports taps on
 * the other modifications with their product id.
 */
package com.welrelin.ui.screen.product.viewholders

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.Variations
import com.welrelin.databinding.ItemModelBinding

@StabilityInferred(parameters = 0)
class ModelsViewHolder(
    override val binding: ItemModelBinding
) : BaseViewHolder<Variations.Modification>(binding) {

    fun bind(
        model: Variations.Modification,
        callBack: (productId: Int) -> Unit
    ) {
        binding.apply {
            modelLabel.text = model.name
            modelLabel.setTextColor(
                ContextCompat.getColor(
                    modelLabel.context,
                    if (model.isCurrent) {
                        R.color.white
                    } else {
                        R.color.primaryText
                    }
                )
            )
            // SRC_IN keeps the shape of the label's background drawable and only changes its
            // color. The current model gets citrusOrange with white text, and any other model gets
            // san_juan_100 with primaryText.
            modelLabel.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(
                    modelLabel.context,
                    if (model.isCurrent) {
                        R.color.citrusOrange
                    } else {
                        R.color.san_juan_100
                    }
                ),
                BlendModeCompat.SRC_IN
            )
            // The current model gets a null listener, so tapping it does nothing. Because the
            // listener is set on every bind, a recycled label always matches its new model.
            modelLabel.setOnClickListener(if (model.isCurrent) null else View.OnClickListener {
                callBack(model.productId)
            })
        }
    }
}
