/*
 * Shows one web page inside a WebView, with a toolbar title, a progress bar, file picking and PDF
 * downloads. navigateToWebActivity packs an index, title and URL as extras, handleExtras unpacks
 * them, and initialiseViews loads the URL and records a screen event. A PDF download goes straight
 * to the system download manager when storage writing is granted. Otherwise the URL is saved and
 * the status is posted through WebViewModel, whose observer asks for permission or reloads the
 * saved URL once it is allowed. Permission results feed back into the same model, and the page's
 * file inputs are answered through the getFile launcher.
 */
package com.calvevik.one.web.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.google.android.material.snackbar.Snackbar
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.writeExternalStoragePermissionStatus
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.web.R
import com.calvevik.one.web.databinding.ActivityWebBinding
import com.calvevik.one.web.factory.WebViewModelFactory

import logging.Logger

@SuppressLint("Registered")
class WebActivity: BaseActivity(), IFeature {

    /**
     * The extra keys are the contract between navigateToWebActivity and handleExtras, so both
     * sides must use the same constants.
     */
    companion object {

        // Content Indexes
        const val CONTENT_INDEX_CONTACT = 0
        const val CONTENT_INDEX_PRIVACY = 1
        const val CONTENT_INDEX_ABOUT = 2
        const val CONTENT_INDEX_REPORTS = 3
        const val CONTENT_INDEX_COMPLAINT = 4
        const val CONTENT_INDEX_LEGAL = 5
        const val CONTENT_INDEX_TERMS = 6

        // Intent Keys
        const val EXTRA_CONTENT_INDEX = "extra::content::index"
        const val EXTRA_CONTENT_TITLE = "extra::content::title"
        const val EXTRA_CONTENT_URL = "extra::content::url"

        // Request Codes
        private const val WRITE_EXTERNAL_REQUEST_CODE = 1900

        // Constants
        private const val SCREEN_NAME = "screen-web"

        // Convenience Methods
        fun navigateToWebActivity(activity: Activity, contentIndex: Int, title: String, url: String) {
            // The caller supplies all three values; handleExtras reads them back under the same
            // keys before the views are set up.
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(EXTRA_CONTENT_INDEX, contentIndex)
            intent.putExtra(EXTRA_CONTENT_TITLE, title)
            intent.putExtra(EXTRA_CONTENT_URL, url)
            activity.startActivity(intent)
        }

    }

