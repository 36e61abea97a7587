/*
 * Inflates the home layout, keeps references to its progress, list, empty and error views and
 * switches among them with showPanel. It saves and restores the list's scroll position through the
 * layout manager and animates category header arrows for the consumer classes. createView must run
 * first, since every other method dereferences views it assigns.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

import java.util.List;

public class HomeViewBinder extends ViewBinder implements HomeView {

    /**
     * Assigned in createView and null until then.
     */
    public RecyclerView recyclerView;
    public View emptyView;
    public View rootView;
    public View progressView;
    public View errorView;

    public HomeViewBinder() {

    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // adds the returned root.
        rootView = inflater.inflate(R.layout.sf_knowledge_layout_activity_article_list, container, false);
        progressView = rootView.findViewById(R.id.progress_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        errorView = rootView.findViewById(R.id.error_view);

        rootView.findViewById(R.id.salesforce_cloud_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        rootView.findViewById(R.id.salesforce_cloud_button2)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

        // ScrollToTopLayoutManager makes scrollToPosition place the requested item at the top of
        // the list.
        recyclerView.setLayoutManager(new ScrollToTopLayoutManager(rootView.getContext()));

        return rootView;
    }

    @Override
    public final Context getContext() {
        return rootView.getContext();
    }

    @Override
    public final int getTitleResId() {
        return android.R.color.transparent;
    }

    @Override
    public final void showCategories(List categories) {

    }

    @Override
    public final void showArticles(DataCategoryInfo category, ArticleList articleList) {
    }

    @Override
    public final void expandCategory(DataCategoryInfo category) {

    }

    @Override
    public final void showPanel(@HomeContents int contentPanel) {
        // Example: panel 1 shows the list and hides the rest; panel 0 shows progress while the
        // list turns INVISIBLE, keeping its layout space instead of collapsing like GONE. Any
        // other value, such as 2, hides all four.
        progressView.setVisibility(contentPanel == 0 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(contentPanel == 1 ? View.VISIBLE : View.INVISIBLE);
        emptyView.setVisibility(contentPanel == 3 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(contentPanel == 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        // Halts any fling in progress so scrolling stops when the screen is destroyed.
        recyclerView.stopScroll();
    }

    @Override
    public final void saveInstanceState(Bundle outState) {
        final Parcelable layoutManagerState = recyclerView.getLayoutManager()
                .onSaveInstanceState();
        // Stored under the key that restoreInstanceState reads back.
        outState.putParcelable("layout_manager_state", layoutManagerState);
    }

    @Override
    public final void restoreInstanceState(Bundle savedInstanceState) {
        // A bundle with any entries is treated as holding the state written by saveInstanceState.
        if (!savedInstanceState.isEmpty()) {
            final Parcelable prevState = savedInstanceState.getParcelable("layout_manager_state");
            recyclerView.getLayoutManager()
                    .onRestoreInstanceState(prevState);
        }
    }

    public final void rotateHeader(int position,  boolean expand) {
        // Returns null when no view is laid out at that position; the cast expects a header holder
        // there.
        CategoryHeaderViewHolder holder = (CategoryHeaderViewHolder)recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            // ofFloat with one value animates from the arrow's current rotation, so expand true
            // turns it to 180 and false turns it back to 0; repeating the same target shows no
            // movement.
            float endAngle = expand ? 180.0f : 0f;
            View dropdownArrow = holder.arrow;
            // Pivot at the centre so the arrow spins in place; integer division, e.g. height 25
            // gives 12.
            dropdownArrow.setPivotY(dropdownArrow.getHeight() / 2);
            dropdownArrow.setPivotX(dropdownArrow.getWidth() / 2);
            ObjectAnimator animator = ObjectAnimator.ofFloat(dropdownArrow, "rotation", endAngle);
            animator.setDuration(400);
            animator.start();
        }
    }
}
