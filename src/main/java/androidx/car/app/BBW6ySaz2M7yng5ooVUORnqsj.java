package androidx.car.app;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Serves either as a host call (target is the text) or as an accessibility command (target is a SideSheetBehavior).
 */
public final class BBW6ySaz2M7yng5ooVUORnqsj implements HostCall,AccessibilityViewCommand {
    public final Object  target;
    public final int kind;

    public BBW6ySaz2M7yng5ooVUORnqsj(Object o,int i){
        target = o;
        kind = i;
    }

    @Override
    public Object dispatch(Object o){
        // This path needs a CharSequence target, so a SideSheetBehavior target throws
        // ClassCastException here.
        IAppHost host = (IAppHost) o;

        return AppManager.OP305qlwQsNiUYQgB((CharSequence) target,kind,host);
    }

    /**
     * This path needs a SideSheetBehavior target; kind is passed on unchanged.
     */
    @Override public boolean perform(View view,AccessibilityViewCommand.CommandArguments arguments){
        return SideSheetBehavior.Iz4u2nbNWHfhe((SideSheetBehavior) target,kind,view,arguments);
    }
}
