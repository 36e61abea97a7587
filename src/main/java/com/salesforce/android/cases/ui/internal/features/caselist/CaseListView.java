/*
 * A CoordinatorLayout that inflates the case list screen, wires its toolbar, floating button,
 * pull-to-refresh and RecyclerView, and carries out the presenter's view calls. User actions
 * travel back through the small listener classes, which read the presenter, snackbar,
 * scrollDistance and adapter fields at event time. setPresenter should come before user input,
 * because listeners that check for null ignore actions until then. Only the undo snackbar is kept
 * in a field; the other snackbars are shown and forgotten.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;
import com.salesforce.android.cases.ui.internal.utils.VerticalDividerItemDecoration;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.views.SalesforceProgressSpinner;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;

public class CaseListView extends CoordinatorLayout implements CaseListContract.View, SwipeRefreshLayout.OnRefreshListener {

    public final ViewGroup contentContainer;
    public final ViewGroup emptyStateView;
    public final ViewGroup offlineView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final SalesforceProgressSpinner progressSpinner;
    public final FloatingActionButton floatingButton;
    public final SalesforceTitleTextToolbar toolbar;
    /**
     * Created only when the layout has a RecyclerView, so it stays null otherwise. updateItemAt,
     * addCase and removeCase return early in that case.
     */
    public CaseListView$8 adapter;
    public CaseListContract.Presenter presenter;
    /**
     * Holds only the undo snackbar from showRemovedUndo. The scroll listener and onRefresh dismiss
     * it, and its callback sets this field back to null on dismissal.
     */
    public Snackbar snackbar;
    /**
     * Vertical pixels scrolled since the undo snackbar appeared. It is reset to 0 on show and on
     * dismiss, and compared with 200 by the scroll listener.
     */
    public int scrollDistance;

    public CaseListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        context.getTheme().obtainStyledAttributes(attrs, new int[]{2130968868}, 0, 0).recycle();
        // The inflated children are attached directly to this layout, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(2131492942, this, true);

        toolbar = findViewById(2131297141);
        progressSpinner = findViewById(2131296944);
        swipeRefreshLayout = findViewById(2131296437);
        recyclerView = findViewById(2131296436);
        contentContainer = findViewById(2131296435);
        emptyStateView = findViewById(2131296432);
        offlineView = findViewById(2131296440);
        floatingButton = findViewById(2131296540);
        if (floatingButton != null) {
            floatingButton.setOnClickListener(new CaseListView$6(this));
        }

        if (toolbar != null) {
            final VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), 2131230889, null);
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationOnClickListener(new CaseListView$7(this));
            toolbar.setNavigationContentDescription(2131886318);
        }

        if (emptyStateView != null) {
            final TextView emptyLabel = emptyStateView.findViewById(2131296430);
            emptyLabel.setText(2131886327);
        }

        if (swipeRefreshLayout != null) {
            // This view implements OnRefreshListener, so a pull gesture calls onRefresh below.
            swipeRefreshLayout.setOnRefreshListener(this);
        }

        if (recyclerView != null) {
            final Resources resources = getResources();
            final Context listContext = getContext();

            // Setup the recyclerView
            recyclerView.setLayoutManager(new LinearLayoutManager(listContext, LinearLayoutManager.VERTICAL, false));
            // Divider
            final Drawable dividerDrawable = ContextCompat.getDrawable(getContext(), 2131230897);
            final int leftMargin = resources.getDimensionPixelSize(2131165278);
            final VerticalDividerItemDecoration caseListDividerItemDecoration = new VerticalDividerItemDecoration();
            caseListDividerItemDecoration.divider = dividerDrawable;
            caseListDividerItemDecoration.startMargin = leftMargin;
            caseListDividerItemDecoration.endMargin = 0;
            recyclerView.addItemDecoration(caseListDividerItemDecoration);

            final Context context2 = getContext();
            this.adapter = new CaseListView$8(this, context2);

            adapter.registerAdapterDataObserver(new CaseListView$9(this));

            recyclerView.setAdapter(adapter);

            final SwipeCallback callback = new SwipeCallback();
            // Attaching the helper turns on left and right swipes as defined by SwipeCallback; a
            // swipe selects the case rather than deleting it.
            new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new CaseListView$10(this));
        }
    }

    @Override
    public void setPresenter(@NonNull CaseListContract.Presenter presenter) {
        // Listeners read this field on each event, so setting a new presenter takes effect without
        // rewiring them.
        this.presenter = presenter;
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitleText(title);
    }

    @Override
    public void showLoading() {
        // An indefinite snackbar whose action asks the presenter to refresh. It is held only in a
        // local variable, so neither scrolling nor onRefresh dismisses it.
        Snackbar snackbar = Snackbar.make(this, 2131886315, Snackbar.LENGTH_INDEFINITE)
                .setAction(2131886333, new CaseListView$3(this));

        int textColor = ContextCompat.getColor(getContext(), 2131099716);

        View snackbarView = snackbar.getView();
        // The text colour is applied through Material's snackbar_text view; the null check skips
        // colouring if that view is absent.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(textColor);
        }
        snackbar.show();
    }

    @Override
    public void hideLoading() {
        // Hides the floating button; showNetworkError is what shows it again.
        floatingButton.hide();
    }

    @Override
    public void updateItemAt(CaseListItemViewModel viewModel, int position) {
        if (adapter == null) {
            return;
        }
        // Inserts at the position rather than replacing, so items [A, B] with position 1 become
        // [A, C, B]. Position must lie between 0 and the list size, or ArrayList.add throws. An
        // insert at 0 also scrolls the list to the top.
        adapter.items.add(position, viewModel);
        adapter.notifyItemInserted(position);
    }

    @Override
    public void showNoResults() {
        ViewUtils.hideView(progressSpinner);
    }

    @Override
    public void showRemovedUndo(CaseListItemViewModel itemViewModel) {
        // Kept in the field so that scrolling or a refresh can dismiss it. The action hands the
        // removed item to showCaseDetails.
        snackbar = Snackbar.make(this, 2131886314, Snackbar.LENGTH_INDEFINITE)
                .addCallback(new CaseListView$5(this))
                .setActionTextColor(ContextCompat.getColor(getContext(), 2131099712))
                .setAction(2131886335, new CaseListView$4(this, itemViewModel));
        ViewUtils.styleSnackbar(snackbar, 0, ContextCompat.getColor(getContext(), 2131099712));
        snackbar.show();
    }

    @Override
    public void addCase(CaseListItemViewModel caseItemViewModel) {
        // Does nothing on an empty list, so this only ever replaces an existing entry and never
        // adds one.
        if (adapter == null || adapter.items.size() <= 0) {
            return;
        }
        // Matching uses equals. With items [A, B] and a model equal to B, index 1 is replaced and
        // rebound; with no match nothing changes.
        int index = adapter.items.indexOf(caseItemViewModel);
        if (index >= 0) {
            adapter.items.set(index, caseItemViewModel);
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void removeCase(CaseListItemViewModel caseItemViewModel) {
        if (adapter == null || adapter.items.size() <= 0) {
            return;
        }
        // Removes the first entry equal to the model and notifies its index, so removing B from
        // [A, B, C] leaves [A, C] with a removal at 1. An unknown model is ignored.
        int index = adapter.items.indexOf(caseItemViewModel);
        if (index >= 0) {
            adapter.items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void showError() {
        // Indefinite styled snackbar whose action asks the presenter to load cases again. It is
        // not stored, so scrolling and onRefresh leave it alone.
        Snackbar snackbar = Snackbar.make(this, 2131886330, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(getContext(), 2131099713))
                .setAction(2131886334, new CaseListView$2(this));
        ViewUtils.styleSnackbar(snackbar, ContextCompat.getColor(getContext(), 2131099714),
                ContextCompat.getColor(getContext(), 2131099715));
        snackbar.show();
    }

    @Override
    public void showOffline() {
        ViewUtils.showView(offlineView);
    }

    @Override
    public void clearList() {
        ViewUtils.showView(progressSpinner);
    }

    @Override
    public void showEmptyState() {
        // Styled the same way as showError, but the action asks the presenter for the next page of
        // cases.
        Snackbar snackbar = Snackbar.make(this, 2131886325, Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(ContextCompat.getColor(getContext(), 2131099713))
                .setAction(2131886334, new CaseListView$1(this));
        int background = ContextCompat.getColor(getContext(), 2131099714);
        int text = ContextCompat.getColor(getContext(), 2131099715);
        ViewUtils.styleSnackbar(snackbar, background, text);
        snackbar.show();
    }

    @Override
    public void showRefreshing() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showList() {
        ViewUtils.showView(swipeRefreshLayout);
        ViewUtils.showView(contentContainer);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNetworkError() {
        floatingButton.show();
    }

    @Override
    public void showContent() {
        ViewUtils.showView(emptyStateView);
    }

    @Override
    public boolean isActive() {
        // Returns true exactly when the list holds no items, for example after removeCase takes
        // out the last entry.
        return adapter.items.size() == 0;
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.refresh();
        }
        // A visible undo snackbar is dismissed so it doesn't linger over the reloaded list; the
        // isShown check skips one that has already gone.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * Swipe-only touch callback: dragging is off because the drag flags are 0 and onMove returns
     * false. A left or right swipe selects the case while a coloured background and a growing icon
     * are drawn under the row.
     */
    public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

        /**
         * The colour, icon and margin are loaded once per callback and reused on every frame.
         */
        private final ColorDrawable background = new ColorDrawable(ContextCompat.getColor(CaseListView.this.getContext(), 2131100467));
        private final VectorDrawableCompat icon;
        private final int iconMargin;

        public SwipeCallback() {
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            this.icon = VectorDrawableCompat.create(CaseListView.this.getResources(),
                    2131230888, CaseListView.this.getContext().getTheme());
            iconMargin = CaseListView.this.getResources().getDimensionPixelSize(2131165277);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, final int swipeDir) {
            final CaseListView$8 listAdapter = CaseListView.this.adapter;
            // The adapter position can be -1 (NO_POSITION) while the adapter is mid-update. The
            // range check turns that into a null model, so the swipe is ignored.
            final int position = viewHolder.getAdapterPosition();
            final CaseListItemViewModel model;
            if (position < listAdapter.items.size() && position >= 0) {
                model = (CaseListItemViewModel) listAdapter.items.get(position);
            } else {
                model = null;
            }
            if (model != null && CaseListView.this.presenter != null) {
                // The swiped row is not taken out of items here; only removeCase removes entries.
                CaseListView.this.presenter.selectCase(model);
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c,
                                @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {

            // If it is not a swipe event, we don't have anything to visually update
            if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Idle and drag states return before super.onChildDraw, so this method neither
                // draws nor moves the row in those states.
                return;
            } else {
                // Otherwise we don't want the user swiping up and down if they have already swiped horizontally
                swipeRefreshLayout.setEnabled(!isCurrentlyActive);
            }

            final View itemView = viewHolder.itemView;

            // The ratio of how far we have swiped
            final float ratio = Math.abs(dX) / itemView.getWidth();

            // Example: a row 1000 pixels wide and 120 tall swiped to dX = -250 gives ratio 0.25
            // and alpha 63. The scale is 0.125, so a 48-pixel icon grows to 54, and the vertical
            // padding is (120 - 54) / 2 = 33.
            final int itemHeight = itemView.getBottom() - itemView.getTop();

            int backgroundTop = itemView.getTop();
            // A right swipe paints from the row's left edge to x = dX. A left swipe, with dX
            // negative, paints from right + dX to the right edge, for example from 750 to 1000. At
            // dX = 0 the width is zero.
            int backgroundLeft = dX > 0 ? itemView.getLeft() : (int) (itemView.getRight() + dX);
            int backgroundRight = dX > 0 ? (int) dX : itemView.getRight();
            int backgroundBottom = itemView.getBottom();


            int iconTop;
            int iconBottom;
            int iconLeft;
            int iconRight;

            // The alpha of the icon will scale so it fades in as you fully swipe the view
            int alpha = (int) (255 * ratio);

            // How much to grow the icon as you fully swipe the view
            float addIconScale = 0.5F * ratio;

            // The fully scaled width and height
            int iconWidth = (int) (icon.getIntrinsicWidth() + (addIconScale * icon.getIntrinsicWidth()));
            int iconHeight = (int) (icon.getIntrinsicHeight() + (addIconScale * icon.getIntrinsicHeight()));

            // How much vertical padding we should add to our icon
            int verticalPadding = (itemHeight - iconHeight) / 2;

            // Top/Bottom will be static since the height is static in this case.
            iconTop = itemView.getTop() + verticalPadding;
            iconBottom = iconTop + iconHeight;

            // Left/Right differ by swipe direction
            if (dX > 0) {
                // The icon keeps iconMargin from the edge the swipe uncovers and grows away from
                // that edge.
                iconLeft = itemView.getLeft() + iconMargin;
                iconRight = iconLeft + iconWidth;
            } else {
                iconRight = itemView.getRight() - iconMargin;
                iconLeft = iconRight - iconWidth;
            }

            // Draw our background
            background.setBounds(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom);
            background.draw(c);

            // Draw our icon
            icon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            // Alpha is set on every frame because the same icon drawable is reused for every row
            // and swipe.
            icon.setAlpha(alpha);
            icon.draw(c);

            // The default implementation moves the row by dX, which uncovers the background and
            // icon drawn just before.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }
}
