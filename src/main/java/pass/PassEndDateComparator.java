package pass;

import java.util.Comparator;

import net.jalvovel.pt.entity.ClientPass;

import kotlin.comparisons.ComparisonsKt;

/** Compares {@link ClientPass} objects by their end dates, second argument first. */
public final class PassEndDateComparator<T> implements Comparator {

  /** {@inheritDoc} */
  @Override
  public final int compare(Object t1, Object t2) {
    // Any argument that is not a ClientPass throws ClassCastException here.
    ClientPass pass1 = (ClientPass) t1;
    ClientPass pass2 = (ClientPass) t2;

    // The arguments are swapped, so the result is the reverse of compareDates' order.
    return ComparisonsKt.compareValues(pass2.getEndDate(), pass1.getEndDate());
  }
}
