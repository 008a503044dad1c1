/*
 * Default gift effect, plus shared helpers for its subclasses. playAnimation loads the gift's
 * animation URL into the given view, and playPath decodes a local SVGA file and plays it.
 * filterSameGift narrows a batch of send requests down to one gift so that subclasses can total
 * them. showEffect does nothing here; subclasses override it to react to a batch of requests.
 */
package app.gift.effect;

import com.brivotec.gift.sdk.domain.Gift;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.chatroom.gift.GiftItem;
import app.gift.send.GiftSendRequest;
import app.parser.AppUtils;
import chat.room.effect.SvgaLoader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftEffect {

    /** Keeps only the requests for the gift of the last request that carries one. */
    public List<GiftSendRequest> filterSameGift(List<GiftSendRequest> sendRequests) {
        if (AppUtils.isEmptyCollection(sendRequests)) {
            return Collections.emptyList();
        } else {
            // The scan runs backward from the end, so the last request that carries a gift decides
            // which gift is kept.
            int targetIndex = sendRequests.size();

            GiftSendRequest giftRequest;
            while (true) {
                if (--targetIndex < 0) {
                    giftRequest = null;
                    break;
                }

                if (sendRequests.get(targetIndex).gift != null) {
                    giftRequest = sendRequests.get(targetIndex);
                    break;
                }
            }

            if (giftRequest == null) {
                return Collections.emptyList();
            } else {
                List<GiftSendRequest> filterRequests = new ArrayList<>();
                for (GiftSendRequest request : sendRequests) {
                    Gift gift = request.gift;
                    // Gifts are compared by getId, so separate gift objects with the same id still
                    // match. For example, ids 5, 7, 5 in that order keep the first and third
                    // requests.
                    if (gift != null && gift.getId() == giftRequest.gift.getId()) {
                        filterRequests.add(request);
                    }
                }
                // The result is read-only. An input with no gift at all also yields an empty list.
                return Collections.unmodifiableList(filterRequests);
            }
        }
    }


    public void showEffect(List<GiftSendRequest> sendRequests, SVGAImageView svgaImageView) {

    }

    /**
     * Plays the SVGA file at the local path, for an effect that is already on the device. A file
     * that cannot be read throws; one that does not decode leaves the view as it is.
     */
    public void playPath(String path, SVGAImageView svgaImageView) throws FileNotFoundException {
        SVGAParser parser = new SVGAParser(svgaImageView.getContext().getApplicationContext());
        parser.decodeFromInputStream(new FileInputStream(path), path, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoEntity) {
                // This runs once the file decodes. The current animation is stopped and cleared
                // before the new one starts.
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageDrawable(new SVGADrawable(videoEntity));
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, true);
    }

    public void playAnimation(GiftItem giftItem, SVGAImageView svgaImageView) {
        Gift gift = giftItem.gift;
        // A missing gift plays nothing. The loader gets no listener here, unlike in the two-avatar
        // effect.
        if (gift != null) {
            SvgaLoader.Builder builder = new SvgaLoader.Builder();
            builder.view = svgaImageView;
            builder.url = gift.getAnimator().url;
            builder.build().start();
        }
    }
}
