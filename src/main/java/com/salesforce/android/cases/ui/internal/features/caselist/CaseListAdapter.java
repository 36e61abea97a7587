/*
 * Binds each case view model to a row that shows its last-change time, title, HTML-stripped status
 * and a selection icon. Row taps go to the abstract onItemClick, which a subclass supplies. The
 * cases list and inflater are public fields that must be set before the RecyclerView asks for a
 * count or a new holder.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.internal.util.StringUtils;
import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

import java.util.ArrayList;
import java.util.Date;

/**
 * Adapts a list of cases to view holders.
 */
abstract class CaseListAdapter extends RecyclerView.Adapter<CaseListAdapter.ViewHolder> {

    /**
     * Must be non-null once attached; getItemCount, binding and clicks all index into it directly.
     */
    public ArrayList<CaseListItemViewModel> cases;
    public LayoutInflater inflater;

    public abstract void onItemClick(CaseListItemViewModel model);

    @Override
    public final int getItemCount() {
        return cases.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        CaseListItemViewModel itemViewModel = cases.get(position);

        // Changes within the last minute get a fixed label instead of a relative time.
        Date lastModified = itemViewModel.lastModified;
        String timeText;
        // Null text clears any time left over on a reused holder.
        if (lastModified == null) {
            timeText = null;
        } else {
            long time = lastModified.getTime();
            long now = System.currentTimeMillis();
            // For example, a change 30000 ms old gives 30000 ≤ 60000 and the fixed label, while
            // one 300000 ms old gives a relative phrase at minute resolution such as 5 minutes
            // ago; a future date gives a negative difference and also gets the fixed label.
            timeText = now - time <= DateUtils.MINUTE_IN_MILLIS
                    ? itemViewModel.context.getString(2131886336)
                    : DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString();
        }
        holder.timeView.setText(timeText);
        holder.titleView.setText(itemViewModel.title);

        // A blank status hides the detail row; the else branch matters because a recycled holder
        // may still show the row from an earlier item.
        if (!StringUtils.isBlank(itemViewModel.status)) {
            String stripped = StringUtils.stripHtml(itemViewModel.status);
            holder.detailView.setText(stripped);
            holder.detailView.setVisibility(View.VISIBLE);
        }  else {
            holder.detailView.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        holder.iconView.setVisibility(itemViewModel.selected ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull
    @Override
    public final CaseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.sf_cases_list_item_case_summary, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.timeView = (TextView) view.findViewById(2131296443);
        holder.titleView = (TextView) view.findViewById(2131296442);
        holder.detailView = (TextView) view.findViewById(2131296439);
        holder.iconView = (ImageView) view.findViewById(2131297273);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time and not captured at creation, because one
                // holder serves many positions; NO_POSITION means the row is no longer tied to an
                // item, so the tap is dropped.
                int clicked = holder.getAdapterPosition();
                if (clicked != RecyclerView.NO_POSITION) {
                    onItemClick(cases.get(clicked));
                }
            }
        });
        return holder;
    }

    public CaseListAdapter() {
    }

    /**
     * Its fields are filled once in onCreateViewHolder and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public TextView titleView;
        public TextView detailView;
        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
