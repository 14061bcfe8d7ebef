/*
 * Shows every stored result in a list, with a sticky day header above each day's results, and
 * opens a result's details on tap. initialiseViews sets up the toolbar and makes ResultAdapter
 * both the list's adapter and the StickyLayoutManager's header source. It then loads the results
 * in a coroutine and swaps them in. Taps come back through onResultItemSelected, which passes on
 * the panel id read in handleExtras.
 */
package com.calvevik.one.results.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.results.R
import com.calvevik.one.results.databinding.ActivityResultsBinding
import com.calvevik.one.results.model.impl.ResultItem
import com.calvevik.one.results.model.toListItems
import com.calvevik.one.results.presentation.adapter.ResultAdapter
import kotlinx.coroutines.launch

/**
 * The stored results, newest first under a header per day. A result opens its details.
 */
class ResultsActivity : BaseActivity(), ResultAdapter.Listener {

    /**
     * Created on first access with no locking, so it must only be read from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityResultsBinding.inflate(layoutInflater) }

    private val adapter by lazy { ResultAdapter(this) }

    /**
     * Stays -1 when the launching extras lack the panel entry. Either way it is passed on to the
     * details screen unchanged.
     */
    private var panelId = -1

    override fun activityViewBinding(): ViewBinding = binding

    override fun handleExtras(bundle: Bundle) {
        panelId = bundle.getInt("results::panel::id", -1)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        setSupportActionBar(binding.tbToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.tbToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.tbToolbar.setNavigationOnClickListener { finish() }
        binding.tbToolbar.correctFont("fonts/Roboto-Medium.ttf")
        binding.toolbarTitle.text = getString(R.string.results_title)

        adapter.setListener(this)
        // The adapter is also the header source: the layout manager reads its getAdapterData list
        // to find the HeaderItem rows to pin, so it must be the same adapter set below.
        binding.rvResults.layoutManager = StickyLayoutManager(this, adapter)
        binding.rvResults.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvResults.adapter = adapter

        launch {
            // A null from the repository becomes an empty list. Any non-empty input yields at
            // least one header, so items is empty only when nothing is stored.
            val items = ResultRepository((application as BaseApplication).database).loadAllResults().orEmpty().toListItems()
            adapter.setData(items)
            // setData does not notify, so this full refresh is what makes the list redraw.
            adapter.notifyDataSetChanged()
            binding.tvNoData.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResultItemSelected(item: ResultItem) {
        startActivity(
            Intent(this, ResultDetailsActivity::class.java)
                .putExtra(ResultDetailsActivity.EXTRA_PANEL_ID, panelId)
                .putExtra(ResultDetailsActivity.EXTRA_RESULT_ID, item.id)
                .putExtra(ResultDetailsActivity.EXTRA_ICON, item.icon)
        )
    }

    private companion object {
        const val SCREEN_NAME = "screen-results"
    }
}
