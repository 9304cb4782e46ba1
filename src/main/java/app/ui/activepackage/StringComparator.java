/*
 * Compares two strings in natural String order via compareValues, which puts null before any
 * non-null string.
 */
package app.ui.activepackage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class StringComparator<T> implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    String classNameX = (String) o1;
    String classNameY = (String) o2;
    return ComparisonsKt.compareValues(classNameX, classNameY);
  }
}
