package ok;

import bv.ProviderFactory;

import com.fensanix.sdk.ui.chat.items.message.file.agent.AgentFileItemViewModel;
import ui.AgentRepository;
import app.media.MediaRepository;
import zw.InstanceProvider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class AgentFileItemViewModelFactory implements ProviderFactory<AgentFileItemViewModel> {
    // Despite its name, this provider supplies the AgentRepository, which is passed first to the
    // view model.
    private final InstanceProvider<AgentRepository> itemProvider;

    // Despite its name, this provider supplies the MediaRepository, which is passed second to the
    // view model.
    private final InstanceProvider<MediaRepository> agentProvider;

    public AgentFileItemViewModelFactory(InstanceProvider<AgentRepository> itemProvider,
             InstanceProvider<MediaRepository> agentProvider) {
        this.itemProvider = itemProvider;
        this.agentProvider = agentProvider;
    }

    @Override
    public AgentFileItemViewModel get() {
        return newInstance(itemProvider.get(), agentProvider.get());
    }

    public static AgentFileItemViewModelFactory create(InstanceProvider<AgentRepository> itemProvider,
          InstanceProvider<MediaRepository> agentProvider) {
        return new AgentFileItemViewModelFactory(itemProvider, agentProvider);
    }

    // Argument order must match the view model constructor: AgentRepository first, then
    // MediaRepository.
    public static AgentFileItemViewModel newInstance(AgentRepository item, MediaRepository agent) {
        return new AgentFileItemViewModel(item, agent);
    }
}
