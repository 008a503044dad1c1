/*
 * Holds one shared, mutable list of chat banners behind a lazily created singleton.
 */
package app.chat3;

import com.brivotec.domain.ChatBanner;

import java.util.ArrayList;
import java.util.List;

public final class BannerCache {
    public List<ChatBanner> banners = new ArrayList();
    public static volatile BannerCache instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the lock ensures only one gets created.
     */
    public static BannerCache getInstance(){
        if(instance == null){
            synchronized (BannerCache.class){
                if(instance == null){
                    instance = new BannerCache();
                }
            }
        }
        return instance;
    }
}
