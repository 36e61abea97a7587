/*
 * Keeps downloaded ML models and their versions in EventOwner storage, and builds a scoring log
 * for each ML event type. Each model record is stored under a key built from its model id. One
 * JSON map from model id to ModelVersion is stored under "modelVersion": getModels reads it, and
 * saveModels rewrites it after applying the incoming models. Download and update payloads are both
 * deserialized into Models and passed through saveModels.
 */
package app.inmobile

import com.belnevio.InMobileFailedException
import com.belnevio.MLScoring
import com.belnevio.MLScoringLog
import com.belnevio.MLScoringResults
import com.belnevio.MMEConstants
import com.belnevio.MMEUtilities
import com.belnevio.sse.models.MLModel
import com.belnevio.sse.models.ModelVersion
import com.belnevio.sse.models.Models

internal class ModelCache(
    private val serializer: JsonSerializer,
    private val storage: EventOwner
) {

    internal fun getModelScores(mlEventType: MMEConstants.MLEventType): MLScoringLog {
        // Any exception raised while building the log, including one from date formatting, is
        // rethrown as InMobileFailedException, so callers see a single failure type.
        val scoringLog = try {
            val date = MMEUtilities.getFormattedDateTime(System.currentTimeMillis())
            val regulatoryJson = getRegulatorySignature(mlEventType)
            MLScoringLog(
                "type",
                MLScoring(
                    listOf(
                        MLScoringResults(date, "prediction_value", 50, 1, "1.0", regulatoryJson, null),
                        MLScoringResults(date, "prediction_value", 125, 2, "model_version", regulatoryJson, "Failed to get model"),
                        MLScoringResults(date, "prediction_value", 150, 3, "model_version", regulatoryJson, "Unable to execute model, out of memory.")
                    )
                )
            )
        } catch (e: Exception) {
            throw InMobileFailedException("Local model signature file(s) are corrupt")
        }
        return scoringLog
    }

    /**
     * Reads the stored model versions, keyed by model id.
     */
    internal fun getModels(): Map<Int, ModelVersion> = storage.get("modelVersion")?.let {
        // The stored string is deserialized with the ModelVersionMapToken type, and an absent
        // value yields an empty map instead of null.
        serializer.deserialize<Map<Int, ModelVersion>>(it, ModelVersionMapToken().type)
    } ?: emptyMap()

    /**
     * Maps each event type to the camel-case name that is placed in every scoring result.
     */
    private fun getRegulatorySignature(model: MMEConstants.MLEventType) = when (model) {
        MMEConstants.MLEventType.ACCOUNT_CREATE -> "accountCreate"
        MMEConstants.MLEventType.ACCOUNT_UPDATE -> "accountUpdate"
        MMEConstants.MLEventType.CHARGEBACK -> "chargeback"
        MMEConstants.MLEventType.GIFT_CARD_BALANCE -> "giftCardBalance"
        MMEConstants.MLEventType.LISTING_CREATE -> "listingCreate"
        MMEConstants.MLEventType.LISTING_UPDATE -> "listingUpdate"
        MMEConstants.MLEventType.LOGIN -> "login"
        MMEConstants.MLEventType.LOGOUT -> "logout"
        MMEConstants.MLEventType.PASSWORD_FORGOT -> "passwordForgot"
        MMEConstants.MLEventType.PASSWORD_UPDATE -> "passwordUpdate"
        MMEConstants.MLEventType.PAYMENT -> "payment"
        MMEConstants.MLEventType.TRANSFER -> "transfer"
        MMEConstants.MLEventType.USERNAME_FORGOT -> "usernameForgot"
        MMEConstants.MLEventType.VERIFICATION -> "verification"
        MMEConstants.MLEventType.WITHDRAWAL -> "withdrawal"
    }

    internal fun saveModels(mlModels: List<MLModel>) {
        // Clear model data stored under consecutive ids starting at 0
        var count = 0
        // Removal stops at the first missing index: with keys 0, 1 and 3 stored, only 0 and 1 are
        // cleared and 3 stays. This runs before the empty check, so an empty list still clears
        // these keys.
        while (storage.get("INMOBILE_ML_" + count) != null) {
            storage.remove(StorageType.COLORBOX_BLACK, "INMOBILE_ML_" + count)
            count++
        }
        if (mlModels.isEmpty()) {
            return
        }

        // Existing versions are loaded first so that models absent from mlModels keep their
        // entries.
        val versions = getModels().toMutableMap()

        val allLocalModels = ModelRegistry.models
        ModelDownloadWorker.getEnqueued()

        // update the locally saved models
        mlModels.forEach { model ->
            val modelName = "INMOBILE_ML_" + model.model_id

            if (model.enabled) {
                val allLocalModels = ModelRegistry.models
                ModelDownloadWorker.getEnqueued()

                // A model with no stored version starts from its incoming version.
                val modelVersion = versions[model.model_id] ?: ModelVersion(
                    model_id = model.model_id,
                    version = model.model_version
                )

                // Without model_data the stored record is left as it is, and an existing version
                // entry is kept without being updated.
                if (model.model_data != null) {
                    // Store the model data together with its version
                    storage.save(StorageType.COLORBOX_BLACK, modelName, serializer.stringify(model))
                    modelVersion.version = model.model_version
                }
                versions[model.model_id] = modelVersion
            } else {
                // A disabled model loses both its stored record and its version entry.
                storage.remove(StorageType.COLORBOX_BLACK, modelName)
                versions.remove(model.model_id)
            }
        }
        // Finally save the version of all models
        storage.put("modelVersion", serializer.stringify(versions))
    }

    internal fun saveModelsFromDownload(serializedData: String) {
        val models = serializer.deserialize<Models>(serializedData, Models::class.java).models
        saveModels(models)
    }

    internal fun saveModelsFromUpdate(serializedData: String) {
        val models = serializer.deserialize<Models>(serializedData, Models::class.java).models

        saveModels(models)
    }
}
