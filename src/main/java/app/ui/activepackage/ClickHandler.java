/*
 * Sends a click on a list row to the listener of the adapter that built that row. The constructor
 * stores an adapter, an item and a kind. onClick casts the adapter and the item back to the types
 * that kind implies and passes the item to that adapter's listener. Kind 0 is a package list, 1 is
 * categories, 2 is client names and any other value is schedules. A kind that doesn't match the
 * stored objects ends in a ClassCastException at click time.
 */
package app.ui.activepackage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.categories.CategoriesAdapter;
import clients.ClientListAdapter;
import kotlin.jvm.internal.Intrinsics;
import net.jalvovel.pt.data.Categories;
import net.jalvovel.pt.entity.ActivePackage;
import net.jalvovel.pt.entity.Schedule;
import app.schedule.ScheduleAdapter;

// Shared click listener; kind selects the adapter type and item type of owner and item.
public final class ClickHandler implements View.OnClickListener {

  public final Object owner;
  public final Object item;
  public final int kind;

  public ClickHandler(RecyclerView.Adapter owner, Object item, int kind) {
    this.owner = owner;
    this.item = item;
    this.kind = kind;
  }

  @Override
  public final void onClick(View it) {
    // Each branch null-checks the adapter and the item before calling out, so a null item throws
    // when tapped instead of reaching the listener.
    switch (kind) {
      case 0: {
        PackageListAdapter owner = (PackageListAdapter) this.owner;
        ActivePackage item = (ActivePackage) this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        owner.listener.onPackageClicked(item);
        break;
      }
      case 1: {
        CategoriesAdapter owner = (CategoriesAdapter) this.owner;
        Categories item = (Categories) this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        owner.listener.onCategoryClicked(item);
        break;
      }
      case 2: {
        ClientListAdapter owner = (ClientListAdapter) this.owner;
        String item = (String) this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$cl");
        owner.listener.onClientClicked(item);
        break;
      }
      default: {
        ScheduleAdapter owner = (ScheduleAdapter) this.owner;
        Schedule item = (Schedule) this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        owner.listener.onScheduleClicked(item);
        break;
      }
    }
  }
}
