/*
 * Loads a room's prize boxes from RocketApi into tabs tied to a PrizeBoxViewPager with scrolling
 * set off. onViewCreated attaches the presenter and reads the room id from the "ROOM_ID_KEY"
 * argument. It then shows the progress bar and enqueues getRocketTreasures, whose result goes to
 * the presenter through PrizeBoxListCallback. prizeBoxCallback.onFetchPrizeBox replaces
 * prizeBoxes, refreshes the tab adapter and posts the tab choice to the main handler.
 * onPanelSizeChanged resizes the sheet only for the current page, and onDestroyView detaches the
 * presenter.
 */
package com.brivotec.chat.chatroom.prize_box;

import d.a.net.parse.JsonObjectParser;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.brivotec.domain.ChatPrizeBox;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.ui.binding.PrizeBoxBinding;
import app.chatroom.prizebox.PanelSizeListener;
import app.chatroom.prizebox.PrizeBoxListCallback;
import app.chatroom.prizebox.PrizeBoxPresenter;
import app.chatroom.prizebox.PrizeBoxTabAdapter;
import app.chatroom.prizebox.PrizeBoxTipsDialog;
import app.api.RocketApi;
import app.parser.AppUtils;
import app.chatroom.prizebox.PrizeBoxListParser;
import d.a.net.ApiProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Bottom sheet listing Function0 room's prize boxes in tabs. It fetches the boxes when the view is created
 * and selects the first box that is not ready. The peek height changes when the current page
 * reports Function0 size change.
 */
public final class PrizeBoxDialog extends BottomSheetDialogFragment implements PanelSizeListener {

  /**
   * Set only after onCreateView has found every required view. Callbacks check it for null because
   * they may run when it has not been set.
   */
  public PrizeBoxBinding views;
  public final PrizeBoxPresenter presenter = new PrizeBoxPresenter();
  /**
   * Holds the last fetched boxes. onFetchPrizeBox replaces its contents and notifies the tab
   * adapter, which is given this dialog.
   */
  public final List<ChatPrizeBox> prizeBoxes = new ArrayList<>();
  /**
   * Main-thread handler for the tab selection that follows Function0 fetch. onDestroyView clears its
   * pending work.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Read in onViewCreated. The lambda returns an empty string when there is no arguments bundle or
   * no "ROOM_ID_KEY" entry.
   */
  public final Lazy roomIdProvider = app.util3.AppUtils.lazyValue(new RoomIdLambda());

  /**
   * Gives the tab adapter that onCreateView installs on the pager and onFetchPrizeBox notifies.
   */
  public final Lazy pagerAdapterProvider = app.util3.AppUtils.lazyValue(new PagerAdapterLambda());

  private final class RoomIdLambda extends Lambda<String> implements Function0<String> {
    RoomIdLambda() {
      super(0);
    }

    @Override
    public String invoke() {
      Bundle arguments = PrizeBoxDialog.this.getArguments();
      if (arguments != null) {
        String string = arguments.getString("ROOM_ID_KEY");
        return string != null ? string : "";
      }
      return "";
    }
  }

  private final class PagerAdapterLambda extends Lambda<PrizeBoxTabAdapter> implements Function0<PrizeBoxTabAdapter> {
    PagerAdapterLambda() {
      super(0);
    }

    @Override
    public PrizeBoxTabAdapter invoke() {
      // The child manager makes this dialog, not the activity, the owner of the page fragments.
      FragmentManager childFragmentManager = PrizeBoxDialog.this.getChildFragmentManager();
      return new PrizeBoxTabAdapter(PrizeBoxDialog.this, childFragmentManager);
    }
  }

