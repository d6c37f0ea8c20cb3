/*
 * Dagger factory that creates an AgentFileItemViewModel from an AgentRepository and a
 * MediaRepository. The constructor stores both providers, get() asks each for a value and passes
 * them to newInstance, which only calls the view model constructor, and create is the static way
 * to build the factory from providers.
 */
package ok;

import dagger.internal.Factory;

import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;
import ui.AgentRepository;
import app.media.MediaRepository;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class AgentFileItemViewModelFactory implements Factory<AgentFileItemViewModel> {
    // Supplies the AgentRepository, which is passed first to the view model.
    private final Provider<AgentRepository> agentRepositoryProvider;

    // Supplies the MediaRepository, which is passed second to the view model.
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public AgentFileItemViewModelFactory(Provider<AgentRepository> agentRepositoryProvider,
             Provider<MediaRepository> mediaRepositoryProvider) {
        this.agentRepositoryProvider = agentRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    @Override
    public AgentFileItemViewModel get() {
        // Each call builds a new view model, querying the agent repository provider first and the
        // media repository provider second.
        return newInstance(agentRepositoryProvider.get(), mediaRepositoryProvider.get());
    }

    public static AgentFileItemViewModelFactory create(Provider<AgentRepository> agentRepositoryProvider,
          Provider<MediaRepository> mediaRepositoryProvider) {
        return new AgentFileItemViewModelFactory(agentRepositoryProvider, mediaRepositoryProvider);
    }

    // Usable without providers when both repositories are already available; the arguments are
    // passed on unchanged and unchecked.
    public static AgentFileItemViewModel newInstance(AgentRepository agentRepository, MediaRepository mediaRepository) {
        return new AgentFileItemViewModel(agentRepository, mediaRepository);
    }
}
