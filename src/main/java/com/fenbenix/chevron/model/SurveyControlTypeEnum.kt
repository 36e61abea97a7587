/*
 * Lists survey input kinds, with Unknown first so its ordinal is 0.
 */
package com.fenbenix.chevron.model

enum class SurveyControlTypeEnum {
    Unknown,
    Slider,
    InputField,
}
