/*
 * Decides whether the family description gets an expand arrow and a tap-to-read dialog, based on
 * how many lines the text took. FamilyDetailActivity.bindHeader caps the text at two lines, sets
 * it, and posts this runnable to the text view, so the check runs later on the UI thread.
 */
package com.brivotec.family.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.domain.Family;

import app.parser.AppUtils;
import app.main.family.databinding.FamilyDetailHeaderV2Binding;
import app.family.dialog.AnnouncementDialog;
import kotlin.jvm.internal.Intrinsics;
public final class DescriptionLayoutRunnable implements Runnable {
    public final FamilyDetailHeaderV2Binding binding;
    public final FamilyDetailActivity activity;
    public final Family family;

    public DescriptionLayoutRunnable(FamilyDetailHeaderV2Binding binding, FamilyDetailActivity activity, Family family) {
            this.binding = binding;
            this.activity = activity;
            this.family = family;
    }

    @Override
    public final void run() {
        TextView descView = this.binding.tvFamilyDesc;
        Intrinsics.checkNotNullExpressionValue(descView, "tvFamilyDesc");
        // The count is read before the cap drops to one line, so it reflects the two-line limit
        // set by bindHeader. If no layout has been built yet, the count is 0 and the arrow stays
        // hidden.
        int count = descView.getLineCount();
        TextView descView1 = this.binding.tvFamilyDesc;
        Intrinsics.checkNotNullExpressionValue(descView1, "tvFamilyDesc");
        descView1.setMaxLines(1);
        View.OnClickListener listener;
        if (count > 1) {
            ImageView ivFamilyDesc = this.binding.ivFamilyDesc;
            Intrinsics.checkNotNullExpressionValue(ivFamilyDesc, "ivFamilyDesc");
            ivFamilyDesc.setVisibility(View.VISIBLE);
            descView1 = this.binding.tvFamilyDesc;
            listener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AppUtils.showDialog(new AnnouncementDialog(DescriptionLayoutRunnable.this.activity, DescriptionLayoutRunnable.this.family.desc));
                }
            };
        } else {
            ImageView ivFamilyDesc = this.binding.ivFamilyDesc;
            Intrinsics.checkNotNullExpressionValue(ivFamilyDesc, "ivFamilyDesc");
            ivFamilyDesc.setVisibility(View.GONE);
            descView1 = this.binding.tvFamilyDesc;
            // Clearing the listener removes any dialog opener left over from an earlier, longer
            // description.
            listener = null;
        }

        descView1.setOnClickListener(listener);

    }
}
