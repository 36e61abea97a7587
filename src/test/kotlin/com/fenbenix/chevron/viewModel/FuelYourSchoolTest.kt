package com.fenbenix.chevron.viewModel

import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolChangeViewModel
import com.fenbenix.chevron.viewModel.home.account.FuelYourSchoolViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Fuel Your School (the older FuelYourSchoolViewModel over SchoolsApi), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FuelYourSchoolTest {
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
    fun `a signed-in user finds the schools, links the chosen one and finds it linked the next time`() {
        runBlocking { objects.signIn() }
        val model = FuelYourSchoolViewModel(objects.userHelper, objects.backend.schoolsApi)
        model.getSchools()
        awaitMain { !model.inProgress.get() && model.schools.isNotEmpty() }
        assertEquals(listOf("Crow Canyon Elementary", "Amador Valley High", "Walnut Creek Middle"), model.schools.map { it.school.title })
        assertTrue(model.subtitle.get()!!.isNotEmpty())
        assertEquals(null, model.linkedSchool.get())

        model.schools[1].onSelect()
        model.onContinue()
        awaitMain { model.schoolLinked.value != null }
        assertEquals("sch-2", model.schoolLinked.value!!.getContent()!!.id)

        val again = FuelYourSchoolViewModel(objects.userHelper, objects.backend.schoolsApi)
        again.getSchools()
        awaitMain { again.linkedSchool.get() != null }
        assertEquals("Amador Valley High", again.linkedSchool.get()!!.title)
    }

    @Test
    fun `unlinking in the change dialog removes the school from the account`() {
        runBlocking { objects.signIn(); objects.backend.schoolsApi.linkSchool("sch-1") }
        val model = FuelYourSchoolViewModel(objects.userHelper, objects.backend.schoolsApi)
        model.getSchools()
        awaitMain { model.linkedSchool.get() != null }

        val change = FuelYourSchoolChangeViewModel(objects.userHelper)
        change.init(model.schools.map { it.school }, model.linkedSchool.get()!!)
        change.unlinkSchool()
        awaitMain { change.schoolChanged.value != null }
        model.updateLinkedSchool(change.schoolChanged.value!!.getContent()!!.school)
        awaitMain { model.linkedSchoolUpdated.value != null }
        assertEquals(null, model.linkedSchoolUpdated.value!!.getContent()!!.school)
        assertEquals(null, runBlocking { objects.backend.schoolsApi.getSchools() }.currentUser?.school)
    }

    @Test
    fun `a signed-out user gets only the offer`() {
        val model = FuelYourSchoolViewModel(objects.userHelper, objects.backend.schoolsApi)
        model.getSchools()
        awaitMain { !model.inProgress.get() && model.subtitle.get()!!.isNotEmpty() }
        assertTrue(model.schools.isEmpty())
    }
}
