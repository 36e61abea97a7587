/*
 * Sends a view model error event to the activity's analytics helper.
 */
package com.fenbenix.chevron.feature.base

class ErrorToTrackObserver(
    private val activity: BaseChevronActivity<*>
) : (BaseChevronViewModel.ErrorToTrack) -> Unit {

    override fun invoke(data: BaseChevronViewModel.ErrorToTrack) {
        with(activity) {
            // The title and message are turned into strings with the activity as context, then
            // passed with the code.
            requireAnalyticsHelper().trackError(
                data.code,
                data.title.toString(activity),
                data.msg.toString(activity)
            )
        }
    }

}
