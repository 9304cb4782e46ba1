/*
 * Abstract holder for a package screen's views, kept as final, non-null fields that PackageBinding
 * fills through a single positional constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PackageListBinding extends AppViewDataBinding {

    @NonNull
    public final LinearLayout createPackageLayout;
    @NonNull
    public final TextView capacityText;
    @NonNull
    public final RecyclerView daysRecycler;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView periodText;
    /**
     * PackageBinding clears this layout's tag right after construction, so the layout must be set
     * here and must not be null.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Fields are named after their role, not after the parameter; for example, packageCapacity
     * goes to capacityText and packageName goes to nameText.
     */
    public PackageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout createPackageLayout
        , CardView currentPackageCard
        , TextView packageCapacity
        , RecyclerView packageDaysRecycler
        , TextView packageName
        , TextView packagePeriod
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createPackageLayout = createPackageLayout;
        this.capacityText = packageCapacity;
        this.daysRecycler = packageDaysRecycler;
        this.nameText = packageName;
        this.periodText = packagePeriod;
        this.rootLayout = rootLayout;
    }
}
