/*
 * Binds each Price of prices into a view_price row that shows the formatter's description and the
 * price text. The payment icon appears only when the price has a payment value. Clicks reach
 * listener through small listener objects built on each bind. prices is read in place, so the
 * caller must notify the adapter after changing it.
 */
package db;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.booking2.ItemActionListener;
import app.booking2.ItemClickListener;
import app.util2.ScheduleFormatter;

import java.util.List;

import net.jalvovel.pt.R;
import net.jalvovel.pt.entity.Price;

/**
 * The price list of PricesActivity (view_price rows). A null entry is the "no prices" row. A tap
 * on a row opens its editor; the icon beside a price with a payment link opens that link.
 */
public final class PricePresenter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implementers provide only openEditScreen and copyPayment; onPriceClick and onPriceSelected
     * forward to them unless overridden.
     */
    public interface PriceActionListener {
        void openEditScreen(Price item);

        void copyPayment(Price item);

        default void onPriceClick(Price item) {
            openEditScreen(item);
        }

        default void onPriceSelected(Price item) {
            copyPayment(item);
        }
    }

    public final Context context;
    public final List<Price> prices;
    public final ScheduleFormatter formatter;
    public final PriceActionListener listener;

    public PricePresenter(Context context, List<Price> prices, ScheduleFormatter formatter, PriceActionListener listener) {
        this.context = context;
        this.prices = prices;
        this.formatter = formatter;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_price, parent, false);
        return new PriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceViewHolder row = (PriceViewHolder) holder;
        Price price = prices.get(position);
        // The spinner is hidden on every bind, so a recycled row never keeps a spinner from
        // another price.
        row.progress.setVisibility(View.GONE);
        // The placeholder row clears both texts and removes the click listener, so a recycled row
        // does not keep a handler for the price it showed before.
        if (price == null) {
            row.name.setText("");
            row.price.setText("");
            row.action.setVisibility(View.GONE);
            row.itemView.setOnClickListener(null);
            return;
        }
        row.name.setText(formatter.describePrice(price));
        row.price.setText(price.getPrice());
        // The listener captures this bind's price, so a tap always acts on the price now shown in
        // the row.
        row.itemView.setOnClickListener(new ItemActionListener(this, price, 7));
        // isEmpty treats both null and "" as no payment, so the icon is hidden in either case.
        if (TextUtils.isEmpty(price.getPayment())) {
            row.action.setVisibility(View.GONE);
        } else {
            row.action.setVisibility(View.VISIBLE);
            row.action.setOnClickListener(new ItemClickListener(this, price, 4));
        }
    }

    public static final class PriceViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView price;
        public final View action;
        public final View progress;

        public PriceViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.pt_price_name);
            this.price = view.findViewById(R.id.pt_price_price);
            this.action = view.findViewById(R.id.price_delete);
            this.progress = view.findViewById(R.id.price_progress);
        }
    }
}
