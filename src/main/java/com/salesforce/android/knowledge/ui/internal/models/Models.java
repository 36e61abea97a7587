/*
 * Static helpers that build category display models, coloring each item through a ColorSelector
 * keyed by its position.
 */
package com.salesforce.android.knowledge.ui.internal.models;

import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.ui.internal.ImageProviderWrapper;

import java.util.ArrayList;
import java.util.List;

public class Models {
    public static ColorSelector constantColorSelector(final int constantColor) {
        // Ignores the position, so every item gets the same color.
        return new ColorSelector() {
            private final int color = constantColor;

            @Override
            public final int selectColor(int position) {
                return color;
            }
        };
    }

    public static ArrayList<DataCategoryInfo> buildCategoryInfos(List<DataCategorySummary> summaries, ColorSelector colorSelector, ImageProviderWrapper imageProvider) {
        // A null summaries list fails here; an empty one yields an empty result.
        ArrayList<DataCategoryInfo> infos = new ArrayList<>(summaries.size());
        int i = 0;

        for (DataCategorySummary summary : summaries) {
            // The post-increment passes 0 for the first summary, so three summaries get
            // selectColor(0), (1) and (2). All of them share the same image provider.
            infos.add(new DataCategoryInfo(summary, colorSelector.selectColor(i++), imageProvider));
        }

        return infos;
    }
}
