/*
 * Dagger factory for the message list's DiffListAdapter: get() resolves the whole set of
 * message-item delegates from setProvider and passes it to ChatItemsModule.itemsAdapter. Unlike
 * the per-item factories, the set is resolved here on each get() rather than handed on as a
 * provider.
 */
package chat.item.di;

import java.util.Set;

import ui.delegate.AdapterDelegate;
import diff.DiffListAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import items.MessageItem;
import javax.inject.Provider;

public final class ItemSetFactory implements Factory<DiffListAdapter<MessageItem>> {
  private final ChatItemsModule module;

  private final Provider<Set<AdapterDelegate<MessageItem>>> setProvider;

  public ItemSetFactory(ChatItemsModule module,
      Provider<Set<AdapterDelegate<MessageItem>>> setProvider) {
    this.module = module;
    this.setProvider = setProvider;
  }

  public static ItemSetFactory create(ChatItemsModule module,
      Provider<Set<AdapterDelegate<MessageItem>>> setProvider) {
    return new ItemSetFactory(module, setProvider);
  }

  public static DiffListAdapter<MessageItem> provideItemSet(ChatItemsModule module,
      Set<AdapterDelegate<MessageItem>> set) {
    // Throws if itemsAdapter returns null instead of an adapter.
    return Preconditions.checkNotNullFromProvides(module.itemsAdapter(set));
  }

  @Override
  public DiffListAdapter<MessageItem> get() {
    return provideItemSet(module, setProvider.get());
  }
}
