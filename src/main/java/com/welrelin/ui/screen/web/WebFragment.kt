/*
 * Shows a page in a WebView chosen from the fragment arguments: a url, inline HTML with a title,
 * or an id handed to the injected presenter. WebFragment implements WebFragmentView, and its
 * loadStaticContent renders a static page's HTML and sets the toolbar title. The progress and
 * message callbacks of the view interface do nothing here.
 */
package com.welrelin.ui.screen.web

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.databinding.FragmentWebBinding
import com.welrelin.di.web.WebModule
import javax.inject.Inject

class WebFragment : Fragment(R.layout.fragment_web), WebFragmentView {

    private val binding by viewBinding(FragmentWebBinding::bind)

    @Inject
    lateinit var presenter: WebPresenter

    override fun hideProgress() {
    }

    override fun showProgress() {
    }

    override fun showMessage(id: Int, isError: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs in onCreate so that presenter is set before onViewCreated can use it in
        // the id branch.
        CitrusApplication.appComponent.get(WebModule(this)).inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.appBar.toolbar) {
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener { this@WebFragment.activity?.onBackPressed() }
            setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        }

        // Remote debugging of the WebView is turned on only when the app's FLAG_DEBUGGABLE bit is
        // set.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.apply {
            with(settings) {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                // An HTTPS page is never allowed to load HTTP subresources.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                javaScriptEnabled = true
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        val url = arguments?.getString("url")
        val staticContent = arguments?.getString("staticContent")
        val id = arguments?.getInt("id", 0)
        // The branches are tried in order, so a non-empty url wins over staticContent. The
        // presenter is asked for a page only when both strings are null or empty.
        when {
            url.isNullOrEmpty().not() -> {
                binding.webView.loadUrl(arguments?.getString("url") ?: "")
                binding.appBar.toolbar.title = binding.webView.title
            }
            staticContent.isNullOrEmpty().not() -> {
                val title = arguments?.getString("title") ?: ""
                val content = arguments?.getString("staticContent") ?: ""
                loadStaticContent(title, content)
            }
            id != 0 -> {
                presenter.getStaticPage(arguments?.getInt("id", 0) ?: 0)
            }
        }
    }

    override fun loadStaticContent(title: String, content: String) {
        // Each numeric apostrophe entity is replaced with the named right single quotation mark
        // entity before the HTML is loaded.
        val page = content.replace("&#39;", "&rsquo;")

        with(binding.webView) {
            settings.apply {
                defaultTextEncodingName = "utf-8"
                // Settings stay on the WebView, so this turns off the zoom that onViewCreated
                // enabled, for static pages only.
                setSupportZoom(false)
            }
            // The string is loaded as UTF-8 HTML with no base URL and no history URL, matching the
            // default encoding set just above.
            loadDataWithBaseURL(null, page, "text/html; charset=utf-8", "UTF-8", null)
        }
        binding.appBar.toolbar.title = title
    }
}
