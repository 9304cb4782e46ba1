/*
 * Feeds PlacesPrediction rows to an ArrayAdapter-backed list, each shown as its description text.
 * Count, items and views all read filteredItems, which starts as allItems, so reassigning it
 * changes what the list shows.
 */
package app.places

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import net.jalvovel.pt.data.PlacesPrediction

class PlacesAdapter(
    context: Context,
    val layoutResId: Int,
    val allItems: List<PlacesPrediction>
) : ArrayAdapter<PlacesPrediction>(context, layoutResId, allItems) {

    var filteredItems: List<PlacesPrediction> = allItems

    override fun getCount(): Int = filteredItems.size

    override fun getItem(position: Int): PlacesPrediction? = filteredItems[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given; the layout's root must be a TextView or the
        // cast throws.
        val view = convertView as TextView?
            ?: LayoutInflater.from(context).inflate(layoutResId, parent, false) as TextView

        val item = filteredItems[position]
        view.text = item.description
        return view
    }
}
