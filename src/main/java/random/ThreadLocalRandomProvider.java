/*
 * Backs Kotlin's platform random with the calling thread's ThreadLocalRandom, fetched again on
 * each getImpl call, so each thread draws from its own generator.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {

  @Override
  public Random getImpl() {
    Random random = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
    return random;
  }
}
