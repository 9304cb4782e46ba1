/*
 * Iterates over the given array in index order without copying it, turns a read past the end into
 * NoSuchElementException, and refuses removal. It carries the read-only marker that CastHelper
 * checks.
 */
package app.lanvoro;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.markers.ReadOnlyMarker;

public final class ArrayIterator<T> implements Iterator<T>, ReadOnlyMarker {

    public int index = 0;

    public final T[] array;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            // Example with a two-element array: at index 2 the post-increment sets index to 3
            // before the read fails, so the catch sets it back to 2 and hasNext keeps returning
            // false.
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException ignored) {
            //auto increment, so if error, decrease index
            index--;
            throw new NoSuchElementException(ignored.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
