package com.calvevik.one.results.model

/**
 * A row of a results list: a day's header or one result.
 */
interface IListItem
