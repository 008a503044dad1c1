/*
 * Builds one analytics event: a JSON payload with the type and the provider's user ID, a device
 * hash kept in userId, and a serial number. The device hash is computed once when the class loads
 * and is recomputed only when an event finds it empty. hashReady guards the work in between.
 * Equality and hashing rest on userId and serialNum alone.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.util2.DigestHolder;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 用户行为统计的事件实体。
 */
public class AnalyticsEvent {
	

	/**
	 * Shared by every event. It holds hex digits when a digest is available, otherwise the decimal
	 * String.hashCode of the input.
	 */
	public static String deviceHash = "";
	public static boolean hashReady;



	
	//事件类型
	public String type = "";

    //分组，用于分组传输
    public int group = 1;

	//设备哈希
	public String userId;

    //事件唯一标识
    public String serialNum;
	
    public JSONObject data;

	//事件ID
	public int eventId;


	/**
	 * Hashes the manager's deviceId, or IMEI plus Android ID when deviceId is empty, with the
	 * current time appended, so each recomputation yields a different value. Calling
	 * AnalyticsManager.getInstance() here creates the singleton if it does not exist yet.
	 */
	public static void computeDeviceHash() {
		if(hashReady) {
			return;
		}
		Context context = AnalyticsManager.getInstance().context != null ?
				AnalyticsManager.getInstance().context : AppUtils.getAppContext();
		
		String did = AnalyticsManager.getInstance().deviceId;
		
		//未设置deviceId时，使用IMEI与Android ID计算哈希
		if(TextUtils.isEmpty(did)) {
			String text = CommonUtils.newStringBuilderFrom(DeviceInfo.getImei(context) + DeviceInfo.getAndroidId(context)).append(
					System.currentTimeMillis()).toString();
			String hash;
			// Without a digest the hash falls back to the decimal form of text.hashCode(), which
			// can be negative.
			if(DigestHolder.digest == null) {
				hash = String.valueOf(text.hashCode());
			} else {
				// digest() resets the shared digest, so the next update starts from a clean state.
				DigestHolder.digest.update(text.getBytes());
				byte[] bytes = DigestHolder.digest.digest();
				StringBuilder sb = new StringBuilder();
				for(int anInt : bytes) {
					// Masking with 0xFF maps a negative byte into 0..255, and the zero pad keeps
					// two characters per byte; for example -1 gives "ff" and 10 gives "0a".
					String hex = Integer.toHexString(0xFF & anInt);
					if(hex.length() == 1) {
						sb.append('0');
					}
					sb.append(hex);
				}
				hash = sb.toString();
			}
			deviceHash = hash;
		} else {
			String text = CommonUtils.newStringBuilderFrom(did).append(System.currentTimeMillis()).toString();
			String hash;
			if(DigestHolder.digest == null) {
				hash = String.valueOf(text.hashCode());
			} else {
				DigestHolder.digest.update(text.getBytes());
				byte[] bytes = DigestHolder.digest.digest();
				StringBuilder sb = new StringBuilder();
				for(int anInt : bytes) {
					String hex = Integer.toHexString(0xFF & anInt);
					if(hex.length() == 1) {
						sb.append('0');
					}
					sb.append(hex);
				}
				hash = sb.toString();
			}
			deviceHash = hash;
		}
		hashReady = true;
	}

	public static final AtomicInteger counter = new AtomicInteger(0);
	
	
	static {
		// Runs after counter is initialized, because static initializers execute in textual order.
		computeDeviceHash();
	}
	

	public AnalyticsEvent(String type) {
		this.type = type;
		data = new JSONObject();
		try {
			if(!TextUtils.isEmpty("type")) {
				data.put("type", type);
			}
		} catch(Exception exception) {
			exception.printStackTrace();
		}
		UserIdProvider provider = AnalyticsManager.getInstance().userIdProvider;
		String userId = (provider != null ? provider : DefaultUserId.EMPTY).getUserId();
		try {
			if(!TextUtils.isEmpty("user_id")) {
				data.put("user_id", userId);
			}
		} catch(Exception exception) {
			exception.printStackTrace();
		}
		
		// Every event starts in group 1, which EventGrouper maps to the "logs/" directory.
		group = 1;

        //设备哈希为空时重新计算
        if(TextUtils.isEmpty(deviceHash)) {
			// hashReady must be cleared first, otherwise computeDeviceHash would return at once
			// and the hash would stay empty.
			hashReady = false;
            computeDeviceHash();
            this.userId = deviceHash;
        } else {
            this.userId = deviceHash;
        }

		
		// Adds a process-wide counter to the time in milliseconds; for example 1000 ms with the
		// counter reaching 5 gives "1005".
		serialNum = String.valueOf(System.currentTimeMillis() + counter.incrementAndGet());
	}
	
	
	
	
	/**
	 * Two events are equal when both userId and serialNum match; type, data and eventId are
	 * ignored.
	 */
	@Override public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null || AnalyticsEvent.class != obj.getClass()) {
			return false;
		}
		AnalyticsEvent event = (AnalyticsEvent) obj;
		if(userId != null ? !userId.equals(event.userId) : event.userId != null) {
			return false;
		}
		return serialNum != null ? serialNum.equals(event.serialNum) : event.serialNum == null;
	}
	

	@Override public int hashCode() {
		int result = userId != null ? userId.hashCode() : 0;
		result = 31 * result + (serialNum != null ? serialNum.hashCode() : 0);
		return result;
	}
	

	@Override public String toString() {
		StringBuilder builder = CommonUtils.newStringBuilderFrom("Event{serialNum='");
		CommonUtils.appendCharSeq(builder, serialNum, '\'', ", mData=");
		return builder
				.append(data).append(", id=").append(eventId).append(", type='").append(type)
				.append('\'').append('}').toString();
	}
}
