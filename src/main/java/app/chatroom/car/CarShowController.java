/*
 * Plays a chat-room entrance effect for one user at a time from a queue. showCar binds the user to
 * the entrance overlay and, depending on the user's props, either loads the car SVGA into the
 * room's car view (no entrance URL) or loads the entrance SVGA into the overlay banner.
 * carCallback and loadCallback both call showCar with pollNextUser's result, so each finished or
 * empty load moves on to the next user. unbindView empties the queue and stops pending work.
 */
package app.chatroom.car;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.chatroom.overlay.BasePresenter;
import chat.room.effect.SvgaLoader;
import app.parser.AppUtils;
import app.store.entrance.EntranceView;
import app.store.entrance.StoreEntrance;
import app.loader.base.LoadCallback;
import app.user.UserSession;
import com.brivotec.domain.PropsInfo;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;
public class CarShowController extends BasePresenter {
    public EntranceView animation;
    /**
     * Set false on every showCar call and true only once a non-null user passes the checks, so it
     * ends false when the queue runs dry or no activity is available.
     */
    public boolean showing;
    /**
     * Users waiting for their entrance; pollNextUser takes them from the head in insertion order.
     */
    public final List<User> queue = new LinkedList<>();
    /**
     * Bound to the main looper so posted finish calls run on the UI thread and can be dropped in
     * unbindView.
     */
    public Handler handler;

    /**
     * Shared by the car view and the overlay banner: when either finishes, the car view's
     * animation is stopped and the next queued user is shown, or nothing happens if the car view
     * is gone.
     */
    public SVGACallback carCallback = new EmptySvgaCallback() {
        @Override
        public void onFinished() {
            if (getChatRoomView().getCarImageView() != null) {
                getChatRoomView().getCarImageView().stopAnimation(true);
                showCar(pollNextUser(CarShowController.this));
            }
        }
    };

    public LoadCallback loadCallback = new LoadCallback() {
        @Override
        public void onProgress(long value) {
            // A positive value starts the overlay's entrance animation with it; zero or a negative
            // value skips this user and shows the next queued one.
            if (value > 0L) {
                CarShowController.this.animation.playEntranceAnimation(value, null);
            } else {
                showCar(pollNextUser(CarShowController.this));
            }
        }

        @Override
        public void onStartLoading() {
        }
    };

    public CarShowController() {
        this.animation = new StoreEntrance();
        this.showing = false;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void showCar(User user) {
        this.showing = false;
        AppCompatActivity activity = this.getChatRoomView().getShowDialogActivity();
        if (activity == null) {
            return;
        }
        if (user == null) {
            return;
        }
        this.showing = true;
        PropsInfo carInfo = user.getParcelable(ChatUserExtra.class).getProps();
        SVGAImageView carImageView = this.getChatRoomView().getCarImageView();
        // Only users without an entrance URL take the car path; with one, the overlay banner
        // further down is used instead.
        if (TextUtils.isEmpty(carInfo.entranceUrl)) {
            carImageView.setCallback(this.carCallback);
            LoadCallback callback = this.loadCallback;
            // Clears the previous user's frame before a possible new load.
            carImageView.setImageBitmap(null);
            List<String> whitelist = carInfo.whitelist;
            boolean showCarAnimation = false;
            if (!TextUtils.isEmpty(carInfo.carUrl)) {
                User currentUser = UserSession.INSTANCE.getCurrentUser();
                // an empty list allows everyone, otherwise the current user has to match an entry
                if (AppUtils.isEmptyCollection(whitelist)) {
                    showCarAnimation = true;
                } else {
                    for (String entry : whitelist) {
                        if (!TextUtils.isEmpty(entry) && entry.equalsIgnoreCase(currentUser.medalsJson)) {
                            showCarAnimation = true;
                            break;
                        }
                    }
                }
            }

            if (showCarAnimation) {
                String carUrl = carInfo.carUrl;
                SvgaLoader.Builder builder = new SvgaLoader.Builder();
                builder.view = carImageView;
                builder.url = carUrl;
                builder.autoPlay = true;
                builder.progressListener = callback;
                builder.build().start();
            } else if (carImageView.getCallback() != null) {
                // Posted, so this user's entrance binding below is done before the next user's.
                this.handler.post(carImageView.getCallback()::onFinished);
            }
        }

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getContext() != null) {
            this.animation.attach(content);
            this.animation.bindData(user, null);
            // Offsets the overlay from the bottom by the chat room view's height.
            this.animation.setBottomMargin(this.getChatRoomView().getHeight());
            if (this.animation.getView() != null) {
                // Left hidden at bind time; playEntranceAnimation, reached through loadCallback,
                // is the shown call that plays it.
                this.animation.getView().setVisibility(View.INVISIBLE);
            }

            SVGAImageView banner = this.animation.getBanner();
            String entranceUrl = user.getParcelable(ChatUserExtra.class).getProps().entranceUrl;
            if (!TextUtils.isEmpty(entranceUrl) && banner != null) {
                this.animation.resetStyle();
                banner.setCallback(this.carCallback);
                LoadCallback callback = this.loadCallback;
                SvgaLoader.Builder builder = new SvgaLoader.Builder();
                builder.view = banner;
                builder.url = entranceUrl;
                // Not auto-played: the banner waits for loadCallback to pass a positive value on
                // to playEntranceAnimation.
                builder.autoPlay = false;
                builder.progressListener = callback;
                builder.build().start();
            }
        }

    }

    @Override
    public void unbindView() {
        super.unbindView();
        // The queue is emptied first so any finish callback that runs later polls nothing;
        // removing handler posts also drops a posted onFinished.
        this.queue.clear();
        this.animation.remove();
        this.handler.removeCallbacksAndMessages(null);
        if (this.getChatRoomView().getCarImageView() != null) {
            this.getChatRoomView().getCarImageView().stopAnimation(true);
        }

    }

    /**
     * Returns the head and removes it; an empty queue gives null, which makes showCar stop. A null
     * head is returned but stays in the queue.
     */
    public static User pollNextUser(CarShowController controller) {
        Iterator<User> iterator = controller.queue.iterator();

        User user;
        if (iterator.hasNext()) {
            user = iterator.next();
            if (user != null) {
                iterator.remove();
            }
        } else {
            user = null;
        }

        return user;
    }
}
