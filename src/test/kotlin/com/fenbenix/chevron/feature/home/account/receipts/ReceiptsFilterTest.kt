package com.fenbenix.chevron.feature.home.account.receipts

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.SelectorItem
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.utils.binding.StringFormatter
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The periods the receipts list offers to filter by, and the title each one gives the list. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsFilterTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private fun receiptsOfUserCreated(monthsAgo: Int): ReceiptsViewModel {
        val o = AppObjects()
        val created = Calendar.getInstance().apply { add(Calendar.MONTH, -monthsAgo) }.time
        runBlocking { o.userHelper.boxWrapper.encryptAndSaveCurrentUser(User(current = true, createdAt = created)) }
        return ReceiptsViewModel(o.userHelper, o.backend.pumpApi)
    }

    private fun periods(model: ReceiptsViewModel): List<SelectorItem> {
        model.openFilter()
        awaitMain { model.filterOptions.value != null }
        return model.filterOptions.value!!.getContentIfNotHandled()!!
    }

    private fun monthName(monthsAgo: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -monthsAgo) }
        .getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)

    @Test
    fun `no filter, this month and the two whole months before it, each from its first to its last instant`() {
        val options = periods(receiptsOfUserCreated(monthsAgo = 5))
        assertEquals(listOf("No filter", "This Month", monthName(1), monthName(2)), options.map { it.title })

        val thisMonth = options[1].item as FilterItem
        val last = options[2].item as FilterItem
        val before = options[3].item as FilterItem
        assertEquals(thisMonth.from - 1, last.to)
        assertEquals(last.from - 1, before.to)
        val start = Calendar.getInstance().apply { timeInMillis = last.from }
        assertEquals(1, start.get(Calendar.DAY_OF_MONTH))
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY))
        assertEquals(FilterItem(), options[0].item)
    }

    @Test
    fun `no month before the account was created is offered`() {
        assertEquals(2, periods(receiptsOfUserCreated(monthsAgo = 0)).size)
        assertEquals(3, periods(receiptsOfUserCreated(monthsAgo = 1)).size)
    }

    @Test
    fun `a chosen period titles the list`() {
        val model = receiptsOfUserCreated(monthsAgo = 5)
        val options = periods(model)

        model.updateFilter(options[1].item as FilterItem)
        awaitMain { model.titleFlow.value.resId == R.string.receipts_filter_valid_monthly }

        model.updateFilter(options[2].item as FilterItem)
        awaitMain { model.titleFlow.value.resId == R.string.receipts_filter_valid_previous }
        assertEquals(monthName(1), model.titleFlow.value.values.single().substringBefore(" "))

        model.clearFilter()
        awaitMain { model.titleFlow.value == StringFormatter("") }
    }
}
