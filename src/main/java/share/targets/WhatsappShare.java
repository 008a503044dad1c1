/*
 * Builds the WhatsApp share intent from ShareContent. The content's URI, if any, becomes the
 * stream extra, and its text goes into both EXTRA_TEXT and the sms_body extra.
 */
package share.targets;

import android.content.Intent;
import android.net.Uri;

import app.share.target.IntentShareTarget;
import app.share.target.ShareContent;
import app.share.target.ShareDrawables;

import java.util.ArrayList;

public class WhatsappShare extends IntentShareTarget {
	public WhatsappShare() {
		super("Whatsapp", ShareDrawables.ic_share_wa, "com.whatsapp");
	}

	@Override
	public Intent buildIntent(ShareContent content) {
		Intent intent;
		ArrayList<Uri> imageUris = new ArrayList<>();
		String text = content.text;
		Uri uri = content.getUri();
		if (uri != null) {
			imageUris.add(uri);
		}
		// More than one URI switches to ACTION_SEND_MULTIPLE with a wildcard type and a URI list;
		// otherwise a single ACTION_SEND carries the content's own MIME type.
		if (imageUris.size() > 1) {
			intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
			intent.setType("*/*");
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
			intent.putExtra("skip_preview", true);
		} else {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType(content.mimeType);
			if (uri != null) {
				intent.putExtra(Intent.EXTRA_STREAM, uri);
			}
		}
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The text is repeated under sms_body so receivers that read either key get it.
		intent.putExtra("sms_body", text);
		return intent;
	}
}
