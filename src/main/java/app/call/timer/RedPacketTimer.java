/*
 * Times one bonus packet lasting packet.width seconds. When packet.height is above 0, the listener
 * is told to prepare the bonus at construction, receives a countdown value on each tick, and is
 * asked to open the bonus box at the end. At timeout the packet is stamped with start and end
 * times and generateBonus is called whatever height is. Each step is logged under the
 * RedPacketObserver tag.
 */
package app.call.timer;

import android.util.Log;

import app.common.util.CommonUtils;
import app.model2.VideoConfig;

public class RedPacketTimer extends WeakCountDownTimer<RedPacketTimer.RedPacketListener> {
    public interface RedPacketListener {
        void prepareBonus(VideoConfig bonusPacket);

        void tickBonusTime(long time);

        void generateBonus(String packetKey, VideoConfig bonusPacket);

        void openBonusBos();
    }

    @Override
    public void onTimeout() {
        // The packet is stamped before the listener check, so its times are set even when the
        // listener is gone.
        packet.startTime = startTime;
        packet.endTime = System.currentTimeMillis();
        Log.e("RedPacketObserver", CommonUtils.newStringBuilderFrom("red_packet - onSecondTick -  seq: ").append(packet.quality).append(" CurrentGenCoin:").append(packet.height)
                .append(" Duration:").append(packet.width).append(" timeBegan:").append(startTime).append(" timeEnd:").append(packet.endTime).toString());
        if (getListener() == null) {
            return;
        }

        // Called for every packet, including those with height 0. Only the box opening below
        // depends on height.
        getListener().generateBonus(packetKey, packet);

        if (packet.height > 0) {
            getListener().openBonusBos();
        }
    }

    @Override
    public void onTick(long secondsUntilFinished) {
        // With height 0 or less, the tick is only logged.
        boolean shouldGenCoin = packet.height > 0;
        Log.e("RedPacketObserver", CommonUtils.newStringBuilderFrom("red_packet - onSecondTick -  seq: ").append(packet.quality).append(" CurrentGenCoin:").append(packet.height)
                .append(" Duration:").append(packet.width).append(" secondUntilFinished:").append(secondsUntilFinished).toString());
        if (!shouldGenCoin || getListener() == null) {
            return;
        }

        getListener().tickBonusTime(secondsUntilFinished);
    }

    public RedPacketTimer(String packetKey, VideoConfig packet, RedPacketListener listener) {
        // packet.width is taken as seconds, so width 30 gives a 30000 ms timer. packet must not be
        // null, because it is read here before the field is assigned.
        super(packet.width * 1000, listener);

        this.packetKey = packetKey;
        this.packet = packet;
        boolean isGenCoinFirst = this.packet.height > 0;
        // The listener is readable here because the base constructor has already stored it.
        if (isGenCoinFirst && getListener() != null) {
            getListener().prepareBonus(this.packet);
        }
        Log.e("RedPacketObserver", CommonUtils.newStringBuilderFrom("red_packet - ObserverInit -  seq: ").append(this.packet.quality).append(" CurrentGenCoin:").append(this.packet.height)
                .append(" Duration:").append(this.packet.width).toString());
    }

    public VideoConfig packet;
    public String packetKey;

    @Override
    public String defaultTag() {
        // Appending the current time gives this timer a tag that differs from the plain class name
        // and from timers created in other milliseconds.
        return RedPacketTimer.class.getName() + System.currentTimeMillis();
    }
}
