package com.calvevik.one.results.model.impl

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.calvevik.one.results.model.IListItem

/**
 * The day under which the results that follow it ran.
 */
data class HeaderItem(val date: String) : IListItem, StickyHeader