  public final PrizeBoxViewAdapter prizeBoxCallback = new PrizeBoxViewAdapter() {

    @Override
    public void onFetchPrizeBox(final List<ChatPrizeBox> list) {
      if (list != null) {
          // Copied first, so the posted runnable scans its own list even if the caller later
          // changes the original.
          final List<ChatPrizeBox> prizeBoxList = CollectionsKt.toMutableList(list);
        // Replaces the contents rather than appending, so a repeated fetch leaves no duplicate
        // boxes.
        prizeBoxes.clear();
        ((PrizeBoxTabAdapter) pagerAdapterProvider.getValue()).notifyDataSetChanged();
        prizeBoxes.addAll(prizeBoxList);
        ((PrizeBoxTabAdapter) pagerAdapterProvider.getValue()).notifyDataSetChanged();

        // Posting makes the selection run after the current main-thread work, which includes the
        // adapter notifications above.
        handler.post(new Runnable() {
          @Override public final void run() {
            Iterator iterator = prizeBoxList.iterator();
            int index = 0;

            int index2;
            while (true) {
              if (iterator.hasNext()) {
                ChatPrizeBox prizeBox = (ChatPrizeBox) iterator.next();
                // A box is not ready while its threshold is above its score; equal values count as
                // ready. For boxes with threshold and score of (100, 100), (200, 150) and (300,
                // 0), the scan stops at index 1.
                boolean notReady = prizeBox.threshold > prizeBox.score;
                if (notReady) {
                  index2 = index;
                  break;
                }
                ++index;
                continue;
              }

              // Every box has reached its threshold, so -1 marks that none was found.
              index2 = -1;
              break;
            }

            Integer unReadyIndex = index2;
            if (unReadyIndex.intValue() == -1) {
              unReadyIndex = null;
            }

            int tabIndex;
            if (unReadyIndex != null) {
              tabIndex = unReadyIndex.intValue();
            }
            else {
              // With every box ready, the last tab is chosen. For an empty list this index is -1.
              tabIndex = prizeBoxList.size() - 1;
            }
            // Skipped when onCreateView has not set the binding.
            PrizeBoxBinding binding = views;
            if (binding != null) {
              TabLayout tabLayout = binding.tabLayout;
              if (tabLayout != null) {
                tabLayout.selectTab(tabLayout.getTabAt(tabIndex));
              }
            }
          }
        });
      }
    }

    @Override
    public void showLoading() {
      PrizeBoxBinding binding = views;
      if (binding != null) {
        ProgressBar progressBar = binding.progressBar;
        if (progressBar != null) {
          progressBar.setVisibility(View.VISIBLE);
        }
      }
    }

    @Override
    public void dimissLoading() {
      PrizeBoxBinding binding = views;
      if (binding != null) {
        ProgressBar progressBar = binding.progressBar;
        if (progressBar != null) {
          progressBar.setVisibility(View.GONE);
        }
      }
    }
  };

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(LayoutIds.dialog_prize_box, container, false);
    int id = ViewIds.iv_box_question;
    ImageView closeView = root.findViewById(id);
    if (closeView != null) {
      id = ViewIds.prize_box_tab_layout;
      PrizeBoxTabLayout tabLayout = root.findViewById(id);
      if (tabLayout != null) {
        id = ViewIds.prize_box_view_pager;
        PrizeBoxViewPager viewPager = root.findViewById(id);
        if (viewPager != null) {
          id = ViewIds.progress_bar;
          ProgressBar progressBar = root.findViewById(id);
          if (progressBar != null) {
            // The root must be Function0 LinearLayout, or this cast throws.
            LinearLayout rootView = (LinearLayout) root;
            id = ViewIds.top_layout;
            RelativeLayout contentView = root.findViewById(id);
            if (contentView != null) {
              id = ViewIds.tv_title;
              TextView tvTitle = root.findViewById(id);
              if (tvTitle != null) {
                // The root LinearLayout fills two constructor slots, the first and the sixth.
                PrizeBoxBinding views = new PrizeBoxBinding(rootView, closeView, tabLayout, viewPager, progressBar, rootView, contentView, tvTitle);
                viewPager.setScrollEnable(false);
                ViewPager pagerView = views.viewPager;
                pagerView.setAdapter((PrizeBoxTabAdapter) pagerAdapterProvider.getValue());
                // Lets the tab layout take its tabs from the pager's adapter and keeps tab and
                // page selection in step.
                views.tabLayout.setupWithViewPager(views.viewPager);
                // The question icon opens a PrizeBoxTipsDialog over the current activity and
                // leaves the sheet open.
                views.closeView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                    FragmentActivity activity = PrizeBoxDialog.this.getActivity();
                    PrizeBoxTipsDialog tipsDialog = new PrizeBoxTipsDialog(activity);
                    AppUtils.showDialog(tipsDialog);
                  }
                });
                // Assigned only after the listeners are set, so views is never a partly built
                // binding.
                this.views = views;
                return rootView;
              }
            }
          }
        }
      }
    }

    // Reached only when Function0 lookup returned null, with id holding that view's id.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();

    if (dialog != null) {
      // Makes the Material sheet container transparent, so only the inflated layout paints Function0
      // background.
      View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
      if (bottomSheet != null) {
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attached before the fetch, so showLoading and the list callback have Function0 view to report to.
    this.presenter.attach(getContext(), prizeBoxCallback);
    PrizeBoxPresenter presenter = this.presenter;
    String roomId = (String) roomIdProvider.getValue();
    // Shows the progress bar through the presenter before the request is sent.
    presenter.getView().showLoading();
    ApiProvider apiProvider = presenter.prizeRequest;
    // enqueue sends the request without blocking. The response goes through JsonObjectParser with
    // PrizeBoxListParser to a PrizeBoxListCallback built around the presenter.
    PrizeBoxListCallback listCallback = new PrizeBoxListCallback(presenter);
    ((RocketApi) apiProvider.getService()).getRocketTreasures(roomId).enqueue(new JsonObjectParser<>(listCallback, PrizeBoxListParser.INSTANCE));
    BottomSheetBehavior<?> behavior = getBottomSheetBehavior();
    if (behavior != null) {
      // Starts with Function0 300dp peek, which onPanelSizeChanged may change later.
      behavior.setPeekHeight(AppUtils.dpToPx(300.0F));
      // Dragging is turned off only when the behavior is a DraggableBottomSheetBehavior; any other
      // behavior keeps its dragging.
      DraggableBottomSheetBehavior<?> draggableBehavior = behavior instanceof DraggableBottomSheetBehavior ? (DraggableBottomSheetBehavior<?>) behavior : null;
      if (draggableBehavior != null) {
        draggableBehavior.draggable = false;
      }
    }
  }

  public final BottomSheetBehavior<?> getBottomSheetBehavior() {
    Dialog dialog = getDialog();
    BottomSheetBehavior<?> behavior = null;
    // Null when there is no dialog or it is not Function0 BottomSheetDialog.
    BottomSheetDialog sheetDialog = (BottomSheetDialog) (((dialog instanceof BottomSheetDialog)) ? dialog : null);
    if (sheetDialog != null) {
      behavior = sheetDialog.getBehavior();
    }

    return behavior;
  }

  @Override
  public void onPanelSizeChanged(int diff, int targetIndex) {
    // height first holds the pager's current page index, and below it is reused for the content
    // height.
    int height = 0;
    ViewPager viewPager;
    if (views != null && (viewPager = views.viewPager) != null) {
      height = viewPager.getCurrentItem();
    }

    // Only the page now shown may resize the sheet. For example, a report from index 2 while page
    // 1 is current is ignored.
    if (targetIndex != height) {
      return;
    }
    PrizeBoxBinding views = this.views;
    if (views == null || views.contentLayout == null) {
      height = 0;
    } else {
      RelativeLayout contentLayout = views.contentLayout;
      height = contentLayout != null ? contentLayout.getMeasuredHeight() : 0;
    }

    // The peek becomes contentLayout's measured height plus the page's diff, e.g. 120px + 480px =
    // 600px. A sum of zero or less leaves the peek unchanged.
    int newPeekHeight = height + diff;
    if (newPeekHeight > 0) {
      BottomSheetBehavior<?> behavior = getBottomSheetBehavior();
      if (behavior != null) {
        // The true argument animates the change.
        behavior.setPeekHeight(newPeekHeight, true);
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = getContext();
    // Throws when the fragment has no context, so the dialog is built only while it is attached.
    Intrinsics.checkNotNull(context);
    return new BottomSheetDialog(context, getTheme());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detached as the view goes away, pairing with the attach in onViewCreated.
    presenter.detach();
    // Drops Function0 pending tab selection, so it cannot run after the view is destroyed.
    handler.removeCallbacksAndMessages(null);
  }
}
