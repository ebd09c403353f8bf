/*
 * Shows a product's images full screen: newInstance packs image strings, a start position and
 * optionally a 360 image list with a product id into the intent, and the getters below read them
 * back. onCreate hands the images and position to the gallery navigation graph's start
 * destination. A toggle group, shown only when 360 images exist, switches between the photo and
 * rotation destinations, passing fresh arguments each time. The close button or a downward drag
 * finishes the activity.
 */
package com.welrelin.ui.screen.product.gallery

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import app.futured.hauler.DragDirection
import app.futured.hauler.setOnDragDismissedListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.databinding.ActivityProductGalleryBinding
import com.welrelin.util.extensions.visibleIf
import com.google.android.material.button.MaterialButtonToggleGroup

class GalleryActivity : BaseActivity() {

    val binding: ActivityProductGalleryBinding by viewBinding(ActivityProductGalleryBinding::bind)

    /**
     * Each getter re-reads the intent on every access; a missing extra yields an empty list or 0.
     */
    private val images
        get() = intent?.getStringArrayListExtra(ARG_IMAGES) ?: arrayListOf()

    private val images360
        get() = intent?.getParcelableArrayListExtra(ARG_IMAGES_360) ?: arrayListOf<DetailProduct.Image360>()

    private val initPosition get() = intent?.getIntExtra(ARG_INIT_POSITION, 0) ?: 0

    private val navController get() = Navigation.findNavController(this, R.id.fragmentContainerView)

    private val productId
        get() = intent?.getIntExtra(ARG_PRODUCT_ID, 0) ?: 0

    companion object {

        private const val ARG_IMAGES = "ARG_IMAGES"
        private const val ARG_INIT_POSITION = "ARG_INIT_POSITION"
        private const val ARG_IMAGES_360 = "ARG_IMAGES_360"
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"

        /**
         * The product id is stored only together with a non-null 360 list; otherwise productId
         * reads 0 and images360 is empty, which hides the toggle.
         */
        fun newInstance(
            context: Context,
            images: ArrayList<String>?,
            initPosition: Int,
            images360s: ArrayList<DetailProduct.Image360>?, productId: Int): Intent {

            return Intent(context, GalleryActivity::class.java).apply {
                putExtra(ARG_IMAGES, images)
                putExtra(ARG_INIT_POSITION, initPosition)

                images360s?.let {
                    putExtra(ARG_IMAGES_360, it)
                    putExtra(ARG_PRODUCT_ID, productId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_product_gallery)

        with(binding) {
            closeDialogImageButton.setOnClickListener(::onCloseClicked)
            resourceMaterialButtonToggleGroup.toggleGroup
                .addOnButtonCheckedListener(toggleCheckedListener)
            resourceMaterialButtonToggleGroup.visibleIf(images360.isNotEmpty())
            // These arguments reach the graph's start destination, so the first screen opens at
            // initPosition without any navigate call.
            navController.setGraph(
                R.navigation.nav_graph_gallery,
                bundleOf(
                    ImagesFragment.ARG_IMAGES to images,
                    ImagesFragment.ARG_POSITION to initPosition
                )
            )

            // Drags in other directions are ignored; the zero enter animation plus slide-to-bottom
            // exit follows the dragged-down motion.
            haulerView.setOnDragDismissedListener {
                if (it == DragDirection.DOWN) {
                    finish()
                    overridePendingTransition(0, R.anim.activity_slide_to_bottom)
                }
            }
        }
    }

    /**
     * Initialized during construction, before onCreate runs, so it already exists when it is
     * registered above.
     */
    private val toggleCheckedListener = MaterialButtonToggleGroup.OnButtonCheckedListener(
        ::onToggleChecked)

    private fun onToggleChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // The callback's arguments are ignored; the group's current checked id decides, and any
        // other id, including none checked, does nothing.
        when (binding.resourceMaterialButtonToggleGroup.toggleGroup.checkedButtonId) {
            R.id.firstMaterialButtonToggle -> {
                // Each action starts from one destination, so navigate is called only from that
                // destination; calling it from another would throw, and re-checking the button
                // does not navigate again.
                if (navController.currentDestination!!.id != R.id.rotationFragment) return
                navController.navigate(R.id.action_rotationFragment_to_photoFragment,
                    bundleOf(ImagesFragment.ARG_IMAGES to images, ImagesFragment.ARG_POSITION to initPosition))
            }
            R.id.secondMaterialButtonToggle -> {
                if (navController.currentDestination!!.id != R.id.photoFragment) return
                // The 360 list goes under this activity's own ARG_IMAGES key, whose string equals
                // ImagesFragment.ARG_IMAGES, alongside the product id.
                navController.navigate(
                    R.id.action_photoFragment_to_rotationFragment, bundleOf(
                        ARG_IMAGES to images360,
                        ARG_PRODUCT_ID to productId))
            }
            else -> return
        }
    }

    private fun onCloseClicked(view: View) {
        finish()
    }
}
