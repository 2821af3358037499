/*
 * Tests BoundaryCallback, and PagingRepository.refresh on top of it, by calling its boundary hooks
 * by hand. Pages records each page requested and holds the reply until the test calls succeed or
 * fail, so the test decides when every load finishes. Delivered items reach the plain stored list
 * through the handleResponse function. LiveData values are read only after idling the Robolectric
 * main looper. The tests check which pages are asked for, that a failed page is asked for again on
 * retry, and that a refresh starts over from page 1.
 */
package io.github.calmenix.library.paging

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.paging.local_remote.BoundaryCallback
import io.github.calmenix.library.paging.local_remote.PagingRepository
import io.github.calmenix.library.paging.util.Listing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoundaryCallbackTest {

    /** A server of pages: each request waits until the test answers it. */
    private class Pages(handleResponse: (List<String>) -> Unit) : BoundaryCallback<String>(handleResponse, { it.run() }) {
        val requests = mutableListOf<Int>()
        // Only the latest request's reply is kept; succeed and fail answer that one and throw if
        // nothing has been requested yet.
        private var answer: ((List<String>?, Boolean) -> Unit)? = null

        override fun loadInitial(page: Int, success: (List<String>) -> Unit, failed: (String) -> Unit) = request(page, success, failed)

        override fun loadAfter(page: Int, success: (List<String>) -> Unit, failed: (String) -> Unit) = request(page, success, failed)

        private fun request(page: Int, success: (List<String>) -> Unit, failed: (String) -> Unit) {
            requests += page
            answer = { items, next ->
                if (items == null) failed("offline") else {
                    // hasNext is set from the reply before the items are handed over.
                    hasNext = next
                    success(items)
                }
            }
        }

        fun succeed(vararg items: String, hasNext: Boolean = true) = answer!!.invoke(items.toList(), hasNext)

        // Fails the pending request with "offline"; the true passed for next is not read on that
        // path.
        fun fail() = answer!!.invoke(null, true)
    }

    private val stored = mutableListOf<String>()
    private val pages = Pages { stored += it }

    /**
     * Runs queued main-thread work first, so a value posted from a callback is visible here.
     */
    private fun <T> LiveData<T>.now(): T? {
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun loadsFirstPageThenNextPagesOnlyWhileServerHasMore() {
        pages.onZeroItemsLoaded()
        assertEquals(NetworkState.LOADING, pages.networkState.now())
        pages.succeed("a", "b")
        assertEquals(listOf("a", "b"), stored)
        assertEquals(NetworkState.LOADED, pages.networkState.now())

        pages.onItemAtEndLoaded("b")
        pages.onItemAtEndLoaded("b") // already requested: no second request for the same page
        // hasNext false on page 2 means the end hook on "c" starts no third request, as the
        // request list later shows.
        pages.succeed("c", hasNext = false)
        pages.onItemAtEndLoaded("c")

        assertEquals(listOf(1, 2), pages.requests)
        assertEquals(listOf("a", "b", "c"), stored)
    }

    @Test
    fun retriesFailedPageAfterAFailure() {
        pages.onZeroItemsLoaded()
        pages.fail()
        assertEquals(NetworkState.error("offline"), pages.networkState.now())

        // Retrying issues a new page-1 request, which the next succeed answers.
        pages.helper.retryAllFailed()
        pages.succeed("a")
        pages.onItemAtEndLoaded("a")
        pages.fail()
        pages.helper.retryAllFailed()
        pages.succeed("b")

        // Each page is requested twice, once failing and once after retry; only the successful
        // replies reach stored.
        assertEquals(listOf(1, 1, 2, 2), pages.requests)
        assertEquals(listOf("a", "b"), stored)
        assertEquals(NetworkState.LOADED, pages.networkState.now())
    }

    @Test
    fun repositoryRefreshReloadsFirstPageAndReportsItsOutcome() {
        // Only the refresh path is exercised here: getItems throws if reached, and inserts are
        // dropped because stored is filled by the callback's own handler.
        val repository = object : PagingRepository<String>() {
            override fun getItems(pageSize: Int): Listing<String> = throw UnsupportedOperationException()
            override fun getFirstPageItemsFromApi() = pages.refresh()
            override fun insertResultIntoDb(items: List<String>?) {}
        }
        pages.onZeroItemsLoaded()
        pages.succeed("a")
        pages.onItemAtEndLoaded("a")
        pages.succeed("b")

        // The returned LiveData is expected to read LOADING until the reply arrives, then the
        // error or LOADED.
        val refresh = repository.refresh()
        assertEquals(NetworkState.LOADING, refresh.now())
        pages.fail()
        assertEquals(NetworkState.error("offline"), refresh.now())

        val second = repository.refresh()
        pages.succeed("new")
        assertEquals(NetworkState.LOADED, second.now())
        // Pages 1 and 2 come from the first load, followed by page 1 once for each refresh,
        // whether it failed or not.
        assertEquals(listOf(1, 2, 1, 1), pages.requests)

        pages.onItemAtEndLoaded("new") // after a refresh the next page is page 2 again
        assertEquals(2, pages.requests.last())
    }
}
