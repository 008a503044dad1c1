/*
 * Screen where the user writes feedback, picks a feedback type and a contact channel, and may
 * attach images shown as thumbnails in picLayout. On submit it checks network, text and contact in
 * turn, then either posts the feedback at once or first starts an upload for every attached image
 * through the presenter's repository. uploadImageDone collects the returned URLs, and when their
 * count equals the image count, submitFeedback posts one JSON body that lists them. viewUriMap
 * ties each thumbnail to its URI, and collectImageUris rebuilds imageUris from the layout, so the
 * thumbnails on screen decide what is sent. Success stores the contact for prefilling and closes
 * the screen; failure clears the collected URLs and hides the progress dialog.
 */
package com.brivotec.user.ui.feedback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.widgets.CenterRadioButton;

import d.a.l1.permission.PermissionRequester;
import app.user.Ids;
import app.user.Layouts;
import app.user.StringResources;
import app.feedback.FeedbackConfig;
import app.module.user.ui.feedback.FeedbackPermissionCallback;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackSendCallback;
import app.feedback.ImageUploadCallback;
import app.user.repository.FeedbackRepository;
import app.user.repository.api.FeedbackApi;
import app.upload.UploadParams;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.callback.SimpleTextWatcher;
import app.parser.AppUtils;
import app.common.util.CommonUtils;
import app.module.user.validation.Validators;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.Glide;
/**
 * 用户反馈
 */
