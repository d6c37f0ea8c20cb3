/*
 * Dagger factory that supplies the loader-item adapter delegate from
 * ChatItemsModule.loaderDelegate; it needs no view-model provider, only the module.
 */
package chat.item.di;

import ui.delegate.AdapterDelegate;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;

public final class LoaderItemFactory implements Factory<AdapterDelegate<MessageItem>> {
  private final ChatItemsModule module;

  public LoaderItemFactory(ChatItemsModule module) {
    this.module = module;
  }

  public static LoaderItemFactory create(ChatItemsModule module) {
    return new LoaderItemFactory(module);
  }

  public static AdapterDelegate<MessageItem> provideLoaderItem(ChatItemsModule module) {
    // Each call asks the module again, and a null delegate from the module throws.
    return Preconditions.checkNotNullFromProvides(module.loaderDelegate());
  }

  @Override
  public AdapterDelegate<MessageItem> get() {
    return provideLoaderItem(module);
  }
}
