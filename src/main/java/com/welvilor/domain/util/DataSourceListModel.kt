/*
 * Holds one result page: its items, the total element count across pages, and whether more pages
 * follow.
 */
package com.welvilor.domain.util

class DataSourceListModel<T>(itemList: List<T>, totalOfElements: Long, hasNext: Boolean) {

    val itemList: List<T>
    val totalOfElements: Long
    val hasNext: Boolean

    init {
        this.itemList = itemList
        this.totalOfElements = totalOfElements
        this.hasNext = hasNext
    }
}
