/*
 * Zero-argument factory used as a Lazy initializer. It builds a new RoomApi each time it is
 * invoked.
 */
package app.roomlist;

import app.chat.api2.RoomApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class RoomRepositoryFactory extends Lambda<RoomApi> implements Function0<RoomApi> {
    public static final RoomRepositoryFactory INSTANCE = new RoomRepositoryFactory();

    public RoomRepositoryFactory() {
        super(0);
    }

    @Override
    public final RoomApi invoke() {
        return new RoomApi();
    }
}
