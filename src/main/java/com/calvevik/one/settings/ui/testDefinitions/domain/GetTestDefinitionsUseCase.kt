/*
 * Supplies a fixed list of six test definitions as a single-value RxJava stream. buildList creates
 * a collapsed ExpandableUi for each definition, pairing a title string resource with its
 * description resource. invoke wraps that list in Single.just.
 */
package com.calvevik.one.settings.ui.testDefinitions.domain

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.settings.R
import com.calvevik.one.settings.ui.testDefinitions.domain.model.ExpandableUi

import io.reactivex.Single

internal class GetTestDefinitionsUseCase {

    /**
     * Creates new item objects on each call, so expanded flags changed on an earlier list do not
     * carry over.
     */
    private fun buildList(): List<RecyclerItem> {

        val list: MutableList<RecyclerItem> = mutableListOf()

        list.add(
            ExpandableUi(
                R.string.download_speed,
                R.string.test_definition_download_speed_copy
            )
        )

        list.add(
            ExpandableUi(
                R.string.upload_speed,
                R.string.test_definition_upload_speed_copy
            )
        )

        list.add(
            ExpandableUi(
                R.string.latency,
                R.string.test_definition_latency_copy
            )
        )

        list.add(
            ExpandableUi(
                R.string.packet_loss,
                R.string.test_definition_packet_loss_copy
            )
        )

        list.add(
            ExpandableUi(
                R.string.jitter,
                R.string.test_definition_jitter_copy
            )
        )

        list.add(
            ExpandableUi(
                R.string.web_get,
                R.string.test_definition_web_copy
            )
        )

        return list
    }

    /**
     * buildList runs when invoke is called, not on subscription, so every subscriber to this
     * Single receives the same list instance.
     */
    operator fun invoke() = Single.just(buildList())
}
