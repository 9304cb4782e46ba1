/*
 * A growable bit sequence packed into int words. Bit i lives in word i / 32, at position i % 32
 * counted from the low end. Every append goes through appendBit, which first grows the array via
 * ensureCapacity. getBit reads bits back with the same indexing.
 */
package bitvector;

import java.util.Arrays;

public final class BitVector implements Cloneable {

  public int[] words;
  public int size;

  public BitVector() {
    this.size = 0;
    this.words = new int[1];
  }

  public void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      words[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  public void appendBitVector(BitVector other) {
    int otherSize = other.size;
    ensureCapacity(size + otherSize);
    for (int i = 0; i < otherSize; i++) {
      appendBit(other.getBit(i));
    }
  }

  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    ensureCapacity(size + numBits);
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      // Bits are taken from the most significant of the numBits downward, so appendBits(5, 3)
      // appends 1, 0, 1.
      appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  @Override
  public Object clone() {
    return new BitVector(words.clone(), size);
  }

  public final void ensureCapacity(int newSize) {
    if (newSize > words.length << 5) {
      // Grows to exactly as many words as needed. For example, 33 bits need (33 + 31) / 32 = 2
      // words.
      int[] newWords = new int[(newSize + 31) / 32];
      System.arraycopy(words, 0, newWords, 0, words.length);
      words = newWords;
    }
  }

  public boolean getBit(int i) {
    return (words[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  @Override
  @SuppressWarnings("SimplifiableIfStatement")
  public boolean equals(Object o) {
    if (!(o instanceof BitVector)) {
      return false;
    }

    BitVector other = (BitVector) o;
    if (size != other.size) {
      return false;
    }
    return Arrays.equals(words, other.words);
  }

  public int getSizeInBytes() {
    // Rounds up to whole bytes, so 10 bits give (10 + 7) / 8 = 2.
    return (size + 7) / 8;
  }

  @Override
  public int hashCode() {
    int hash = size;
    hash = 31 * hash + java.util.Arrays.hashCode(words);
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size / 8 + size + 1);
    for (int i = 0; i < size; i++) {
      // A space starts each group of eight bits, so 10 bits print as a space, eight marks, a space
      // and two marks.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  /**
   * Uses the given array directly. clone passes a copy, so the original and the clone don't share
   * words.
   */
  public BitVector(int[] words, int size) {
    this.words = words;
    this.size = size;
  }
}
