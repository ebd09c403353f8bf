/*
 * Hosts the edit-profile navigation graph in a screen that slides up from the bottom, and swaps
 * its toolbar buttons as the user moves between destinations. onCreate sets the layout, wires the
 * close and back buttons to the same back handling, and registers a destination listener. Back
 * first pops the navigation stack and closes the activity only when nothing is left to pop.
 * Fragments reach the shared action button through setActionButtonClickListener.
 */
package com.welrelin.ui.screen.profile.editProfile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.databinding.ActivityProfileBinding
import com.welrelin.util.extensions.enable
import com.welrelin.util.extensions.hideAlphaAnimately
import com.welrelin.util.extensions.hideAnimately
import com.welrelin.util.extensions.showAnimately

class EditProfileActivity : BaseActivity() {

    companion object {
        const val EDIT_PROFILE_CODE_REQUEST = 99

        //region Статические функции для создания интентов и запуска самой активити
        fun newInstance(context: Context): Intent =
            Intent(context, EditProfileActivity::class.java)
        //endregion
    }

    /**
     * The binding attaches to the activity's content view, so read it only after setContentView in
     * onCreate.
     */
    private val binding: ActivityProfileBinding by viewBinding(ActivityProfileBinding::bind)
    /**
     * The controller is looked up again on every access; the cast fails if the navHost container
     * holds no NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_slide_from_bottom, R.anim.activity_stay)
        setContentView(R.layout.activity_profile)

        //region Устанавливаем кнопки на закрытия активити
        binding.apply {
            closeDialogImageButton.setOnClickListener {
                onBackPressed()
            }
            backImageButton.setOnClickListener {
                onBackPressed()
            }
        }
        //endregion

        navController.addOnDestinationChangedListener(destinationChangedListener)

    }

    //region Обработка нажатия на кнопки
    override fun onBackPressed() {
        // popBackStack returns false when nothing is left to pop, so only then does back close the
        // activity.
        if (!navController.popBackStack()) {
            finish()
        }
    }
    //endregion

    override fun finish() {
        super.finish()
        // This runs after super.finish so the slide-down exit animation replaces the default one.
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_slide_to_bottom)
    }

    fun setActionButtonClickListener(clickListener: View.OnClickListener) =
        binding.actionMaterialButton.setOnClickListener(clickListener)

    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        binding.apply {
            // Destinations not listed here leave the buttons as they were.
            when(destination.id) {
                R.id.checkPasswordFragment, R.id.editEmailProfileFragment, R.id.editPhoneProfileFragment -> {
                    actionMaterialButton.hideAnimately()
                    closeDialogImageButton.hideAlphaAnimately(goneAtEnd = true)
                    backImageButton.showAnimately()
                }
                R.id.profileFragment -> {
                    actionMaterialButton.apply {
                        showAnimately()
                        enable()
                    }
                    closeDialogImageButton.showAnimately()
                    backImageButton.hideAlphaAnimately()
                }
            }
        }
    }

}