    // Class Properties
    private var windowTitle: String? = null
    private var contentUrl: String? = null
    /**
     * Holds the page's pending file-input callback between onShowFileChooser and the getFile
     * result.
     */
    private var filePath: ValueCallback<Array<Uri>>? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null
    private var contentIndex: Int? = null
    /**
     * Holds the URL of a download that was blocked for lack of storage permission, so the observer
     * can reload it after permission is granted.
     */
    private var downloadRequestUrl: String? = null
    /**
     * Set in initialiseViewModel; the observers and the download listener use it, so they must not
     * run before that.
     */
    private lateinit var model: WebViewModel
    /**
     * Inflated on first access without synchronisation, so it must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebBinding.inflate(layoutInflater)
    }

    /**
     * Answers the callback stored by onShowFileChooser: a cancel passes null so the page's file
     * input is released, and any result code other than OK or cancelled is ignored.
     */
    val getFile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_CANCELED) {
            filePath?.onReceiveValue(null)
        } else if (result.resultCode == Activity.RESULT_OK) {
            filePath ?: return@registerForActivityResult
            // parseResult turns the returned intent into the URI array the page expects; clearing
            // filePath afterwards makes any later result return early at the check above.
            filePath?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            filePath = null
        }
    }

    override fun activityViewBinding(): ViewBinding? = binding

    private fun writeExternalPermissionObserver(): Observer<PermissionStatus> {
        // A denied status asks for permission straight away, and CAN_ASK_PERMISSION first shows a
        // non-cancelable rationale dialog. Every other status is treated as allowed.
        return Observer { permissionStatus ->
            when (permissionStatus) {
                PermissionStatus.PERMISSION_DENIED -> {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_REQUEST_CODE)
                }
                PermissionStatus.CAN_ASK_PERMISSION -> {
                    AlertDialog.Builder(this, R.style.SKResultAlert)
                        .setCancelable(false)
                        .setTitle(R.string.write_external_permission)
                        .setMessage(R.string.write_external_permission_rationale)
                        .setPositiveButton(R.string.location_ok) { _, _ ->
                            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_REQUEST_CODE)
                        }
                        .show()
                }
                else -> {
                    Logger.info("Write External Permission Granted!")
                    // Reloading the saved URL lets the WebView raise the download again, and this
                    // time the listener finds permission granted.
                    downloadRequestUrl?.let { url ->
                        binding.genericWebView.loadUrl(url)
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initialiseViews(savedInstanceState: Bundle?) {
        toolbar = findViewById<Toolbar>(R.id.tb_toolbar)
        toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        // The action bar's own title is hidden, so windowTitle is shown through the custom
        // toolbar_title TextView.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.title = windowTitle
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        // Toolbar back uses onBackPressed, so it steps back through web history before leaving the
        // screen.
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        toolbar?.let { it.correctFont("fonts/Roboto-Medium.ttf") }
        toolbarTitle?.text = windowTitle

        val webSettings = binding.genericWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = false
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.allowContentAccess = false
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.offscreenPreRaster = true

        // Both clients are inner classes so they can reach binding, filePath and getFile.
        binding.genericWebView.webViewClient = GenericWebClient()
        binding.genericWebView.webChromeClient = GenericWebChromeClient()
        // If no URL extra was given, nothing is loaded and the WebView stays blank.
        contentUrl?.let { binding.genericWebView.loadUrl(it) }

        // Only indexes 0 to 4 send a screen event. For example, index 2 logs "screen-web-about",
        // while LEGAL (5), TERMS (6), any other value or a null index log nothing.
        when (contentIndex) {
            CONTENT_INDEX_CONTACT -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-contact")
            CONTENT_INDEX_PRIVACY -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-privacy")
            CONTENT_INDEX_ABOUT -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-about")
            CONTENT_INDEX_REPORTS -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-reports")
            CONTENT_INDEX_COMPLAINT -> AnalyticsManager.screenEvent(this, "$SCREEN_NAME-complaint")
        }
    }

    override fun initialiseViewModel() {
        val factory = WebViewModelFactory()
        model = ViewModelProvider(this, factory).get(WebViewModel::class.java)
    }

    override fun initialiseObservers() {
        // Ties the model's permission status to the observer above, which drives the download
        // permission flow.
        model.writeExternalPermissionStatus.observe(this, writeExternalPermissionObserver())
    }

    override fun initialiseListeners() {
        // The permission status is read again on each download, so a grant made in Settings takes
        // effect without restarting the screen.
        binding.genericWebView.setDownloadListener { url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long ->

            val locationPermissionStatus = this.writeExternalStoragePermissionStatus()
            if (locationPermissionStatus == PermissionStatus.PERMISSION_GRANTED) {
                // Both checks must pass, and the extension check ignores case: "report.PDF" served
                // as application/pdf is downloaded, but a PDF served under another MIME type is
                // silently ignored.
                if (url.endsWith(".pdf", true) && mimetype == "application/pdf") {
                    // The file name comes from the Content-Disposition header, or else from the
                    // URL, and it is also used as the notification title and the toast text.
                    val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
                    // Create request for android download manager
                    val request = DownloadManager.Request(Uri.parse(url))

                    // Let the media scanner pick up the file
                    request.allowScanningByMediaScanner()

                    // Setting type of request
                    request.setMimeType(mimetype)

                    // Pass on the web view's user agent
                    request.addRequestHeader("User-Agent", userAgent)

                    // Show a notification while and after downloading
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                    //Specify the download path
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

                    //Set the title of download
                    request.setTitle(fileName)

                    //Select the downloading system service
                    val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

                    //Starting the downloading
                    downloadManager.enqueue(request)

                    val message = "Downloading $fileName"
                    Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                }
            } else {
                // The URL is kept so the observer can retry it once the permission flow ends in a
                // grant.
                downloadRequestUrl = url
                // The status is posted rather than acted on here, so the decision between a direct
                // request and the rationale dialog stays in the observer.
                model.checkWriteExternalPermission(this.writeExternalStoragePermissionStatus())
            }
        }
    }

    override fun handleExtras(bundle: Bundle) {
        // getInt returns 0 when the key is missing, so an intent without an index is treated as
        // CONTENT_INDEX_CONTACT.
        contentIndex = bundle.getInt(EXTRA_CONTENT_INDEX)
        windowTitle = bundle.getString(EXTRA_CONTENT_TITLE)
        contentUrl = bundle.getString(EXTRA_CONTENT_URL)
    }

    override fun onBackPressed() {
        // Back steps through the page's own history first and closes the activity only when there
        // is no earlier page.
        if (binding.genericWebView.canGoBack()) {
            binding.genericWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            WRITE_EXTERNAL_REQUEST_CODE -> {
                // The current permission status is read again instead of inspecting grantResults.
                val locationPermissionStatus = this.writeExternalStoragePermissionStatus()
                if (locationPermissionStatus == PermissionStatus.PERMISSION_DENIED) {
                    // When no rationale should be shown, asking again would not bring up the
                    // system prompt, so the user is pointed to the app's settings page instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val rootLayout: View = binding.rootContainer
                        Snackbar.make(
                            rootLayout,
                            R.string.write_external_permission_snack,
                            Snackbar.LENGTH_INDEFINITE
                        ).setAction("Settings") {
                            // Opens this app's details screen in system settings, where the
                            // permission can be granted by hand.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                            .show()
                    } else {
                        // When a rationale is due, it is explained in a dialog that asks again
                        // when OK is pressed.
                        AlertDialog.Builder(this, R.style.SKResultAlert)
                            .setCancelable(false)
                            .setTitle(R.string.write_external_permission)
                            .setMessage(R.string.write_external_permission_rationale)
                            .setPositiveButton(R.string.location_ok) { _, _ ->
                                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_REQUEST_CODE)
                            }
                            .show()
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    // Any status other than denied is posted to the model; the observer then
                    // reloads the saved download URL.
                    model.checkWriteExternalPermission(this.writeExternalStoragePermissionStatus())
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    // Custom Web View Client
    private inner class GenericWebClient : WebViewClient() {

        /**
         * Loading the URL here and returning true keeps web navigation inside this WebView. Other
         * schemes, such as mailto and tel, are handed to an app that can open them.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // Kotlin's nullable equals returns false for a null scheme, so a URL with no scheme
            // takes the external-app branch.
            val scheme = request.url.scheme
            if (!scheme.equals("http", true) && !scheme.equals("https", true)) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                    Logger.info("No app can open ${request.url}")
                }
                return true
            }
            view.loadUrl(request.url.toString())
            return true
        }
    }

    // Custom Web Chrome Client
    private inner class GenericWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Each update shows the bar at the new value; for example, 40 shows it at 40, and 100
            // hides it once loading finishes.
            binding.webProgress.visibility = View.VISIBLE
            binding.webProgress.progress = newProgress
            if (newProgress == 100) {
                binding.webProgress.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // The callback is kept until getFile answers it; if another chooser opens first, the
            // newer callback replaces it.
            filePath = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            // Any openable file type is offered, whatever the page's accept attribute asks for.
            i.type = "*/*"
            i.addCategory(Intent.CATEGORY_OPENABLE)
            getFile.launch(i)
            // Returning true tells the WebView this activity will deliver the result through the
            // stored callback.
            return true
        }
    }
}