public class FeedbackActivity extends BaseAppCompatActivity implements
        CompoundButton.OnCheckedChangeListener, FeedbackView {

    /**
     * Defaults used until a radio button is checked; onCheckedChanged replaces them with the tags
     * that submitFeedback puts into the request.
     */
    public String feedbackType = "help";
    public String contactType = "whatsapp";
    public String content;
    public String contactInfo;
    /**
     * imageUris is rebuilt from the thumbnails before each use. uploadedImageUrls grows with each
     * returned URL, and its size is compared with imageUris to tell when every upload has
     * finished.
     */
    public ArrayList<Uri> imageUris = new ArrayList<>();
    public List<String> uploadedImageUrls = new ArrayList<>();

    /**
     * Key is a thumbnail ImageView, value is the URI it shows. It is cleared together with the
     * layout when the review screen returns a shorter list.
     */
    public Map<View, Uri> viewUriMap = new HashMap<>();

    public EditText contactEditText;
    public EditText feedbackEditText;
    public View submitButton;
    public CenterRadioButton bugButton;
    public CenterRadioButton helpButton;
    public CenterRadioButton suggestionButton;
    public CenterRadioButton whatsappButton;
    public CenterRadioButton phoneButton;
    public CenterRadioButton emailButton;
    public LinearLayout picLayout;
    public ImageButton addPicButton;
    public ProgressDialog progressDialog;
    public FeedbackPresenter presenter;

    @Deprecated
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public int getLayoutId() {
        return Layouts.user_core_activity_feedback;
    }

    @Override
    public void initView() {
        findViewById(Ids.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitButton = findViewById(Ids.btn_submit);
        // Submit starts disabled; textWatcher enables it once an edited field holds non-blank
        // text.
        submitButton.setEnabled(false);

        feedbackEditText = (EditText) findViewById(Ids.feedback_edittext);
        contactEditText = (EditText) findViewById(Ids.contact_edittext);


        presenter = new FeedbackPresenter();
        presenter.attach(this, this);
        picLayout = (LinearLayout) findViewById(Ids.ll_fb_pic_layout);
        bugButton = (CenterRadioButton) findViewById(Ids.rb_fb_bug);
        helpButton = (CenterRadioButton) findViewById(Ids.rb_fb_help);
        suggestionButton = (CenterRadioButton) findViewById(Ids.rb_fb_suggestion);
        emailButton = (CenterRadioButton) findViewById(Ids.rb_fb_email);
        whatsappButton = (CenterRadioButton) findViewById(Ids.rb_fb_whatsapp);
        phoneButton = (CenterRadioButton) findViewById(Ids.rb_fb_phone);

        bugButton.setOnCheckedChangeListener(this);
        helpButton.setOnCheckedChangeListener(this);
        suggestionButton.setOnCheckedChangeListener(this);
        emailButton.setOnCheckedChangeListener(this);
        whatsappButton.setOnCheckedChangeListener(this);
        phoneButton.setOnCheckedChangeListener(this);


        addPicButton = (ImageButton) findViewById(Ids.ib_fd_add_pic);
        addPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionRequester requester = PermissionRequester.forSdcard();
                requester.ignoreSaved = true;
                // The permission outcome goes to FeedbackPermissionCallback, which is built on
                // this activity.
                requester.requestPermissions(FeedbackActivity.this, new FeedbackPermissionCallback(FeedbackActivity.this));
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: network, non-empty feedback text, then contact format.
                // The first failure shows a toast and stops the submit.
                if (!DeviceInfo.isNetworkConnected(FeedbackActivity.this)) {
                    ToastUtils
                            .showToast(FeedbackActivity.this, getString(StringResources.no_network), android.widget.Toast.LENGTH_SHORT);
                    return;
                }

                content = CommonUtils.getTrimmedText(feedbackEditText);

                if (TextUtils.isEmpty(content)) {
                    ToastUtils
                            .showToast(FeedbackActivity.this, getString(StringResources.feedback_is_empty),
                                    android.widget.Toast.LENGTH_SHORT);
                    return;
                }

                contactInfo = CommonUtils.getTrimmedText(contactEditText);

                // Contact is optional. It is checked only when non-empty, against the channel
                // selected now: the email pattern for email, the phone number check for whatsapp
                // and phone.
                if (!TextUtils.isEmpty(contactInfo)) {
                    if (contactType.equalsIgnoreCase("email") && !Validators.EMAIL_PATTERN.matcher(contactInfo).find()) {
                        ToastUtils
                                .showToast(FeedbackActivity.this, getString(StringResources.email_invalid),
                                        android.widget.Toast.LENGTH_SHORT);
                        return;
                    }

                    if (contactType.equalsIgnoreCase("whatsapp") && !Validators.isPhoneNumber(contactInfo)) {
                        ToastUtils
                                .showToast(FeedbackActivity.this, getString(StringResources.phone_number_invalid),
                                        android.widget.Toast.LENGTH_SHORT);
                        return;
                    }

                    if (contactType.equalsIgnoreCase("phone") && !Validators.isPhoneNumber(contactInfo)) {
                        ToastUtils
                                .showToast(FeedbackActivity.this, getString(StringResources.phone_number_invalid),
                                        android.widget.Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // Rebuilds imageUris from the current thumbnails so the upload set matches what is
                // on screen.
                collectImageUris();

                if (imageUris.size() > 0) {
                    // 上传图片
                    for (Uri imageUri : imageUris) {
                        // Starts from the URI's own path and replaces it with the media store DATA
                        // value when the query returns one.
                        String strImagePath = imageUri.getPath();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int column_index = cursor.getColumnIndex(proj[0]);
                                if (column_index >= 0 && cursor.getString(column_index) != null) {
                                    strImagePath = cursor.getString(column_index);
                                }
                            }
                            cursor.close();
                        }

                        if (strImagePath.startsWith("file://")) {
                            strImagePath = strImagePath.substring(7);
                        }

                        // This runs once per image, but feedbackSending returns early while its
                        // dialog is showing, so all uploads share one dialog.
                        if (presenter.isViewAttached()) {
                            presenter.getView().feedbackSending();
                        }
                        // Every upload is started in this loop without waiting for the earlier
                        // ones. Each one passes both the File and the original URI, and reports
                        // through a new ImageUploadCallback built on the presenter.
                        FeedbackRepository repository = presenter.model;
                        File file = new File(strImagePath);
                        ImageUploadCallback uploadCallback = new ImageUploadCallback(presenter);
                        UploadParams params = new UploadParams();
                        params.type = "feedback";
                        params.file = file;
                        params.uri = imageUri;
                        repository.api.upload(params, uploadCallback, null);

                    }
                } else {
                    // With no images attached, the feedback is posted right away.
                    submitFeedback();
                }


            }
        });

        // Prefills from the values feedbackSent stored last time. Checking a button fires
        // onCheckedChanged, which sets contactType; an unknown stored type leaves the default.
        String preType = FeedbackConfig.instance.getString("contact-type", "");
        String preContact = FeedbackConfig.instance.getString("contact", "");

        if (!TextUtils.isEmpty(preType)) {
            if (preType.equalsIgnoreCase("phone")) {
                phoneButton.setChecked(true);
            } else if (preType.equalsIgnoreCase("whatsapp")) {
                whatsappButton.setChecked(true);
            } else if (preType.equalsIgnoreCase("email")) {
                emailButton.setChecked(true);
            }
        }

        if (!TextUtils.isEmpty(preContact)) {
            contactEditText.setText(preContact);
        }

        // The watchers are attached after the prefill, so the setText above does not enable
        // submit; the user must still edit a field.
        contactEditText.addTextChangedListener(textWatcher);
        feedbackEditText.addTextChangedListener(textWatcher);

    }

    /**
     * Uses only the text of whichever field changed last. For example, typing "a" into the contact
     * field enables submit while the feedback is still empty, which is why the submit handler
     * checks the content again.
     */
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            boolean isEmpty = s.toString().trim().length() > 0 ? true : false;
            Log.e("", "### enable : " + isEmpty);
            submitButton.setEnabled(isEmpty);

        }
    };

    /**
     * Tags each existing child with its index, keyed by that child's id, then appends the new
     * thumbnail with index childCount. Each tag therefore equals the view's position. The add
     * button hides once picLayout holds three or more children; for example, two thumbnails plus a
     * new one gives three, so the button goes.
     */
    public void addImageView(Uri imageUri) {

        int childCount = picLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = picLayout.getChildAt(i);
            child.setTag(child.getId(), i);
        }

        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Reuses the add button's layout params so thumbnails are laid out like the button.
        imageView.setLayoutParams(addPicButton.getLayoutParams());
        imageView.setTag(imageView.getId(), childCount);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at click time, so the value from the latest renumbering is
                // used. The review screen reports back under request 9898.
                int pos = (int) v.getTag(v.getId());
                collectImageUris();
                Intent intent = new Intent(FeedbackActivity.this, ReviewImageActivity.class);
                intent.putParcelableArrayListExtra("image_path", imageUris);
                intent.putExtra("image_pos", pos);
                startActivityForResult(intent, 9898);
            }
        });

        Glide.with(this).load(imageUri).into(imageView);
        viewUriMap.put(imageView, imageUri);

        picLayout.addView(imageView);

        if (picLayout.getChildCount() >= 3) {
            addPicButton.setVisibility(View.GONE);
        } else {
            addPicButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a newly checked button changes state; uncheck events are ignored. The type and
        // contact buttons share this listener and are told apart by view id.
        int id = buttonView.getId();
        if (isChecked) {
            if (id == Ids.rb_fb_bug) {
                feedbackType = "bug";
            } else if (id == Ids.rb_fb_help) {
                feedbackType = "help";
            } else if (id == Ids.rb_fb_suggestion) {
                feedbackType = "suggestion";
            } else if (id == Ids.rb_fb_whatsapp) {
                contactType = "whatsapp";
            } else if (id == Ids.rb_fb_email) {
                contactType = "email";
            } else if (id == Ids.rb_fb_phone) {
                contactType = "phone";
            }
        }
    }

    public void collectImageUris() {
        // Walks children in layout order, so imageUris follows the on-screen order. Children
        // without a map entry are skipped.
        imageUris.clear();

        int childNumber = picLayout.getChildCount();
        for (int i = 0; i < childNumber; i++) {
            View child = picLayout.getChildAt(i);
            Uri childUri = viewUriMap.get(child);

            if (childUri != null && !TextUtils.isEmpty(childUri.toString())) {
                imageUris.add(childUri);
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // 8989 delivers a picked image that becomes a thumbnail. 9898 returns the list left after
        // review.
        if (resultCode == RESULT_OK) {
            if (requestCode == 8989) {
                addImageView(data.getData());
            } else if (requestCode == 9898) {
                // 图片删除了
                ArrayList<Uri> newPaths = data.getParcelableArrayListExtra("image_path");

                // Rebuilds only when the count changed, because review can only delete. Everything
                // is cleared and re-added so tags and the map follow the new order. For example,
                // with 3 thumbnails and 1 deleted, 2 are re-added with tags 0 and 1, and the add
                // button shows again.
                if (newPaths != null && newPaths.size() != imageUris.size()) {
                    imageUris.clear();
                    viewUriMap.clear();
                    picLayout.removeAllViews();
                    for (Uri uri : newPaths) {
                        addImageView(uri);
                    }
                }
            }
        }
    }

    @Override
    public void feedbackSending() {
        // Returns early when a dialog is already showing, so repeated calls during uploads make
        // only one dialog, or when the activity is finishing.
        if ((progressDialog != null && progressDialog.isShowing()) || this.isFinishing()) {
            return;
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringResources.feedback_sending));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void feedbackSent() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Saved so that initView can prefill these next time; contactInfo may be an empty string.
        FeedbackConfig.instance.putString("contact-type", contactType);
        FeedbackConfig.instance.putString("contact", contactInfo);

        this.finish();
    }

    @Override
    public void feedbackFailed() {
        // Clearing the URLs makes a retry count uploads from zero, since the next submit uploads
        // every image again.
        uploadedImageUrls.clear();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void uploadImageDone(String url) {
        // A null URL is not counted. The post is sent when the count equals the image count; for
        // example, with 2 images the second non-null URL triggers submitFeedback.
        if (url != null) {
            uploadedImageUrls.add(url);
        }


        if (uploadedImageUrls.size() == imageUris.size()) {
            submitFeedback();
        }
    }

    public void submitFeedback() {
        // The images array is built only when URLs exist, and contact and contact_type only when a
        // contact was given. If a JSONException occurs, it is printed and the request is still
        // sent with the fields already put.
        JSONArray jsonArray = null;
        if (uploadedImageUrls.size() > 0) {
            jsonArray = new JSONArray();
            for (String imageUrl : uploadedImageUrls) {
                jsonArray.put(imageUrl);
            }
        }

        // On the path with no images, this is what shows the dialog. After uploads it is already
        // showing, so no second dialog appears.
        if (presenter.isViewAttached()) {
            presenter.getView().feedbackSending();
        }
        ApiProvider apiProvider = presenter.model;
        FeedbackSendCallback sendCallback = new FeedbackSendCallback(presenter);
        JSONObject object = new JSONObject();
        try {
            object.put("content", content);
            if (!TextUtils.isEmpty(contactInfo)) {
                object.put("contact", contactInfo);
            }
            if (!TextUtils.isEmpty(contactInfo) && !TextUtils.isEmpty(contactType)) {
                object.put("contact_type", contactType);
            }
            object.put("os", "android");
            object.put("size", "" + DeviceInfo.getScreenSize(AppUtils.getContext()));
            object.put("download_channel", "gp");
            object.put("resolution", FeedbackRepository.getScreenSize());
            object.put("app_version", DeviceInfo.getVersionName(AppUtils.getContext()));
            object.put("phone_type", Build.MODEL);
            if (!TextUtils.isEmpty(feedbackType)) {
                object.put("feedback_type", feedbackType);
            }
            if (jsonArray != null && jsonArray.length() != 0) {
                object.put("images", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((FeedbackApi) apiProvider.getApi()).postFeedback(ApiProvider.toJsonBody(object))
                .enqueue(new d.a.net.parse.JsonObjectParser<>(sendCallback, StatusParser.INSTANCE));
    }
}
