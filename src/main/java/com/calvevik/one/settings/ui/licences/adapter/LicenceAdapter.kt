/*
 * Binds Licence items into cards through ViewSingleLicenceBinding. ListAdapter computes the
 * changes between submitted lists with RecyclerItemDiffCallback, and each card reports taps
 * through ItemListener with its licence.
 */
package com.calvevik.one.settings.ui.licences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.util.adapter.RecyclerItemDiffCallback
import com.calvevik.one.licences.databinding.ViewSingleLicenceBinding
import com.calvevik.one.licences.model.domain.Licence

/**
 * One card per licence, showing the library's name and licence; a tap is passed to the listener.
 */
class LicenceAdapter(private val itemListener: ItemListener) :
    ListAdapter<RecyclerItem, LicenceAdapter.LicenceViewHolder>(RecyclerItemDiffCallback()) {

    interface ItemListener {
        fun onLicenceItemClickListener(licence: Licence)
    }

    /**
     * Holds the binding so that bind can reach the name, licence and card views without further
     * lookups.
     */
    class LicenceViewHolder(val binding: ViewSingleLicenceBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenceViewHolder =
        LicenceViewHolder(ViewSingleLicenceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LicenceViewHolder, position: Int) {
        /**
         * Items are held as RecyclerItem, so each bound item must be a Licence or this cast throws
         * ClassCastException.
         */
        val licence = getItem(position) as Licence
        holder.binding.libName.text = licence.name
        holder.binding.libLicence.text = licence.license
        /**
         * The click goes on the cvLicence card view, not the root, and is set again on each bind
         * so a reused holder reports its current licence.
         */
        holder.binding.cvLicence.setOnClickListener { itemListener.onLicenceItemClickListener(licence) }
    }
}
