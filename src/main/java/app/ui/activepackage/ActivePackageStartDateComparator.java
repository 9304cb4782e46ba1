/*
 * Orders active packages by start date as a tie-breaker. The wrapped comparator decides first, and
 * start dates are compared only when it returns zero. A null date sorts before any set date.
 */
package app.ui.activepackage;

import java.util.Comparator;

import net.jalvovel.pt.entity.ActivePackage;
import kotlin.comparisons.ComparisonsKt;

public final class ActivePackageStartDateComparator<T> implements Comparator {

  public final Comparator delegate;

  @Override
  public final int compare(Object o1, Object o2) {
    int previousCompare = delegate.compare(o1, o2);
    if (previousCompare != 0) {
      return previousCompare;
    }
    ActivePackage packageX = (ActivePackage) o1;
    ActivePackage packageY = (ActivePackage) o2;
    return ComparisonsKt.compareValues(packageX.getStartDate(), packageY.getStartDate());
  }

  public ActivePackageStartDateComparator(Comparator delegate) {
    this.delegate = delegate;
  }
}
