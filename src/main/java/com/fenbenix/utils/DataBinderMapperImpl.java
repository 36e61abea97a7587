/*
 * Data binding mapper for the single layout v_text. getDataBinder turns a root view of that layout
 * into a VTextBinding after checking its tag, getLayoutId maps a tag string back to the layout ID,
 * and convertBrIdToString names binding variable IDs. Layouts it does not know yield null, and
 * collectDependencies supplies the base adapters mapper as a further mapper.
 */
package com.fenbenix.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenbenix.chevron.R;
import com.fenbenix.chevron.databinding.TextJoin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.fenbenix.utils.databinding.VTextBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutCodes = new SparseIntArray(1);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray returns 0 for a missing key, so an unregistered layout skips the block
        // and returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must equal this string exactly; any other tag throws below.
                if ("layout/v_text_0".equals(tag)) {
                    return new VTextBinding(view, component);
                }
                throw new IllegalArgumentException(TextJoin.join("The tag for v_text is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-root overload only checks the first view's tag for a registered layout and
        // always returns null.
        if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray returns null for any ID other than 0 or 1.
        return BrIdNames.names.get(localId);
    }

    static {
        layoutCodes.put(R.layout.v_text, 1);
    }

    public static final class BrIdNames {
        public static final SparseArray<String> names = new SparseArray<>(2);

        static {
            names.put(0, "_all");
            names.put(1, "viewModel");
        }
    }

    /**
     * The nested holder classes fill their tables in static blocks that run when a class is first
     * accessed.
     */
    public static final class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        static {
            layoutIds.put("layout/v_text_0", Integer.valueOf(R.layout.v_text));
        }
    }
}
