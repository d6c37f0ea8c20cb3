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
    // Despite its name, this provider supplies the AgentRepository, which is passed first to the
    // view model.
    private final Provider<AgentRepository> itemProvider;

    // Despite its name, this provider supplies the MediaRepository, which is passed second to the
    // view model.
    private final Provider<MediaRepository> agentProvider;

    public AgentFileItemViewModelFactory(Provider<AgentRepository> itemProvider,
             Provider<MediaRepository> agentProvider) {
        this.itemProvider = itemProvider;
        this.agentProvider = agentProvider;
    }

    @Override
    public AgentFileItemViewModel get() {
        return newInstance(itemProvider.get(), agentProvider.get());
    }

    public static AgentFileItemViewModelFactory create(Provider<AgentRepository> itemProvider,
          Provider<MediaRepository> agentProvider) {
        return new AgentFileItemViewModelFactory(itemProvider, agentProvider);
    }

    // Argument order must match the view model constructor: AgentRepository first, then
    // MediaRepository.
    public static AgentFileItemViewModel newInstance(AgentRepository item, MediaRepository agent) {
        return new AgentFileItemViewModel(item, agent);
    }
}
