package chatroom.config;

import q.j0;

import s.Call;
import s.i0.GET;

public interface ChatRoomConfigApi {

    /**
     * The call is returned unexecuted; the caller enqueues or executes it.
     */
    @GET("/v1/chatroom/config/")
    Call<j0> fetchConfig();
}
