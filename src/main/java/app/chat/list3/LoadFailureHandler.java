package app.chat.list3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error handler of the auto-chat request: a failed request clears the view model's requesting
 * flag, so the next sent text may ask again.
 */
public final class LoadFailureHandler implements Function1<Throwable, Unit> {
    public final ChatListViewModel viewModel;

    public LoadFailureHandler(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable error) {
        viewModel.requesting = false;
        return Unit.INSTANCE;
    }
}
