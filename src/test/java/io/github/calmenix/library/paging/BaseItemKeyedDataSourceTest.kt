/*
 * Drives a BaseItemKeyedDataSource subclass through a real PagedList whose fetch and notify
 * executors run each task on the calling thread. The Robolectric main looper is then idled so
 * queued main-thread work runs before networkState or totalItems is read. Server records every
 * page number it is asked for. It answers with two items per page and reports a total of 6 on the
 * first load, or fails while offline. One test scrolls past the last page; the other makes pages 1
 * and 2 fail once each and retries them.
 */
package io.github.calmenix.library.paging

import android.app.Application
import android.os.Looper
import androidx.paging.PagedList
import io.github.calmenix.library.constant.NetworkState
import io.github.calmenix.library.paging.remote.BaseItemKeyedDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseItemKeyedDataSourceTest {

    /**
     * Runs each task at once on the caller, so paging work needs no other thread.
     */
    private val direct = Executor { it.run() }

    /** A server with three pages of two items; it fails while offline. */
    private class Server : BaseItemKeyedDataSource<String, String>({ it.run() }) {
        // Page numbers in call order, failed calls included, which lets the retry test count
        // repeats.
        val requested = mutableListOf<Int>()
        var offline = false

        override fun getKey(item: String) = item

        override fun loadInitial(success: (List<String>, Int) -> Unit, failed: (String) -> Unit) =
                respond(failed) { success(it, 6) }

        override fun loadAfter(success: (List<String>) -> Unit, failed: (String) -> Unit) = respond(failed, success)

        private fun respond(failed: (String) -> Unit, success: (List<String>) -> Unit) {
            requested += pageNumber
            // While offline the page is still recorded, but neither hasNext nor any data is set.
            if (offline) return failed("offline")
            // pageNumber < 3 keeps hasNext true after pages 1 and 2 and false after page 3, so the
            // fourth scroll in the first test asks for nothing more.
            hasNext = pageNumber < 3
            success(listOf("${pageNumber}a", "${pageNumber}b"))
        }
    }

    private val server = Server()

    /**
     * A page size of 2, an initial hint of 2 and a prefetch distance of 1 match the server's two
     * items per page. With placeholders off, size counts only loaded items.
     */
    private fun pagedList(): PagedList<String> =
            PagedList.Builder(server, PagedList.Config.Builder().setPageSize(2).setInitialLoadSizeHint(2)
                    .setPrefetchDistance(1).setEnablePlaceholders(false).build())
                    .setFetchExecutor(direct)
                    .setNotifyExecutor(direct)
                    .build()

    /**
     * Touches the last loaded item so the list asks for the next page, then runs whatever was
     * queued on the main thread.
     */
    private fun PagedList<String>.scrollToEnd() {
        loadAround(size - 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadsFirstPageThenNextPagesOnlyWhileServerHasMore() {
        val list = pagedList()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1a", "1b"), list.toList())
        assertEquals(6L, server.totalItems.value)

        // Four scrolls against three pages: the expected request list shows that the fourth scroll
        // starts no request.
        repeat(4) { list.scrollToEnd() }

        assertEquals(listOf(1, 2, 3), server.requested)
        assertEquals(listOf("1a", "1b", "2a", "2b", "3a", "3b"), list.toList())
        assertEquals(NetworkState.LOADED, server.networkState.value)
    }

    @Test
    fun retriesFailedPageAfterAFailure() {
        server.offline = true
        val list = pagedList()
        shadowOf(Looper.getMainLooper()).idle()
        // A failed first load is expected to leave networkState holding the message passed to
        // failed.
        assertEquals(NetworkState.error("offline"), server.networkState.value)

        server.offline = false
        server.retry()
        shadowOf(Looper.getMainLooper()).idle()
        server.offline = true
        list.scrollToEnd()
        server.offline = false
        server.retry()
        shadowOf(Looper.getMainLooper()).idle()

        // Pages 1 and 2 are each asked for twice: once failing offline and once on retry.
        assertEquals(listOf(1, 1, 2, 2), server.requested)
        assertEquals(listOf("1a", "1b", "2a", "2b"), list.toList())
    }
}
