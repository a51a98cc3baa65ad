/*
 * Supplies random values from the calling thread's ThreadLocalRandom, so each thread draws from
 * its own generator.
 */
package util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import util.randomsource.RandomProvider

class ThreadLocalRandomProvider : RandomProvider() {
  /**
   * The until bound is exclusive, and from must be less than until or IllegalArgumentException is
   * thrown.
   */
  override fun nextLong(from: Long, until: Long): Long =
    ThreadLocalRandom.current().nextLong(from, until)

  override fun getRandom(): Random = ThreadLocalRandom.current()
}
