/*
 * Backs a school-linking screen: logged-in users get a server list of schools, pick one and link
 * or unlink it through SchoolsApi, while guests only see an offer subtitle. getSchools fills the
 * observable list, the linked school and the subtitle. Item view models call back into select, and
 * onContinue or updateLinkedSchool then send the request. Results go out as one-shot events.
 * inProgress is set before each request and cleared on success, and exceptions go to
 * handleNetworkError with a lambda that repeats the same call.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.SchoolsApi
import com.fenbenix.chevron.model.School
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.update
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.LocationHelper

class FuelYourSchoolViewModel(
    localUserHelper: LocalUserHelper,
    private val schoolsApi: SchoolsApi
) : BaseChevronViewModel(localUserHelper) {

    val loggedIn = ObservableBoolean(false)
    val subtitle = ObservableField<String>("")

    /**
     * Carries the current school list to whoever opens the change-school flow, built from the
     * items in schools.
     */
    private val changeSchoolRequestedMutable = MutableLiveData<Event<List<School>>>()
    val changeSchoolRequested: LiveData<Event<List<School>>>
        get() = changeSchoolRequestedMutable

    private val linkedSchoolUpdatedMutable = MutableLiveData<Event<SchoolContent>>()
    val linkedSchoolUpdated: LiveData<Event<SchoolContent>>
        get() = linkedSchoolUpdatedMutable

    private val schoolLinkedMutable = MutableLiveData<Event<School>>()
    val schoolLinked: LiveData<Event<School>>
        get() = schoolLinkedMutable

    val selectedSchool = ObservableField<School>()
    val linkedSchool = ObservableField<School>()
    val schools = ObservableArrayList<FuelYourSchoolItemViewModel>()

    private fun linkSchool(school: School) {
        inProgress.set(true)
        startBgJob {
            try {
                if (schoolsApi.linkSchool(school.id)) {
                    analyticsHelper.setFuelYourSchool(true, school.title)
                    // linkedSchool is read before it is overwritten below, so a first link posts
                    // schoolLinked while switching from school A to school B posts
                    // linkedSchoolUpdated.
                    if (linkedSchool.get() == null) {
                        postEvent(schoolLinkedMutable, school)
                    } else {
                        postEvent(linkedSchoolUpdatedMutable, SchoolContent(school))
                    }
                    linkedSchool.set(school)
                    inProgress.set(false)
                } else {
                    handleNetworkError()
                }
            } catch (e: FenbenixException) {
                handleNetworkError(e) {
                    linkSchool(school)
                }
            }
        }
    }

    private fun select(school: School) {
        selectedSchool.set(school)
        // Only the other items are cleared; the picked item's own flag is left as that item set
        // it. Picking B from A, B, C clears A and C.
        schools.forEach {
            if (it.school.id != school.id) {
                it.selected.set(false)
            }
        }
    }

    fun changeSchool() {
        postEvent(changeSchoolRequestedMutable, schools.map { it.school })
    }

    fun onContinue() {
        selectedSchool.get()?.let { linkSchool(it) }
    }

    /**
     * A null argument means unlink. A non-null one is handed to linkSchool, which sets inProgress
     * again itself.
     */
    fun updateLinkedSchool(selectedSchool: School?) {
        inProgress.set(true)
        if (selectedSchool != null) {
            linkSchool(selectedSchool)
        } else {
            startBgJob {
                try {
                    if (schoolsApi.unlinkSchool()) {
                        analyticsHelper.setFuelYourSchool(false)
                        linkedSchool.set(null)
                        // An empty SchoolContent tells observers that no school is linked any
                        // more.
                        postEvent(linkedSchoolUpdatedMutable, SchoolContent())
                        inProgress.set(false)
                    } else {
                        handleNetworkError()
                    }
                } catch (e: FenbenixException) {
                    handleNetworkError(e) {
                        // The retry passes null so the repeated call unlinks again.
                        updateLinkedSchool(null)
                    }
                }
            }
        }
    }

    /**
     * The JVM getter of the schools property would also be getSchools(), so this method is renamed
     * to avoid the clash.
     */
    @JvmName("requestSchools")
    fun getSchools() {
        // Login state is read fresh on every call and picks which request is made.
        loggedIn.set(localUserHelper.isLoggedIn)
        inProgress.set(true)
        if (loggedIn.get()) {
            startBgJob {
                try {
                    with(schoolsApi.getSchools(LocationHelper.lastLocationOrNull())) {
                        // A null list, null items or null entries give an empty or shorter list.
                        // Each entry keeps only the id and title, and its callback routes to
                        // select.
                        this@FuelYourSchoolViewModel.schools.update(this.schools?.items?.filterNotNull()
                            ?.map { s ->
                                FuelYourSchoolItemViewModel(
                                    School(
                                        s.fragments.school.id,
                                        s.fragments.school.title
                                    )
                                ) { select(it) }
                            } ?: emptyList())
                        // With no school on the current user, linkedSchool becomes null, so a
                        // later link posts schoolLinked.
                        linkedSchool.set(this.currentUser?.school?.fragments?.school?.let {
                            School(it.id, it.title)
                        })

                        subtitle.set(this.fuelYourSchoolOffer?.offer ?: "")
                    }
                    inProgress.set(false)
                } catch (e: FenbenixException) {
                    handleNetworkError(e) {
                        getSchools()
                    }
                }
            }
        } else {
            // Guests only get the offer text. Exceptions are swallowed, and finally clears
            // inProgress either way.
            startBgJob {
                try {
                    subtitle.set(schoolsApi.getSchoolOffer(LocationHelper.lastLocationOrNull()))
                } catch (e: FenbenixException) {
                    // ignore
                } finally {
                    inProgress.set(false)
                }
            }
        }
    }
}
