package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import d4.Intrinsics;
import randombase.RandomProvider;

public final class ThreadLocalRandomProvider extends RandomProvider {

  @Override
  public Random createRandom() {
    Random random = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(random, "ThreadLocalRandom.current()");
    return random;
  }
}
