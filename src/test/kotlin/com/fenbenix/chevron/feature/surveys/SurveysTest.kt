package com.fenbenix.chevron.feature.surveys

import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Answering the member's surveys on the backend stand-in, as the surveys screen does. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var model: SurveysViewModel
    private val ids get() = SurveysHolder.surveys.value.map { it.id }

    @Before
    fun setUp() {
        val o = AppObjects()
        runBlocking {
            o.signIn()
            o.backend.rewardsApi.getUserRewardData()
        }
        model = SurveysViewModel(o.backend.rewardsApi, o.userHelper)
    }

    @Test
    fun `an answered survey leaves the list`() {
        val miles = SurveysHolder.surveys.value.first { it.id == "sv-1" }
        model.submit(miles, "120")
        awaitMain { "sv-1" !in ids && !model.submitState.value.inProgress }
        assertEquals(miles, model.selectedSurvey.value)
        assertEquals(listOf("sv-2", "sv-3"), ids)
    }

    @Test
    fun `an answer the backend refuses is shown and the survey stays`() {
        // sv-2 takes answers from 5 to 40
        model.submit(SurveysHolder.surveys.value.first { it.id == "sv-2" }, "90")
        assertEquals(5040, model.errorDialogData.next().error.code)
        awaitMain { !model.submitState.value.inProgress }
        assertTrue("sv-2" in ids)
    }
}
