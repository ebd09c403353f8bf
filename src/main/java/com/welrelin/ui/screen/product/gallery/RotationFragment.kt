package com.welrelin.ui.screen.product.gallery

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welrelin.R
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.databinding.FragmentGallery360Binding
import com.welrelin.util.extensions.hide

/**
 * The 360° view of the gallery: the product's 360 images are frames in their order, and a
 * horizontal drag turns the product through them.
 */
class RotationFragment : Fragment(R.layout.fragment_gallery_360) {

    companion object {
        const val ARG_IMAGES = "ARG_IMAGES"

        /**
         * Horizontal drag distance, in pixels, that moves one frame on.
         */
        private const val FRAME_STEP_PX = 20f
    }

    private val binding by viewBinding(FragmentGallery360Binding::bind)

    /**
     * Empty when the argument is missing.
     */
    private val frames: List<DetailProduct.Image360> by lazy {
        arguments?.getParcelableArrayList<DetailProduct.Image360>(ARG_IMAGES)
            ?.sortedBy { it.order }
            ?: emptyList()
    }

    private var currentFrame = 0
    private var lastX = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (frames.isEmpty()) {
            binding.progressBar.hide()
            return
        }
        // All frames are fetched up front, so turning shows them from the cache without gaps.
        frames.forEach { Glide.with(this).load(it.url).preload() }
        showFrame(currentFrame, firstLoad = true)

        binding.gifImageView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> lastX = event.x
                MotionEvent.ACTION_MOVE -> {
                    val steps = ((event.x - lastX) / FRAME_STEP_PX).toInt()
                    if (steps != 0) {
                        lastX = event.x
                        // Dragging past the last frame starts again from the first one, and back.
                        currentFrame = Math.floorMod(currentFrame - steps, frames.size)
                        showFrame(currentFrame, firstLoad = false)
                    }
                }
            }
            true
        }
    }

    private fun showFrame(index: Int, firstLoad: Boolean) {
        val request = Glide.with(this)
            .load(frames[index].url)
            .dontAnimate()
            // Keeps the previous frame on screen until the next one is ready.
            .placeholder(copyOfShownFrame())
        if (firstLoad) request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
            ): Boolean {
                binding.progressBar.hide()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?, target: Target<Drawable>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                binding.progressBar.hide()
                return false
            }
        })
        request.into(binding.gifImageView)
    }

    private fun copyOfShownFrame(): Drawable? {
        val bitmap = (binding.gifImageView.drawable as? BitmapDrawable)?.bitmap ?: return null
        return BitmapDrawable(resources, bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
    }
}
