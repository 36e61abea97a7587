package com.fenbenix.chevron.feature.home.account.help.contact

/**
 * Retry of a failed contact form: sends the same form again with the same reply details.
 */
class SubmitFailureHandler(
    private val model: ContactViewModel,
    private val phone: String?,
    private val email: String?,
) : () -> Unit {
    override fun invoke() = model.submit(phone, email)
}
