/*
 * Holds the observable title and progress for a web content screen, starting with an empty title
 * and zero progress.
 */
package com.fenbenix.chevron.feature.misc

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper

class WebContentViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    val title: ObservableField<String> = ObservableField("")
    val progress: ObservableInt = ObservableInt(0)

    /**
     * Both names are mutable and have defaults; screenTitle reports screenName and screenId
     * reports sourceName.
     */
    var screenName: String = "webContent"
    var sourceName: String = "unspecified"

    override fun screenTitle() = screenName
    override fun screenId() = sourceName
}
