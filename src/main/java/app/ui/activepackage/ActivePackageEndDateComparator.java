/*
 * Orders active packages by end date alone. compareValues puts a null date before any set date,
 * and no earlier comparator is consulted.
 */
package app.ui.activepackage;

import java.util.Comparator;

import net.jalvovel.pt.entity.ActivePackage;
import kotlin.comparisons.ComparisonsKt;

public final class ActivePackageEndDateComparator<T> implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    ActivePackage packageX = (ActivePackage) o1;
    ActivePackage packageY = (ActivePackage) o2;
    return ComparisonsKt.compareValues(packageX.getEndDate(), packageY.getEndDate());
  }
}
