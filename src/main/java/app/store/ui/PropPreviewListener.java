/*
 * Opens a preview dialog for a goods item picked in the store. Nothing opens unless the fragment's
 * page type has a source equal to the goods' source, the fragment still has an activity and the
 * goods carry an svgaUrl. The goods tag then picks the dialog: card, mount, chat_bubble and the
 * three generic kinds use their own dialog classes through AppUtils.showDialog, and any other tag
 * gets a GamePreviewDialog given only the svgaUrl.
 */
package app.store.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.store.domain.Goods;
import com.brivotec.store.goods.store.StoreBaseFragment;
import com.brivotec.store.preview.GamePreviewDialog;

import app.parser.AppUtils;
import app.resource.GiftScene;
import app.store.preview.BubblePreviewDialog;
import app.store.preview.CardPreviewDialog;
import app.store.preview.CarsPreviewDialog;
import app.store.preview.PreviewCallback;
import app.store.preview.PreviewDialog;

public final class PropPreviewListener implements PreviewCallback {
    public final StoreBaseFragment fragment;

    public PropPreviewListener(StoreBaseFragment storeBaseFragment) {
        this.fragment = storeBaseFragment;
    }

    @Override
    public final void onGoodsSelected(Goods goods) {
        StoreBaseFragment storeBaseFragment = this.fragment;
        GiftScene pageType = storeBaseFragment.getPageType();
        if (pageType != null) {
            String source = pageType.source;
            // A null source on the page type, or one that differs from the goods' source, skips
            // the preview without any message.
            if (source != null && source.equals(goods.source)) {
                FragmentActivity activity = storeBaseFragment.getActivity();
                if (activity != null && goods.svgaUrl != null) {
                    String tag = goods.tag;
                    // tag must be non-null here, because a switch on a null String throws
                    // NullPointerException.
                    switch (tag) {
                        case "card":
                            AppUtils.showDialog(new CardPreviewDialog(activity, goods));
                            return;
                        case "mount":
                            // The mount dialog gets null as its third argument.
                            AppUtils.showDialog(new CarsPreviewDialog(activity, goods, null));
                            return;
                        case "background":
                        // background, display_id and frame all share the generic PreviewDialog.
                        case "display_id":
                        case "frame":
                            AppUtils.showDialog(new PreviewDialog(activity, goods));
                            return;
                        case "chat_bubble":
                            AppUtils.showDialog(new BubblePreviewDialog(activity, goods));
                            return;
                        default:
                            String svgaUrl = goods.svgaUrl;
                            GamePreviewDialog gamePreviewDialog = new GamePreviewDialog();
                            // The URL goes into the arguments bundle under "key_data_url", and the
                            // dialog is shown on the activity's support fragment manager with the
                            // tag "game_prop_preview".
                            Bundle bundle = new Bundle();
                            bundle.putString("key_data_url", svgaUrl);
                            gamePreviewDialog.setArguments(bundle);
                            gamePreviewDialog.show(activity.getSupportFragmentManager(), "game_prop_preview");
                            return;
                    }
                }
            }
        }
    }
}
