package com.fenbenix.chevron.feature.rewards

import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Linking a grocery rewards card and removing it again, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GroceryRewardsTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var o: AppObjects
    private lateinit var link: LinkRewardsViewModel

    @Before
    fun setUp() {
        o = AppObjects()
        runBlocking { o.signIn() }
        link = LinkRewardsViewModel(o.backend.rewardsApi, o.userHelper)
    }

    @Test
    fun `a linked card is listed, and removing it unlinks it and leaves the list empty`() {
        link.submitLink("4321098765")
        link.rewardsLinked.next()

        val list = RewardsListViewModel(o.backend.rewardsApi, o.userHelper)
        list.refreshRewardsList()
        awaitMain { list.rewards.isNotEmpty() }
        assertEquals(listOf("4321098765"), list.accounts.map { it.loyaltyId })

        list.removeRewardsAccount(list.accounts.single())
        list.emptyStateEvent.next()
        assertTrue(runBlocking { o.userHelper.getCurrentUserDecrypted()!!.rewardsList.isEmpty() })
    }

    @Test
    fun `a card number the backend refuses shows the inline error and links nothing`() {
        link.submitLink("1234567")
        awaitMain { link.isActive.get() && !link.isBusy.value }
        assertNotNull(link.titleFormatter.get())
        assertNull(link.rewardsLinked.value)
    }
}
