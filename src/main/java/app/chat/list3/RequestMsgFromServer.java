package app.chat.list3;

import app.live.network.UserReportRepository;
import d.a.net.parse.JsonObjectParser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Block run through CoroutineExtKt.request (which first checks the network): asks the server for
 * the next auto-chat messages of a friend. The reply is parsed by MessageJsonParser and handed to
 * AutoChatMessagesCallback, which replays it into the conversation.
 */
public final class RequestMsgFromServer implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatListViewModel viewModel;
    public final String friendId;

    public RequestMsgFromServer(ChatListViewModel viewModel, String friendId, Continuation<? super RequestMsgFromServer> continuation) {
        this.viewModel = viewModel;
        this.friendId = friendId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The call is queued and the block ends at once; the callback clears the requesting flag.
        new UserReportRepository().getService()
                .fetchAutoChatMessages(friendId)
                .enqueue(new JsonObjectParser<>(new AutoChatMessagesCallback(viewModel), new MessageJsonParser()));
        return Unit.INSTANCE;
    }
}
