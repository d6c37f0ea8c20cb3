package wi;

/**
 * One shared, stateless factory instance; get() still builds a new DefaultItem on every call.
 */
public final class DefaultItemFactory implements dagger.internal.Factory<DefaultItem> {
  @Override
  public DefaultItem get() {
    return newInstance();
  }

  public static DefaultItemFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultItem newInstance() {
    return new DefaultItem();
  }

  /**
   * This holder class is initialized on the first create() call, so INSTANCE is built once, and
   * only when needed.
   */
  private static final class InstanceHolder {
    private static final DefaultItemFactory INSTANCE = new DefaultItemFactory();
  }
}
