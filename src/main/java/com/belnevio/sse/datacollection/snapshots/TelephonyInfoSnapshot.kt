/*
 * Captures the operator's country and network codes, the country ISO, the phone type, the SIM
 * state and the network operator name as at most one TelephonyInfoModel in a ModelListWrapper. GSM
 * phones with a ready SIM take the codes from the SIM operator, and CDMA phones take them from
 * system properties read by reflection. The private helpers turn integer constants into labels. An
 * exception is passed to bio() and gives either a model with null codes or an empty list,
 * depending on where it is thrown.
 */
package com.belnevio.sse.datacollection.snapshots

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.TelephonyInfoModel
import com.belnevio.sse.ext.bio

internal object TelephonyInfoSnapshot : ISnapshot {
    @SuppressLint("PrivateApi", "MissingPermission")
    override fun capture(): ModelListWrapper<TelephonyInfoModel> {
        val context = MMECore.getInstance().appContext
        var model: TelephonyInfoModel? = null

        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager;
            if (telephonyManager != null) {
                var mccString: String? = null;
                var mncString: String? = null;
                var iso: String? = null;

                // Codes are split only for a GSM phone whose SIM is ready. Other SIM states, and
                // SIP or unknown phone types, leave mcc, mnc and iso null.
                if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_GSM && telephonyManager.simState  == TelephonyManager.SIM_STATE_READY) {
                    val sim = telephonyManager.simOperator;
                    // The first three characters become the country code and the rest the network
                    // code, so "310260" gives 310 and 260. A value of three or fewer characters is
                    // skipped, which keeps substring(3) from yielding an empty or failing network
                    // code.
                    if (sim != null && sim.length > 3) {
                        mccString = sim.substring(0, 3);
                        iso = telephonyManager.simCountryIso;
                        mncString = sim.substring(3)
                    };
                } else if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    // CDMA operator data is read from hidden system properties via reflection
                    try {
                        // SystemProperties is looked up by name and its static get(String) is
                        // fetched by reflection. For a static method, the receiver passed to
                        // invoke is ignored.
                        val systClass  = Class.forName("android.os.SystemProperties");
                        val param = arrayOf<Class<*>>(String::class.java)
                        val get  = systClass.getMethod("get", *param);
                        val network = get.invoke(systClass, "ro.cdma.home.operator.numeric") as? String;
                        // The country ISO is assigned even when the numeric operator is missing or
                        // too short to split.
                        iso = get.invoke(systClass, "gsm.operator.iso-country") as? String;
                        if (network != null && network.length > 3) {
                            mccString = network.substring(0, 3);
                            mncString = network.substring(3);
                        };
                    } catch (ignore: Exception) {
                        // A reflection failure drops only the CDMA codes. The model is still built
                        // below, with those codes left null.
                        ignore.bio();
                    };
                };

                // This is a qualified reference to the enclosing object, used to reach its private
                // label helpers.
                val TestClass = this@TelephonyInfoSnapshot;
                val phoneType = telephonyManager.phoneType;
                val phone = TestClass.getPhoneType(phoneType);
                // The phone type and SIM state are read again here, so they are labelled even when
                // no codes were split.
                val simState = telephonyManager.simState;
                val sim = TestClass.getSimState(simState);
                val networkName = telephonyManager.networkOperatorName;

                model = TelephonyInfoModel(
                    mobileCountryCode = mccString,
                    simCountryIso = iso,
                    mobileNetworkCode = mncString,
                    currentPhoneType = phone,
                    simState = sim,
                    networkOperatorName = networkName,
                );
            }
        } catch (ignore: Exception) {
            // An exception thrown before model is assigned, for example from getSystemService,
            // leaves model null.
            ignore.bio();
        }

        // A null model becomes an empty list rather than a list holding null.
        return ModelListWrapper(model?.let { listOf(it) } ?: emptyList())
    }

    override fun getSnapshotType(): Snapshots {
        return Snapshots.TELEPHONY_INFO
    }

    /**
     * Any phone type other than CDMA, GSM or SIP, including PHONE_TYPE_NONE, maps to "Unknown".
     */
    private fun getPhoneType(phoneValue: Int):String {
        return when (phoneValue) {
            TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
            TelephonyManager.PHONE_TYPE_GSM -> "GSM"
            TelephonyManager.PHONE_TYPE_SIP -> "SIP"
            else -> "Unknown"
        }
    }
    /**
     * Only five SIM states get names, and any other state value maps to "Unknown".
     */
    private fun getSimState(simValue: Int):String {
        return when (simValue) {
            TelephonyManager.SIM_STATE_ABSENT -> "Absent"
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "Network Locked"
            TelephonyManager.SIM_STATE_READY -> "Ready"
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> "Puk Required"
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> "Pin Required"
            else ->  "Unknown"
        }
    }
}
