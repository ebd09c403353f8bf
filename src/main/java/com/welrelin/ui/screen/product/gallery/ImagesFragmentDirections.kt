/*
 * Offers a typed NavDirections for the photo-to-rotation action that carries no arguments.
 */
package com.welrelin.ui.screen.product.gallery

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class ImagesFragmentDirections private constructor() {
  companion object {
    public fun actionPhotoFragmentToRotationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_photoFragment_to_rotationFragment)
  }
}
