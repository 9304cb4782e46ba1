/*
 * Orders active packages by client name, but only after the wrapped comparator has called them
 * equal, so it can be chained behind another ordering. compareValues puts a null name before any
 * set name.
 */
package app.ui.activepackage;

import java.util.Comparator;

import net.jalvovel.pt.entity.ActivePackage;
import kotlin.comparisons.ComparisonsKt;

public final class ActivePackageClientNameComparator<T> implements Comparator {

  public final Comparator delegate;

  @Override
  public final int compare(Object o1, Object o2) {
    int previousCompare = delegate.compare(o1, o2);
    if (previousCompare != 0) {
      return previousCompare;
    }
    ActivePackage packageX = (ActivePackage) o1;
    ActivePackage packageY = (ActivePackage) o2;
    return ComparisonsKt.compareValues(packageX.getClient().getName(), packageY.getClient().getName());
  }

  public ActivePackageClientNameComparator(Comparator delegate) {
    this.delegate = delegate;
  }
}
