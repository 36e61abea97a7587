/*
 * Backs a dialog for choosing a school from a list, starting with the linked school selected. init
 * builds one item view model per school, and each item calls select when tapped. select keeps
 * selectedSchool and every item's selected flag in step. Saving posts the chosen school as a
 * one-shot event, while unlinking posts an empty SchoolContent instead.
 */
package com.fenbenix.chevron.viewModel.home.account

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.model.School
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronDialogViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.update

class FuelYourSchoolChangeViewModel(
    localUserHelper: LocalUserHelper
) : BaseChevronDialogViewModel(localUserHelper) {
    private val schoolChangedMutable = MutableLiveData<Event<SchoolContent>>()
    val schoolChanged: LiveData<Event<SchoolContent>> get() = schoolChangedMutable

    lateinit var linkedSchool: School
    val selectedSchool = ObservableField<School>()
    val schools = ObservableArrayList<FuelYourSchoolItemViewModel>()

    fun init(schools: List<School>, linkedSchool: School) {
        this.schools.update(schools.map {
            FuelYourSchoolItemViewModel(it) { selectedSchool -> select(selectedSchool) }
        })
        this.linkedSchool = linkedSchool
        select(linkedSchool)
    }

    fun onSaveChange() {
        selectedSchool.get()?.let {
            schoolChangedMutable.postEvent(SchoolContent(it))
        }
    }

    fun unlinkSchool() {
        schoolChangedMutable.postEvent(SchoolContent())
    }

    private fun select(school: School) {
        selectedSchool.set(school)
        // Matching is by id rather than by equality, so a linkedSchool instance that is not from
        // the list still marks its matching item.
        schools.forEach { it.selected.set(it.school.id == school.id) }
    }
}
