package app.inmobile

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrefsFactory : (Scope, ParametersHolder) -> EventOwner {

    override fun invoke(scope: Scope, params: ParametersHolder): EventOwner {
        val context = scope.get<Context>()
        val cryptoService = scope.get<CryptoService>()

        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        val eventPrefs = context.getSharedPreferences("1b765411-49d1-413b-b667-2950763a671a", 0)
        val values = PrefsName.values()
        val list = ArrayList<SharedPreferences>(values.size)

        // One preferences file per PrefsName constant, in declaration order, so the list index
        // equals that constant's ordinal.
        for (value in values) {
            list.add(context.getSharedPreferences(value.fileName, 0))
        }

        return EventOwner(
            cryptoService,
            eventPrefs, list
        )
    }
}
