/*
 * Dagger factory that creates a new SocketEventBus on every get.
 */
package app.socket;

public final class SocketEventBus_Factory implements dagger.internal.Factory<SocketEventBus> {
  @Override
  public SocketEventBus get() {
    return newInstance();
  }

  public static SocketEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketEventBus newInstance() {
    return new SocketEventBus();
  }

  /**
   * The holder defers creating the shared factory until create first runs, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SocketEventBus_Factory INSTANCE = new SocketEventBus_Factory();
  }
}
