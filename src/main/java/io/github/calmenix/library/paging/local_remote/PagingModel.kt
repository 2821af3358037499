package io.github.calmenix.library.paging.local_remote

/** An item paged from the server into the local database; indexInResponse keeps the server's order. */
open class PagingModel {
    var indexInResponse: Int = 0
}
