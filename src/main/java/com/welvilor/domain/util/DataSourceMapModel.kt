/*
 * Map-shaped result page: entries keyed by K, the total element count, and whether more pages
 * follow.
 */
package com.welvilor.domain.util

class DataSourceMapModel<K, V>(itemMap: Map<K, V>, totalOfElements: Long, hasNext: Boolean) {

    val itemMap: Map<K, V>
    val totalOfElements: Long
    val hasNext: Boolean

    init {
        this.itemMap = itemMap
        this.totalOfElements = totalOfElements
        this.hasNext = hasNext
    }
}
