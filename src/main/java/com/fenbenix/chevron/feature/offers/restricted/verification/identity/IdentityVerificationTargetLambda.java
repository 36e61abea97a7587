/*
 * One Function0 class whose invoke result depends on a variant fixed at construction, with the
 * target's type matching that variant. Variant 0 marks a view model as loading and starts its
 * proceed work. Variant 1 returns the number of questions in the data. Any other variant reports
 * whether the pager is on its last page.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.identity;

import androidx.compose.foundation.pager.PagerState;

import com.fenbenix.chevron.model.agerestricted.IdentityVerificationData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lambda: the captured target's type depends on variant (view model, verification data or pager state).
public final class IdentityVerificationTargetLambda implements Function0 {
    public final int variant;
    public final Object target;

    public IdentityVerificationTargetLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 requires the target to be an IdentityVerificationViewModel, or the
                // cast fails.
                IdentityVerificationViewModel identityVerificationViewModel = (IdentityVerificationViewModel) this.target;
                // Set before launch, so the flag is already true when the proceed work starts.
                identityVerificationViewModel.isLoading.setValue(Boolean.TRUE);
                identityVerificationViewModel.launch(new IdentityVerificationViewModel$proceed$1(identityVerificationViewModel, null));
                return Unit.INSTANCE;
            case 1:
                return Integer.valueOf(((IdentityVerificationData) this.target).getQuestionSet().getQuestions().size());
            default:
                PagerState pagerState = (PagerState) this.target;
                // For example, pageCount 5 and current page 4 give true. With pageCount 0 the
                // comparison is against -1, so the result is false.
                return Boolean.valueOf(pagerState.getCurrentPage() == pagerState.getPageCount() - 1);
        }
    }
}
