/*
 * Recomposition restart lambda for the contact-by list item: when Compose invokes it with a
 * Composer, it calls ContactUsContactByListItemViewKt.ContactUsContactByListItem again with the
 * modifier, both indices, the click callback and the flags captured at construction.
 */
package com.fenbenix.chevron.feature.home.account.help.contact.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactUsListItemContent implements Function2 {
    public final Modifier modifier;
    public final int itemIndex;
    public final int sectionIndex;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public ContactUsListItemContent(
            Modifier modifier,
            int itemIndex,
            int sectionIndex,
            Function0 onClick,
            int flags,
            int extraFlags) {
        this.modifier = modifier;
        this.itemIndex = itemIndex;
        this.sectionIndex = sectionIndex;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed but not used. The stored flags get bit 0 set and pass
        // through RecomposeScopeImplKt.updateChangedFlags, while extraFlags is passed unchanged,
        // so the re-run call receives the same captured parameters.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContactUsContactByListItemViewKt
                .ContactUsContactByListItem(
                        this.modifier,
                        this.itemIndex,
                        this.sectionIndex,
                        this.onClick,
                        composer,
                        updateChangedFlags,
                        this.extraFlags);
        return Unit.INSTANCE;
    }
}
