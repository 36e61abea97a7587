package com.fenbenix.chevron.viewModel

import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.viewModel.home.account.help.FAQActivityViewModel
import com.fenbenix.chevron.viewModel.home.account.help.FaqTopicActivityViewModel
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older FAQ: topics read from the backend stand-in (FaqTopic), a topic's questions (FAQ). */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()

    @Test
    fun `the topics come from the backend and a chosen topic lists its questions`() {
        val topics = FaqTopicActivityViewModel(objects.userHelper, objects.backend.faqApi)
        topics.getFAQ()
        awaitMain { topics.categories.isNotEmpty() }
        assertEquals(listOf("Paying", "Rewards"), topics.categories.map { it.category.title })

        topics.categories[0].onItemClick()
        awaitMain { topics.faqCategorySelected.value != null }
        val chosen = topics.faqCategorySelected.value!!.getContent()!!
        val questions = FAQActivityViewModel(objects.userHelper)
        questions.setFaqItems(chosen.items)
        assertEquals(2, questions.faqAdapter.itemCount)
    }
}
