/*
 * Hosts the review and question screens in one activity whose layout is built in code: a fragment
 * container with a floating button above it. A Dagger component built from the product id and the
 * isReview flag injects the presenter, and the activity serves as its ReviewsQuestionsView,
 * swapping fragments for the detail and send screens and showing progress, snackbars and the
 * complaint dialog. The floating button's action goes through checkAuth first. The intent extras
 * are read on each access; newInstance writes all three of them.
 */
package com.welrelin.ui.screen.reviewsAndQuestions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.databinding.CustomReviewAlertLayoutBinding
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsComponent
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsModule
import com.welrelin.ui.screen.reviewsAndQuestions.fragments.ReviewsQuestionsListFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.QuestionDetailFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.fragments.SendQuestionFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.ReviewDetailFragment
import com.welrelin.ui.screen.reviewsAndQuestions.newReviews.fragments.SendReviewFragment
import com.welrelin.util.extensions.toPx
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import javax.inject.Inject

/**
 * Reviews of one product: the list, a review with its answers, and the form for a new review. The
 * fragments share this activity's presenter, which they reach through [activityPresenter]. Opened
 * with isReview false, the same screens show the product's questions instead.
 */
class ReviewsQuestionsActivity : BaseActivity(), ReviewsQuestionsView {

    /**
     * Set by component.inject in onCreate; the fragments reach it through activityPresenter, so it
     * must be injected before they use it.
     */
    @Inject
    lateinit var presenter: ReviewsQuestionsPresenter

    /**
     * A missing extra gives product id 0 and an empty URL; isReview defaults to true, so reviews
     * are shown unless the intent says otherwise.
     */
    private val productId: Int
        get() = intent.getIntExtra(ARG_PRODUCT_ID, 0)

    private val productUrl: String
        get() = intent.getStringExtra(ARG_PRODUCT_URL) ?: ""

    private val isReview: Boolean
        get() = intent.getBooleanExtra(ARG_IS_REVIEW, true)

    /**
     * One component for the activity and its fragments, so all of them get the same view.
     */
    val component: ReviewsQuestionsComponent by lazy {
        // lazy builds the component on its first use, which is the inject call in onCreate, from
        // this activity and the extras read above.
        CitrusApplication.appComponent[ReviewsQuestionsModule(this, productId, isReview)]
    }

    val currentTitle: String
        get() = getString(if (isReview) R.string.reviews_title else R.string.title_activity_question)

    override val activityPresenter: ReviewsQuestionsPresenter
        get() = presenter

    /**
     * Both are created in createContentView during onCreate; showFab and showMessage throw if they
     * run before that.
     */
    private lateinit var container: FrameLayout
    private lateinit var fab: FloatingActionButton

    /**
     * Kept so the next showWarningDialog call can replace it and onDestroy can dismiss it, so no
     * window stays attached to a destroyed activity.
     */
    private var warningDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which recreates the fragments that read the presenter.
        component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(createContentView())

        // On recreation the fragment manager restores the earlier fragments, so the list is added
        // only on a first start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ReviewsQuestionsListFragment())
                .commit()
        }
    }

    override fun onDestroy() {
        warningDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The fragments fill the screen; the button that starts a new review or question floats above
     * them.
     */
    private fun createContentView(): ViewGroup {
        // The id is needed because the transactions and the restored fragments find the container
        // by R.id.fragmentContainer.
        container = FrameLayout(this).apply { id = R.id.fragmentContainer }
        fab = FloatingActionButton(this).apply {
            setImageResource(R.drawable.ic_increase)
            setOnClickListener {
                // The form opens through checkAuth, so requestAuth decides whether the action
                // runs; the form matches the current mode.
                checkAuth({ openFragment(if (isReview) SendReviewFragment() else SendQuestionFragment()) })
            }
        }
        // 16 converted to pixels for this screen and used as the button's margin on all four
        // sides.
        val margin = 16.toPx(this)
        return CoordinatorLayout(this).apply {
            addView(container, CoordinatorLayout.LayoutParams(MATCH, MATCH))
            addView(fab, CoordinatorLayout.LayoutParams(WRAP, WRAP).apply {
                // BOTTOM or END puts the button in the bottom corner on the end side, which is the
                // right side in left-to-right layouts.
                gravity = Gravity.BOTTOM or Gravity.END
                setMargins(margin, margin, margin, margin)
            })
        }
    }

    private fun openFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Shares the link of the product page, whose reviews ([isReview]) or questions were shown.
     */
    fun shareThisProduct(isReview: Boolean) {
        // The isReview argument, not the activity's own mode, picks the subject line.
        val title = getString(if (isReview) R.string.reviews_title else R.string.title_activity_question)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            // Only the product URL is sent as text; an activity opened without one shares an empty
            // string.
            putExtra(Intent.EXTRA_TEXT, productUrl)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.share_txt)))
    }

    override fun checkAuth(runnableAction: ((isFirst: Boolean) -> Unit)?, cancelAction: (() -> Unit)?) {
        // Passes both callbacks unchanged to requestAuth.
        requestAuth(runnableAction, cancelAction)
    }

    override fun showFab(show: Boolean) {
        fab.visible(show)
    }

    /**
     * Asks before reporting the review [commentId]; false closes the question.
     */
    override fun showWarningDialog(show: Boolean, commentId: Int) {
        // Any dialog already shown is closed first, so at most one complaint dialog is open at a
        // time.
        warningDialog?.dismiss()
        warningDialog = null
        if (!show) return
        val binding = CustomReviewAlertLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        with(binding) {
            alertTitle.setText(R.string.complain_review_title)
            alertText.setText(R.string.complain_review_text)
            dialogOkButton.setText(android.R.string.ok)
            dialogDismissButton.setText(android.R.string.cancel)
            // OK only calls complainReview; this listener does not dismiss the dialog.
            dialogOkButton.setOnClickListener { presenter.complainReview(commentId) }
            dialogDismissButton.setOnClickListener { dialog.dismiss() }
        }
        warningDialog = dialog
        dialog.show()
    }

    override fun toDetail(review: Comment) {
        openFragment(if (isReview) ReviewDetailFragment.newInstance(review) else QuestionDetailFragment.newInstance(review))
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        dismissProgressDialog()
    }

    override fun showMessage(message: Int, needResult: Boolean) {
        BaseSnackBar.make(container, message, 0).show()
    }

    override fun showMessage(message: String, needResult: Boolean) {
        BaseSnackBar.make(container, message, 0).show()
    }

    companion object {
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        private const val ARG_PRODUCT_URL = "ARG_PRODUCT_URL"
        private const val ARG_IS_REVIEW = "ARG_IS_REVIEW"

        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

        fun newInstance(context: Context, productId: Int, productUrl: String, isReview: Boolean = true): Intent =
            Intent(context, ReviewsQuestionsActivity::class.java)
                .putExtra(ARG_PRODUCT_ID, productId)
                .putExtra(ARG_PRODUCT_URL, productUrl)
                .putExtra(ARG_IS_REVIEW, isReview)
    }
}
