/*
 * Static forwarders that each wrap one Android framework call. They map an inspection property,
 * bind a service with an executor, build touch-delegate info, create an inspector exception, open
 * a typed asset file, set a notification delegate and set a view's transition visibility.
 */
package androidx.core.view.accessibility;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class TDbO4HtgxlDczSe9SCvcNJBOvISfx {
    public static int QeOoeY3msKrvVCpkdbz5(PropertyMapper propertyMapper, int i) {
        // Registers the attribute name "iconPadding" with the mapper and returns the int id used
        // later to write that property.
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static boolean dewkUh03NKHBAezBqzVYMuFRl(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The parameter order differs from the framework's: the connection comes before the flags
        // here but goes last in bindService. Returns whether the bind request was accepted.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo fqwI5glGlWLAJR0Qw154wp3lmF1L6(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static InspectionCompanion.UninitializedPropertyMapException ohtQXhO8ICO4() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static AssetFileDescriptor v6F9qQvMtN7WU6fkg64h(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void pDgWFSpsDIL0ct3AhE(NotificationManager notificationManager) {
        // The delegate package name is fixed, so this method never sets any other.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void yRL9hkxWd36DVFkEeWKL7oY(int i, View view) {
        // i is a visibility value such as View.VISIBLE, INVISIBLE or GONE.
        view.setTransitionVisibility(i);
    }
}
