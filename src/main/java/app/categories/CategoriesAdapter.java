/*
 * Renders an array of Categories as a RecyclerView list with two row kinds: header rows that show
 * only a label, and category rows whose look follows the listener's selection. The row kind comes
 * from isHeader at each position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder resolves the label and, for category rows, asks the listener about selection
 * and attaches a click handler. The adapter keeps no selection of its own, so a row shows a new
 * state only when it is bound again.
 */
package app.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CategoryBinding;
import app.databinding.TitleTextBinding;
import app.ui.activepackage.ClickHandler;

import net.jalvovel.pt.R;
import net.jalvovel.pt.data.Categories;

/**
 * The category grid of EditCategoriesActivity: one row per entry of categories, a header row for
 * header entries. The selection lives in the listener; a tap on a row toggles it there.
 */
public final class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CategoryListener {
        boolean isSelected(Categories category);

        void toggleCategory(Categories category);

        /**
         * By default a click only toggles; an implementer can override this to handle clicks in
         * another way.
         */
        default void onCategoryClicked(Categories category) {
            toggleCategory(category);
        }
    }

    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_HEADER = 1;

    public final Context context;
    public final Categories[] categories;
    public final CategoryListener listener;

    public CategoriesAdapter(Context context, Categories[] categories, CategoryListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return categories.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Header entries and categories share one array, so each position maps directly onto one
        // entry.
        return categories[position].isHeader() ? TYPE_HEADER : TYPE_CATEGORY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            TitleTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_categ_header, parent, false);
            return new HeaderViewHolder(binding.getRoot(), binding);
        }
        CategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_categ, parent, false);
        return new CategoryViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Categories category = categories[position];
        // Both row kinds show the label string resolved from the entry's resource id.
        String label = context.getString(category.getLabelResId());
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.setValue(label);
            return;
        }
        CategoryBinding binding = ((CategoryViewHolder) holder).binding;
        binding.nameView.setText(label);
        // A selected category is drawn like the selected price period.
        boolean selected = listener.isSelected(category);
        binding.rootLayout.setSelected(selected);
        binding.rootLayout.setBackgroundResource(selected ? R.drawable.price_period_selected_bg : R.drawable.price_period_bg);
        // A fresh click handler is set on each bind, so a recycled row always carries the category
        // it currently shows.
        binding.rootLayout.setOnClickListener(new ClickHandler(this, category, 1));
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryBinding binding;

        public CategoryViewHolder(View view, CategoryBinding binding) {
            super(view);
            this.binding = binding;
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TitleTextBinding binding;

        public HeaderViewHolder(View view, TitleTextBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
