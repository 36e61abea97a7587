package app.inmobile

import kotlin.jvm.internal.Lambda

/**
 * Returns the subscriber id from the telephony manager of the [CellInfoProvider].
 */
class SubscriberIdProvider(@JvmField val source: CellInfoProvider) :
    Lambda<String?>(0),
    Function0<String?> {

    /**
     * Returns null when the telephony manager reports no subscriber id.
     */
    override fun invoke(): String? = CellInfoProvider.getTelephonyManager(source).subscriberId
}
