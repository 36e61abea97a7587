/*
 * Holds two unrelated helpers. A static method finishes a composable block: it invokes the
 * content, then closes the node and groups that were opened around it. The cursor mapper turns
 * query rows into a list of built entries.
 */
package androidx.compose.material;

import android.database.Cursor;
import android.util.Base64;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import converters.CursorIntConverter;

import entries.Entry;
import entries.EntryData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import storage.SqlStore;

public final class SElmZECfLu0nZa8vrPumf implements SqlStore.CursorMapper {
    // Invokes the content, then closes the node and the groups opened around it.
    public static boolean xAbo529P1fvymNjX5vvKsnz7hdeK(int i, Function2 function, Composer composer) {
        function.invoke(composer, i);
        // The caller must have opened these in matching nesting, with three replaceable groups and
        // one node around the content; the end calls mirror that order.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Returns the composer's current tracing state to the caller.
        return ComposerKt.isTraceInProgress();
    }

    // Builds one entry per cursor row.
    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        ArrayList arrayList = new ArrayList();
        // Reads from the cursor's current position onward, so an empty result yields an empty
        // list.
        while (cursor.moveToNext()) {
            EntryData.EntryBuilder builder = Entry.builder();
            // Column 0 is not read; columns 1 to 3 hold the name, the priority code and the
            // encoded payload.
            builder.setName(cursor.getString(1));
            builder.setPriority(CursorIntConverter.fromInt(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null column leaves the payload null; otherwise the payload is Base64-decoded with
            // default flags.
            builder.payload = string == null ? null : Base64.decode(string, 0);
            arrayList.add(builder.build());
        }
        return arrayList;
    }
}
