/*
 * Defers a call to Regex.ru4e9JBjYPRcxb8jSgNXuPiK6nBY. The regex, the text and an int are fixed at
 * construction.
 */
package kotlin.text;

import kotlin.jvm.functions.Function0;

public final class V91YBlExyy5vKfA implements Function0 {
    public final Regex qwt79icTA9878urOlskR9NKL;
    public final CharSequence LVY0WgbjRqxBYKmDul;
    public final int ELE9E4Ynq67kr;

    @Override
    public final Object invoke() {
        Regex regex = this.qwt79icTA9878urOlskR9NKL;
        CharSequence charSequence = this.LVY0WgbjRqxBYKmDul;
        int i = this.ELE9E4Ynq67kr;
        // Each invoke makes a fresh call with the same three values, so nothing is cached here.
        return Regex.ru4e9JBjYPRcxb8jSgNXuPiK6nBY(regex, charSequence, i);
    }

    public V91YBlExyy5vKfA(Regex regex, CharSequence charSequence, int i) {
        this.qwt79icTA9878urOlskR9NKL = regex;
        this.LVY0WgbjRqxBYKmDul = charSequence;
        this.ELE9E4Ynq67kr = i;
    }
}
