/*
 * Replays a survey slider's unit label when Compose recomposes its scope. invoke receives the
 * Composer, only unboxes the integer argument, and calls the label composable with the stored
 * control, index, slider fraction and enabled flag.
 */
package com.fenbenix.chevron.feature.surveys;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenbenix.chevron.model.survey.SurveyControlIntValueUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurveyControlSliderRecomposer implements Function2 {
    public final SurveyControlIntValueUnit $control;
    public final int $controlIndex;
    public final float $sliderFraction;
    public final boolean $enabled;
    public final int $$changed;

    public SurveyControlSliderRecomposer(SurveyControlIntValueUnit surveyControlIntValueUnit, int i, float f, boolean z, int i2) {
        this.$control = surveyControlIntValueUnit;
        this.$controlIndex = i;
        this.$sliderFraction = f;
        this.$enabled = z;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float f = SurveysControlSliderViewKt.SliderHeight;
        // Bit 0 is set on the stored flags so the label re-runs rather than being skipped, and
        // updateChangedFlags normalizes the result before it is passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SurveysControlSliderViewKt.SliderUnitLabel(this.$control, this.$controlIndex, this.$sliderFraction, this.$enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
