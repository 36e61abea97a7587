/*
 * Holds the measurements of one input session on a single element as a mutable set of public
 * fields: timestamps, focus details, keystroke and autofill lists, counts and size. Every field
 * defaults to zero, false or null, so an instance can be built empty and filled in step by step.
 * equals, hashCode and toString each walk all 26 properties in the same declared order, so a
 * property added to the constructor must be added to all three to keep equal objects hashing alike
 * and appearing in the text.
 */
package com.jalvafen.api.analytics.model

class InputSession (

    @JvmField
    var inputSessionId: String? = null,

    @JvmField
    var elementId: Int = 0,

    @JvmField
    var inputSessionStartTimestamp: Long = 0L,

    @JvmField
    var focusStartTimestamp: Long = 0L,

    @JvmField
    var focusStopTimestamp: Long = 0L,

    @JvmField
    var focusMethod: String? = null,

    @JvmField
    var isPasted: Boolean = false,

    @JvmField
    var isHardwareKeyboard: Boolean? = null,

    @JvmField
    var viewType: String? = null,

    @JvmField
    var threshold: Int? = null,

    @JvmField
    var epochAutofill: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var autofilledItemIndices: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var autofilledItemCoordinates: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var firstCharacterTimestamp: Long = 0L,

    @JvmField
    var lastCharacterTimestamp: Long = 0L,

    @JvmField
    var allEpochInputKeys: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var epochInputKeys: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var msDifferenceBetweenCharacters: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var allMsDifferenceBetweenCharacters: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var epochDeletions: kotlin.collections.ArrayList<Any>? = null,

    @JvmField
    var inputLength: Int = 0,

    @JvmField
    var numberOfKeysTapped: Int = 0,

    @JvmField
    var currentMsPerCharacter: Float = 0f,

    @JvmField
    var msTotalTimeFocused: Int = 0,

    @JvmField
    var height: Int? = null,

    @JvmField
    var width: Int? = null

) {

    // Compares all 26 properties. The list properties use ArrayList equality, so two sessions
    // match only when their lists hold equal elements in the same order, and a null list equals
    // only another null, never an empty list.
    override fun equals(other: Any?): Boolean {
      // The same instance returns early, before the property-by-property walk.
      if (this === other) {
          return true
      }

      // the float is compared bitwise, as Float.compare does
      return other is InputSession &&
          inputSessionId == other.inputSessionId &&
          elementId == other.elementId &&
          inputSessionStartTimestamp == other.inputSessionStartTimestamp &&
          focusStartTimestamp == other.focusStartTimestamp &&
          focusStopTimestamp == other.focusStopTimestamp &&
          focusMethod == other.focusMethod &&
          isPasted == other.isPasted &&
          isHardwareKeyboard == other.isHardwareKeyboard &&
          viewType == other.viewType &&
          threshold == other.threshold &&
          epochAutofill == other.epochAutofill &&
          autofilledItemIndices == other.autofilledItemIndices &&
          autofilledItemCoordinates == other.autofilledItemCoordinates &&
          firstCharacterTimestamp == other.firstCharacterTimestamp &&
          lastCharacterTimestamp == other.lastCharacterTimestamp &&
          allEpochInputKeys == other.allEpochInputKeys &&
          epochInputKeys == other.epochInputKeys &&
          msDifferenceBetweenCharacters == other.msDifferenceBetweenCharacters &&
          allMsDifferenceBetweenCharacters == other.allMsDifferenceBetweenCharacters &&
          epochDeletions == other.epochDeletions &&
          inputLength == other.inputLength &&
          numberOfKeysTapped == other.numberOfKeysTapped &&
          currentMsPerCharacter.compareTo(other.currentMsPerCharacter) == 0 &&
          msTotalTimeFocused == other.msTotalTimeFocused &&
          height == other.height &&
          width == other.width
    }

    // Folds every property into a multiply-by-31 hash in the same order as equals, so objects that
    // are equal get the same value, and Int overflow simply wraps. Because every property is var,
    // the hash changes when a field changes, so a session must not be mutated while it is a key in
    // a HashMap or an element of a HashSet.
    override fun hashCode(): Int {
        // Worked start: with inputSessionId null and elementId 5, result is 0, then 0*31+5 = 5,
        // and a following zero timestamp gives 5*31+0 = 155.
        var result = inputSessionId?.hashCode() ?: 0
        result = result * 31 + elementId
        // Long.hashCode xors the upper and lower 32 bits, so timestamps that differ only in their
        // high bits still change the hash.
        result = result * 31 + inputSessionStartTimestamp.hashCode()
        result = result * 31 + focusStartTimestamp.hashCode()
        result = result * 31 + focusStopTimestamp.hashCode()
        result = result * 31 + (focusMethod?.hashCode() ?: 0)
        // isPasted contributes 1 or 0 directly, while the nullable Boolean on the next line uses
        // Boolean.hashCode; both stay consistent with equals.
        result = result * 31 + (if (isPasted) 1 else 0)
        result = result * 31 + (isHardwareKeyboard?.hashCode() ?: 0)
        result = result * 31 + (viewType?.hashCode() ?: 0)
        result = result * 31 + (threshold?.hashCode() ?: 0)
        result = result * 31 + (epochAutofill?.hashCode() ?: 0)
        result = result * 31 + (autofilledItemIndices?.hashCode() ?: 0)
        result = result * 31 + (autofilledItemCoordinates?.hashCode() ?: 0)
        result = result * 31 + firstCharacterTimestamp.hashCode()
        result = result * 31 + lastCharacterTimestamp.hashCode()
        result = result * 31 + (allEpochInputKeys?.hashCode() ?: 0)
        result = result * 31 + (epochInputKeys?.hashCode() ?: 0)
        result = result * 31 + (msDifferenceBetweenCharacters?.hashCode() ?: 0)
        result = result * 31 + (allMsDifferenceBetweenCharacters?.hashCode() ?: 0)
        result = result * 31 + (epochDeletions?.hashCode() ?: 0)
        result = result * 31 + inputLength
        result = result * 31 + numberOfKeysTapped
        // Float.hashCode works from the bit pattern, matching the compareTo test in equals: NaN
        // hashes the same as NaN, while 0.0f and -0.0f hash apart, just as they compare unequal.
        result = result * 31 + currentMsPerCharacter.hashCode()
        result = result * 31 + msTotalTimeFocused
        result = result * 31 + (height?.hashCode() ?: 0)
        result = result * 31 + (width?.hashCode() ?: 0)
        return result
    }
    // Builds a one-line dump with snake_case labels; string concatenation prints null fields as
    // null and prints the lists through their own toString.
    override fun toString(): String {
        return "InputSession(input_session_id=" + inputSessionId + ", element_id=" + elementId + ", input_session_start_timestamp=" + inputSessionStartTimestamp + ", focus_start_timestamp=" + focusStartTimestamp + ", focus_stop_timestamp=" + focusStopTimestamp + ", focus_method=" + focusMethod + ", is_pasted=" + isPasted + ", is_hardware_keyboard=" + isHardwareKeyboard + ", view_type=" + viewType + ", threshold=" + threshold + ", epoch_autofill=" + epochAutofill + ", autofilled_item_indices=" + autofilledItemIndices + ", autofilled_item_coordinates=" + autofilledItemCoordinates + ", first_character_timestamp=" + firstCharacterTimestamp + ", last_character_timestamp=" + lastCharacterTimestamp + ", all_epoch_input_keys=" + allEpochInputKeys + ", epoch_input_keys=" + epochInputKeys + ", ms_difference_between_characters=" + msDifferenceBetweenCharacters + ", all_ms_difference_between_characters=" + allMsDifferenceBetweenCharacters + ", epoch_deletions=" + epochDeletions + ", input_length=" + inputLength + ", number_of_keys_tapped=" + numberOfKeysTapped + ", current_ms_per_character=" + currentMsPerCharacter + ", ms_total_time_focused=" + msTotalTimeFocused + ", height=" + height + ", width=" + width + ")"
    }

}
