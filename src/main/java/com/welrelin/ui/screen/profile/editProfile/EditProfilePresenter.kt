/*
 * Loads the profile once, when the first view attaches, and sends edits with updateUserProfile. In
 * both cases the server's answer is stored locally in the same background block, before the view
 * is told anything. Both calls show progress first, and both share onError, which hides progress
 * and shows a message.
 */
package com.welrelin.ui.screen.profile.editProfile

import com.welrelin.R
import com.welrelin.data.pojo.auth.UserData
import com.welrelin.ui.screen.auth.extensions.saveToLocalStorage
import com.welrelin.util.logging.ApiException
import com.welrelin.util.mvp.BasePresenter

/**
 * Loads the user's profile for editing and saves the edited one; both answers are kept locally.
 */
class EditProfilePresenter(private val editProfileRepository: EditProfileRepository) :
    BasePresenter<EditProfileView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        // The profile is saved locally before the view gets it, so local storage matches what is
        // shown.
        launchIOCoroutine(
            { editProfileRepository.getProfile().also { it.saveToLocalStorage() } },
            {
                viewState.hideProgress()
                viewState.showUserData(it)
            },
            { onError(it) })
    }

    fun updateUserProfile(userData: UserData) {
        viewState.showProgress()
        launchIOCoroutine(
            { editProfileRepository.updateProfile(userData).also { it.saveToLocalStorage() } },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.account_profile_saved, false)
                // This runs after the confirmation message, so the view is told about the save
                // last.
                viewState.successSavedUserData()
            },
            { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        viewState.hideProgress()
        // A server error shows its own text, or an empty string when it has none. Any other error
        // shows the generic message.
        if (throwable is ApiException) viewState.showMessage(throwable.message ?: "", true)
        else viewState.showMessage(R.string.error_try_again_later, true)
    }
}
