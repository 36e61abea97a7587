package app.inmobile

import android.location.Location
import android.location.LocationManager

class LastLocationProvider(
    private val manager: LocationManager
) : (String) -> Location? {
    override fun invoke(name: String): Location? {
        // Returns null when the named provider has no cached fix.
        return manager.getLastKnownLocation(name)
    }
}
