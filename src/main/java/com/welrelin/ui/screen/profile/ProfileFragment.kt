/*
 * Builds the account screen entirely in code and acts as the ProfileView for ProfilePresenter,
 * which Moxy injects from a Koin instance. onCreateView creates the views and keeps them in
 * lateinit fields, and each view method the presenter calls writes to those fields, so none of
 * them may run before onCreateView. onResume asks the presenter to refresh. The refresh toggles
 * the header, the sign-in block and the sign-out button, and refills the menu adapter the
 * presenter owns.
 */
package com.welrelin.ui.screen.profile

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.ui.customview.remove_confirm_dialog.RemoveConfirmBottomSheetDialogFragment
import com.welrelin.ui.customview.remove_confirm_dialog.RemoveConfirmButtonCallback
import com.welrelin.ui.screen.auth.extensions.formButton
import com.welrelin.ui.screen.auth.extensions.formLayout
import com.welrelin.ui.screen.auth.extensions.formText
import com.welrelin.ui.screen.auth.extensions.formTextButton
import com.welrelin.ui.screen.auth.extensions.formTitle
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.profile.menu_category.MenuCategoriesAdapter
import com.welrelin.ui.screen.settings.SettingsBottomSheetDialogFragment
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.loadCircleImageFromUrl
import com.welrelin.util.extensions.openPlayStore
import com.welrelin.util.extensions.requestAuth
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.toPx
import com.welrelin.util.ui.BaseSnackBar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.get

/**
 * The account tab: the user's header or a sign-in offer, the account menu, settings and sign-out.
 */
class ProfileFragment : MvpAppCompatFragment(), ProfileView {

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    /**
     * Koin's get resolves the presenter; Moxy reaches this through
     * ProfileFragment$$PresentersBinder.
     */
    @ProvidePresenter
    fun providePresenter(): ProfilePresenter = get()

    /**
     * Each of these is set only in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scrollView: NestedScrollView
    private lateinit var userInfoHolder: LinearLayout
    private lateinit var userImageView: ImageView
    private lateinit var userNameTextView: TextView
    private lateinit var userPhoneTextView: TextView
    private lateinit var authButtonHolder: LinearLayout
    private lateinit var menuRecyclerView: RecyclerView
    private lateinit var logOutButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        userImageView = ImageView(context)
        // The title starts with the account text until setUserName replaces it.
        userNameTextView = context.formTitle(R.string.account_text)
        userPhoneTextView = context.formText()
        userInfoHolder = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val avatarSize = 64.toPx(context)
            // The avatar is square, with the same converted size for width and height.
            addView(userImageView, LinearLayout.LayoutParams(avatarSize, avatarSize))
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Left padding only, which separates the name and phone column from the avatar.
                setPadding(16.toPx(context), 0, 0, 0)
                addView(userNameTextView)
                addView(userPhoneTextView)
            })
            // The header opens the personal data.
            setOnClickListener {
                // Goes to the same destination as the personal data item in the presenter's menu.
                navigateToDestination(ProfileFragmentDirections.actionAccountFragmentToProfileFragment())
            }
        }
        authButtonHolder = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(context.formText().apply { setText(R.string.account_sign_in_offer) })
            addView(context.formButton(R.string.account_sign_in).apply {
                // The lambda handed to requestAuth refreshes the screen through the presenter, so
                // it need not wait for the next onResume.
                setOnClickListener { requestAuth({ presenter.updateUserData() }) }
            })
        }
        menuRecyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The list sits inside the scroll view, so it does not scroll by itself and the outer
            // view scrolls everything.
            isNestedScrollingEnabled = false
        }
        logOutButton = context.formTextButton(R.string.account_log_out).apply {
            setOnClickListener { presenter.onLogOutClicked() }
        }
        // The views are passed in display order: header, sign-in block, menu, settings, sign-out.
        // The returned scroll view is kept for scrollToTop.
        scrollView = context.formLayout(
            userInfoHolder,
            authButtonHolder,
            menuRecyclerView,
            context.formTextButton(R.string.account_settings).apply {
                setOnClickListener {
                    // childFragmentManager keeps the sheet tied to this fragment, and SETTINGS_TAG
                    // names it within that manager.
                    SettingsBottomSheetDialogFragment().show(childFragmentManager, SETTINGS_TAG)
                }
            },
            logOutButton
        )
        return scrollView
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, so the initial sign-in state is drawn from here as well.
        presenter.updateUserData()
    }

    override fun setAdapter(menuCategoriesAdapter: MenuCategoriesAdapter) {
        menuRecyclerView.adapter = menuCategoriesAdapter
    }

    override fun setUserName(userName: String) {
        userNameTextView.text = userName
    }

    override fun setUserImage(userImageUrl: String) {
        userImageView.loadCircleImageFromUrl(userImageUrl, R.drawable.ic_user_ava_placeholder)
    }

    override fun setUserPhone(userPhone: String) {
        userPhoneTextView.text = userPhone
    }

    override fun showAuthButtonHolder() = authButtonHolder.show()

    override fun hideAuthButtonHolder() = authButtonHolder.hide()

    override fun showUserInfoHolder() = userInfoHolder.show()

    override fun hideUserInfoHolder() = userInfoHolder.hide()

    override fun showLogOutButton() = logOutButton.show()

    override fun hideLogOutButton() = logOutButton.hide()

    /**
     * Called after sign-out, so the shorter screen starts from its top.
     */
    override fun scrollToTop() = scrollView.scrollTo(0, 0)

    override fun showApproveLogOutDialog(removeConfirmButtonCallback: RemoveConfirmButtonCallback) {
        // The presenter's callback goes along to the sheet; logOut runs only if the sheet invokes
        // it.
        RemoveConfirmBottomSheetDialogFragment.newInstance(
            R.string.account_log_out_question,
            R.string.account_log_out,
            removeConfirmButtonCallback
        ).show(childFragmentManager, RemoveConfirmBottomSheetDialogFragment.REMOVE_PRODUCT_BOTTOM_SHEET_DIALOG_FRAGMENT_TAG)
    }

    override fun navigateToDestination(destination: NavDirections) {
        findNavController().navigate(destination)
    }

    override fun openMarket() = requireActivity().openPlayStore()

    override fun startIntent(intent: Intent) = startActivity(intent)

    override fun openTabByLink(link: String) {
        (activity as? MainActivity)?.getDeepLinkPage(link, hashMapOf())
    }

    /**
     * The unchecked cast requires the host activity to extend BaseActivity, otherwise it throws
     * ClassCastException.
     */
    override fun showProgress() = (requireActivity() as BaseActivity).showProgressDialog()

    override fun hideProgress() = (requireActivity() as BaseActivity).dismissProgressDialog()

    override fun showMessage(id: Int, isError: Boolean) {
        BaseSnackBar.make(requireView(), id, 0).show()
    }

    override fun showMessage(message: String, isError: Boolean) {
        BaseSnackBar.make(requireView(), message, 0).show()
    }

    companion object {
        private const val SETTINGS_TAG = "SETTINGS_BOTTOM_SHEET_DIALOG_TAG"
    }
}
