/*
 * One Function0 class serves three roles in the questions view, and each constructor fixes both
 * the variant and the type held in each shared field. Variant 0 handles back presses against the
 * pager. Variant 1 reports whether the question on the current page already has an answer. Variant
 * 2 sends a SelectAnswer for one captured question and answer. Because the fields are typed
 * Object, invoke casts them according to the variant.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.identity;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;

import com.fenbenix.chevron.model.agerestricted.IdentityVerificationAnswer;
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationData;
import com.fenbenix.chevron.model.agerestricted.IdentityVerificationQuestion;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Shared lambda for the questions view; each constructor fixes the variant and what the fields hold.
public final class IdentityQuestionsLambda implements Function0 {
    /**
     * Holds a Function1 for variants 0 and 2 and IdentityVerificationData for variant 1.
     */
    public final Object onInteraction;
    /**
     * Holds a PagerState for variants 0 and 1 and an IdentityVerificationQuestion for variant 2.
     */
    public final Object pagerState;
    /**
     * Holds a CoroutineScope for variant 0, a State wrapping a Map for variant 1 and an
     * IdentityVerificationAnswer for variant 2.
     */
    public final Object scope;
    public final int variant;

    /**
     * Variant 1: takes the answers state, the question data and the pager.
     */
    public IdentityQuestionsLambda(State state, IdentityVerificationData identityVerificationData, PagerState pagerState) {
        this.variant = 1;
        this.scope = state;
        this.onInteraction = identityVerificationData;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PagerState pagerState = (PagerState) this.pagerState;
                // Go back one page, or leave the flow when already on the first page
                if (pagerState.getCurrentPage() > 0) {
                    // Hands pagerState to the block run in the scope. Nothing goes to
                    // onInteraction on this path.
                    BuildersKt.EYWHJCCaRy2yc6axQ8((CoroutineScope) this.scope, null, null, new IdentityVerificationScreenKt$QuestionsContentView$onBackPressed$1$1$1(pagerState, null), 3);
                } else {
                    IdentityVerificationInteraction.Back back = IdentityVerificationInteraction.Back.INSTANCE;
                    ((Function1) this.onInteraction).invoke(back);
                }
                return Unit.INSTANCE;
            case 1:
                // The current page index selects the question by list position. For example, page
                // 2 selects the third question, and the result is true if the answer map has that
                // question's id as a key. A page index at or past the list size makes List.get
                // throw.
                return Boolean.valueOf(((Map) ((State) this.scope).getValue()).containsKey(((IdentityVerificationQuestion) ((IdentityVerificationData) this.onInteraction).getQuestionSet().getQuestions().get(((PagerState) this.pagerState).getCurrentPage())).getId()));
            default:
                // A new SelectAnswer is built on each call from the fixed question and answer.
                IdentityVerificationInteraction.SelectAnswer selectAnswer = new IdentityVerificationInteraction.SelectAnswer((IdentityVerificationQuestion) this.pagerState, (IdentityVerificationAnswer) this.scope);
                ((Function1) this.onInteraction).invoke(selectAnswer);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0: takes the pager, the scope for the page change and the Back callback.
     */
    public IdentityQuestionsLambda(PagerState pagerState, CoroutineScope coroutineScope, Function1 function1) {
        this.variant = 0;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
        this.onInteraction = function1;
    }

    /**
     * Variant 2: takes the callback, the question and the chosen answer.
     */
    public IdentityQuestionsLambda(Function1 function1, IdentityVerificationQuestion identityVerificationQuestion, IdentityVerificationAnswer identityVerificationAnswer) {
        this.variant = 2;
        this.onInteraction = function1;
        this.pagerState = identityVerificationQuestion;
        this.scope = identityVerificationAnswer;
    }
}
