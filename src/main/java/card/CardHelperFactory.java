/*
 * Supplies CardWorkerDispatcher instances that need no dependencies: create returns one lazily
 * built shared factory, while get and newInstance construct a new dispatcher per call.
 */
package card;

import dagger.internal.Factory;


public final class CardHelperFactory implements Factory<CardWorkerDispatcher> {
  @Override
  public CardWorkerDispatcher get() {
    return newInstance();
  }

  public static CardHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardWorkerDispatcher newInstance() {
    return new CardWorkerDispatcher();
  }

  private static final class InstanceHolder {
    private static final CardHelperFactory INSTANCE = new CardHelperFactory();
  }
}
