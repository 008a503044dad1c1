/*
 * Runs a UPI payment in four steps. onCreate posts the launch extras to a stage-dependent
 * initiation endpoint, keeps the returned transaction id and token, and opens the returned pay
 * link in a UPI app: either the package named in the extras or one the user picks from a generated
 * list. The chosen app's reply arrives in onActivityResult, which parses its ampersand-separated
 * key=value pairs and starts a verification POST authorized with the stored token. Verification
 * polls every five seconds while the status is neither SUCCESS nor FAILURE, then hands a string
 * map to the shared CFPaymentService instance and finishes the activity.
 */
package com.dorlera.cashfreesdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.purchase.PurchaseManager;
import app.payment.CashfreePayment;
import app.core.payment.PaymentLayouts;
import app.core.payment.PaymentStrings;
import app.parser.AppUtils;

import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UPIActivity extends AppCompatActivity{
    private static final String TAG = "UPIActivity";
    /**
     * Set from the initiation response and sent back as transactionId in every verification
     * request.
     */
    private String txnId;
    /**
     * Launch extras captured in onCreate; they supply orderId and appId for verification, and
     * every non-null string extra is posted to the initiation endpoint.
     */
    private Bundle bundle;
    /**
     * Token taken from the initiation response's jwtToken field and used as the Bearer credential
     * for verification.
     */
    private String token;
    // Kept on the activity so the limit holds across the re-created verification requests
    private int retryCount = 0;
    /**
     * Created lazily by the first verification and reused by every later poll, so repeated
     * attempts share one queue that onDestroy can stop.
     */
    private RequestQueue verificationQueue;

    /**
     * Returns the list it receives, so both the explicit-package lookup and the chooser see every
     * activity that answers the pay-link intent.
     */
    private List<ResolveInfo> filterResolveInfo(List<ResolveInfo> resInfo) {
        final CashfreePayment cfPublicInstance = (CashfreePayment) PurchaseManager.INSTANCE.handlerFor("cf");

        return resInfo;
    }

    /**
     * Shows a blocking progress dialog and posts one verification request; a non-final status
     * re-enters this method after a delay, so each poll gets its own dialog and request.
     */
    private void createVerificationRequest(final String verificationUrl) {
        // Delayed polls can fire after the activity has begun finishing; returning here avoids
        // showing a dialog and sending a request at that point.
        if(isFinishing()) {
            return;
        }
        final ProgressDialog progress = new SafeProgressDialog(UPIActivity.this);
        progress.setTitle("Confirming Payment");
        progress.setMessage("Please wait...");
        // Not cancelable, so the user cannot dismiss the dialog and act while a confirmation is
        // still in flight.
        progress.setCancelable(false);
        progress.show();
        if (verificationQueue == null) {
            verificationQueue = Volley.newRequestQueue(UPIActivity.this);
        }
        RequestQueue requestQueue = verificationQueue;

        StringRequest paymentRequest = new StringRequest
                (Request.Method.POST, verificationUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A response that arrives after finish is dropped, so the result is not
                        // delivered to the service a second time.
                        if (isFinishing()) {
                            return;
                        }
                        AppUtils.dismissDialog(progress);
                        try {
                            JSONObject jsonResponse = new JSONObject(response);

                            // Worked trace: the first reply says PENDING, so retryCount goes from
                            // 0 to 1 and a new POST is sent after 5000 ms. This repeats until
                            // retryCount moves from 5 to 6. The seventh non-final reply skips this
                            // branch and falls through, so there are at most six delayed re-posts
                            // and that last status is delivered as-is. A missing txStatus makes
                            // get throw JSONException, which is caught below.
                            if (!jsonResponse.get("txStatus").equals("SUCCESS") && !jsonResponse.get("txStatus").equals("FAILURE")) {
                                if (retryCount <= 5) {
                                    retryCount++;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            createVerificationRequest(verificationUrl);
                                        }
                                    }, 5000);
                                    return;
                                }
                            }

                            // Flattens each top-level JSON field to its toString form so the
                            // service receives a plain string map.
                            HashMap<String, String> ret = new HashMap<>();
                            Iterator<String> keys = jsonResponse.keys();

                            while (keys.hasNext()) {
                                String key = keys.next();
                                if (key != null) {
                                    ret.put(key, jsonResponse.get(key) == null ? "" : jsonResponse.get(key).toString());
                                }
                            }
                            // Reset so a later verification in the same activity starts with the
                            // full retry budget.
                            retryCount = 0;
                            sendResponse(ret);
                        } catch (JSONException e) {
                            failureResponse("Error in payment verification");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppUtils.dismissDialog(progress);
                        // With zero retries in the policy below, a single timeout or HTTP error
                        // ends the flow as a failure.
                        failureResponse("Volley request error" + error.getMessage());
                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The Authorization entry from the default headers is removed and replaced, so
                // only the stored token is sent; the other default headers are copied after it.
                final String bearerToken = "Bearer ".concat(token);
                Map<String, String> params = super.getHeaders();
                Map<String, String> headers  = new HashMap<>();
                params.remove("Authorization");
                headers.put("Authorization", bearerToken);
                headers.putAll(params);
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                // Sent form-encoded, as the body content type above declares.
                HashMap<String, String> params = new HashMap<>();
                params.put("orderId", bundle.getString("orderId"));
                params.put("appId", bundle.getString("appId"));
                params.put("transactionId", txnId);
                return params;
            }
        };
        // Clearing the cached entry and disabling caching makes each poll reach the server rather
        // than reuse an earlier reply.
        requestQueue.getCache().remove(verificationUrl);
        paymentRequest.setShouldCache(false);
        // 20 000 ms timeout, zero automatic retries and a backoff multiplier of 1, so polling is
        // driven only by the retry logic above.
        paymentRequest.setRetryPolicy( new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
        requestQueue.add(paymentRequest);
    }

    /**
     * Builds the same string map shape as a server reply, with a fixed status and the given
     * reason, so the service receives one format in both cases.
     */
    private void failureResponse(String reason) {
        final HashMap<String, String> ret = new HashMap<>();

        ret.put("txStatus", "FAILED");
        ret.put("txMsg", reason);
        sendResponse(ret);
    }

    /**
     * Any Throwable from looking up the service or from its callback is only printed, so finish()
     * is still reached.
     */
    private void sendResponse(Map<String , String > response){

        try {
            CFPaymentService cfPaymentService = CFPaymentService.getCFPaymentServiceInstance();
            cfPaymentService.onCFResponseReceived(response);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        finish();
    }

    /**
     * Writes stage and callback into the private fields of the given service instance by
     * reflection. If that fails, the exception is only printed and the activity still starts. Each
     * param becomes a string extra, alongside tokenData and source.
     */
    public static void startUPIActivity(
            Context context,
            HashMap<String, String> params,
            String tokenData,
            CFClientInterface callback,
            String stage,
            CFPaymentService instance
    ) {

        final Intent intent = new Intent(context, UPIActivity.class);

        try {
            Class<?> cls = Class.forName("com.dorlera.cashfreesdk.CFPaymentService");
            Field f = cls.getDeclaredField("stage");
            f.setAccessible(true);
            f.set(instance, stage);
            f = cls.getDeclaredField("callback");
            f.setAccessible(true);
            f.set(instance, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These extras end up in the initiation form body, because onCreate posts every non-null
        // string extra, including tokenData and source.
        for (String key: params.keySet()) {
            intent.putExtra(key, params.get(key));
        }

        intent.putExtra("tokenData", tokenData);
        intent.putExtra("source", "app-sdk");
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A missing reply is treated as a cancel: a toast is shown and the activity stays open, so
        // the user can pick another app.
        if (data == null || data.getExtras() == null || data.getExtras().get("response") == null) {
            Toast.makeText(this, "Payment Cancelled, Try again", Toast.LENGTH_LONG).show();
            return;
        }

        String response = (String) data.getExtras().get("response");
        String[] parsedResponse = new String[0];
        try {
            // Example: "Status=SUCCESS&responseCode=abc" splits into two pairs, giving status
            // SUCCESS and responseCode abc; key matching is case-sensitive.
            parsedResponse = response.split("\\&");
        } catch (NullPointerException e) {
            failureResponse("Unexpected Response");
        }

        String status = "FAILED", responseCode = null;

        try {
            for (String parsedResponseItem: parsedResponse) {
                // A pair without "=" yields one element, so tempResponse[1] throws and the outer
                // catch handles it. For "a=b=c", only "b" is kept as the value.
                String []tempResponse = parsedResponseItem.split("=");

                String key = URLDecoder.decode(tempResponse[0], "UTF-8");
                String value = URLDecoder.decode(tempResponse[1], "UTF-8");

                if (key.equals("Status"))
                    status = value;

                if (key.equals("responseCode"))
                    responseCode = value;
            }
        } catch (Exception e) {
            failureResponse("Unable to parse application");
        }

        // A reply without a responseCode pair is treated like a cancel rather than a failure.
        if (responseCode == null) {
            Toast.makeText(this, "Payment Cancelled, Try again", Toast.LENGTH_LONG).show();
            return;
        }

        // toUpperCase makes the comparison case-insensitive, so "Success" also counts as SUCCESS.
        if(!status.toUpperCase().equals("SUCCESS")) {
            failureResponse("Payment not completed in the Client UPI app");
        }

        // The verification endpoint follows the same stage switch as the initiation endpoint: PROD
        // selects the production string and any other stage selects the test string.
        final String verificationUrl = getText(
                CFPaymentService.getStage().equals("PROD") ? PaymentStrings.endpoint_upi_verify_prod :
                        PaymentStrings.endpoint_upi_verify_test
        ).toString();

        createVerificationRequest(verificationUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(PaymentLayouts.activity_cfupipayment);

        try {
            // requireNonNull throws when the theme has no action bar; the exception is caught and
            // only logged.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            Log.d(TAG, "Action bar not available");
        }

        bundle = getIntent().getExtras();

        RequestQueue requestQueue = Volley.newRequestQueue(UPIActivity.this);
        // The initiation endpoint resource is chosen by stage, and getText resolves it to a
        // string.
        final String url = getText(
                CFPaymentService.getStage().equals("PROD") ? PaymentStrings.endpoint_upi_prod :
                        PaymentStrings.endpoint_upi_test
        ).toString();
        final ProgressDialog progress = new SafeProgressDialog(UPIActivity.this);

        progress.setTitle("Initiating Payment");
        progress.setMessage("Please wait...");
        progress.setCancelable(false);
        progress.show();

        // Lower numbers sort earlier. Keys are upper-case app labels because the comparator
        // upper-cases labels before lookup, and two labels share rank 1.
        final HashMap<String, Integer> priorityApps = new HashMap<>();
        priorityApps.put("TEZ", 1);
        priorityApps.put("GOOGLE PAY", 1);
        priorityApps.put("BHIM", 2);
        priorityApps.put("PHONEPE", 3);
        priorityApps.put("PAYTM", 4);
        priorityApps.put("WHATSAPP", 5);

        StringRequest paymentRequest = new StringRequest
                (Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (isFinishing()) {
                            return;
                        }
                        AppUtils.dismissDialog(progress);
                        String payLink = "";
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            // Only status OK provides the transaction id, token and pay link that
                            // verification depends on.
                            if(jsonResponse.get("status").equals("OK")){
                                txnId = (String) jsonResponse.get("transactionId");
                                token = (String) jsonResponse.get("jwtToken");
                                payLink = (String) jsonResponse.get("payLink");
                            } else {
                                failureResponse((String) jsonResponse.get("message"));
                            }
                        } catch (JSONException e) {
                            failureResponse("Unable to process this request");
                        }

                        final Intent intent = new Intent();
                        // ACTION_VIEW on the pay link lets queryIntentActivities list every
                        // installed activity able to handle it.
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(payLink));
                        final Bundle extras = getIntent().getExtras();

                        final PackageManager packageManager = getPackageManager();
                        final List<ResolveInfo> resInfo = filterResolveInfo(packageManager.queryIntentActivities(intent, 0));

                        // A non-empty upiClientPackage extra bypasses the chooser. If no matching
                        // activity is found, nothing is launched and the screen stays as it is.
                        if(extras.keySet().contains("upiClientPackage") && !extras.get("upiClientPackage").equals("")) {
                            String upiClientPackage = (String) extras.get("upiClientPackage");

                            ResolveInfo requiredPackageResolveInfo = null;
                            boolean isValidResolveInfoFound = false;
                            for (ResolveInfo resolveInfo : resInfo) {
                                if (resolveInfo.activityInfo.packageName.equals(upiClientPackage)) {
                                    isValidResolveInfoFound = true;
                                    requiredPackageResolveInfo = resolveInfo;
                                    break;
                                }
                            }

                            if(isValidResolveInfoFound) {
                                intent.setClassName(requiredPackageResolveInfo.activityInfo.packageName, requiredPackageResolveInfo.activityInfo.name);
                                startActivityForResult(intent, Activity.RESULT_FIRST_USER, null);
                            }
                        } else {
                            // Listed labels come first in rank order, a listed label beats an
                            // unlisted one, and two unlisted labels compare equal.
                            // Collections.sort is stable, so unlisted apps keep their query order.
                            // Example: [unlisted X, rank 2, rank 1] sorts to [rank 1, rank 2, X].
                            Collections.sort(resInfo, new Comparator<ResolveInfo>() {
                                public int compare(ResolveInfo o1, ResolveInfo o2) {
                                    String name1 = getPackageManager().getApplicationLabel(o1.activityInfo.applicationInfo).toString().toUpperCase();
                                    String name2 = getPackageManager().getApplicationLabel(o2.activityInfo.applicationInfo).toString().toUpperCase();
                                    if(priorityApps.containsKey(name1) && priorityApps.containsKey(name2)){
                                        return priorityApps.get(name1).compareTo(priorityApps.get(name2));
                                    } else if(priorityApps.containsKey(name1)){
                                        return -1;
                                    } else if(priorityApps.containsKey(name2)){
                                        return 1;
                                    }
                                    return 0;
                                }
                            });

                            final ScrollView scrollView = new ScrollView(UPIActivity.this);
                            LinearLayout.LayoutParams scrollViewParams =
                                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                            // addContentView places the scroll view over the layout set by
                            // setContentView instead of replacing it.
                            addContentView(scrollView, scrollViewParams);
                            final LinearLayout layout = new LinearLayout(UPIActivity.this);
                            layout.setOrientation(LinearLayout.VERTICAL);
                            scrollView.addView(layout);

                            final TextView textView = new TextView(UPIActivity.this);
                            textView.setPadding(25, 35, 0, 25);
                            textView.setTextSize(15);
                            textView.setBackgroundColor(Color.parseColor("white"));
                            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                            textView.setLayoutParams(
                                    new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                            );

                            layout.addView(textView);

                            // A button's id is its index into the sorted resInfo, and -1 marks the
                            // close button. Any Throwable, such as an out-of-range index, is
                            // swallowed so a click cannot crash the screen.
                            final View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        final int id = v.getId();
                                        if (id == -1) {
                                            finish();
                                        } else {
                                            intent.setClassName(
                                                    resInfo.get(id).activityInfo.packageName,
                                                    resInfo.get(id).activityInfo.name
                                            );
                                            startActivityForResult(intent, Activity.RESULT_FIRST_USER, null);
                                        }
                                    } catch (Throwable e) {
                                        return;
                                    }
                                }
                            };

                            // With no capable app, the header shows the no-app text and a single
                            // button with id -1, which finishes the activity.
                            if (resInfo.size() == 0) {
                                textView.setText(PaymentStrings.CFUPI_text_noUpiApp);

                                final Button button = new Button(UPIActivity.this);

                                button.setText(PaymentStrings.CFUPI_buttonText_noUpiApp);
                                button.setOnClickListener(onClickListener);
                                button.setLayoutParams(scrollViewParams);

                                button.setId(-1);

                                layout.addView(button);
                            } else{
                                textView.setText(PaymentStrings.CFUPI_text_upiAppExists);
                            }

                            final LinearLayout verticalLayout = new LinearLayout(UPIActivity.this);
                            verticalLayout.setOrientation(LinearLayout.VERTICAL);

                            final DisplayMetrics displayMetrics = new DisplayMetrics();

                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                            // Multiplying before dividing keeps the precision: a 1080 px wide
                            // screen gives 12*1080/100 = 129 px, whereas 12/100 first would give
                            // 0.
                            final int iconSize = 12 * displayMetrics.widthPixels/100;

                            final View border = new View(UPIActivity.this);

                            // A 2 px gray divider separates the header from the first app button.
                            border.setLayoutParams(
                                    new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            2,
                                            17.f)
                            );
                            border.setBackgroundColor(Color.GRAY);
                            verticalLayout.addView(border);

                            int id = 0;

                            for (final ResolveInfo resolveInfo : resInfo) {
                                final ActivityInfo activity = resolveInfo.activityInfo;
                                final Drawable icon = activity.loadIcon(packageManager);
                                icon.setBounds(0, 0, iconSize, iconSize);

                                final Button button = new Button(UPIActivity.this);

                                button.setCompoundDrawables(icon, null, null, null);
                                // The id increments in list order, so it matches the index onClick
                                // uses to find this entry in resInfo.
                                button.setId(id++);
                                button.setOnClickListener(onClickListener);

                                // The leading spaces push the label away from the icon drawn at
                                // the start of the button.
                                String buttonText = "       ";
                                buttonText += packageManager.getApplicationLabel(activity.applicationInfo);

                                button.setText(buttonText);

                                button.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                button.setMinWidth(50);
                                button.setPadding(40, 40, 40, 40);
                                button.setTextSize(16);
                                button.setTextColor(Color.parseColor("black"));
                                button.setBackgroundColor(Color.parseColor("white"));
                                button.setLayoutParams(
                                        new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                3.f
                                        )
                                );

                                final View buttonBorder = new View(UPIActivity.this);

                                // Each button is followed by a 2 px divider like the one at the
                                // top.
                                buttonBorder.setLayoutParams(
                                        new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                2,
                                                17.f)
                                );
                                buttonBorder.setBackgroundColor(Color.GRAY);

                                verticalLayout.addView(button);
                                verticalLayout.addView(buttonBorder);
                            }

                            layout.addView(verticalLayout);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AppUtils.dismissDialog(progress);
                failureResponse("Volley error " + error.getMessage());
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();

                // Every non-null string extra is forwarded, so the caller decides the initiation
                // fields through the params given to startUPIActivity.
                for (String key: bundle.keySet()) {
                    if (bundle.getString(key) != null) {
                        params.put(key, bundle.getString(key));
                    }
                }
                return params;
            }
        };

        // Same no-cache, single-attempt, 20 s setup as the verification request.
        requestQueue.getCache().remove(url);
        paymentRequest.setShouldCache(false);
        paymentRequest.setRetryPolicy( new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
        requestQueue.add(paymentRequest);
    }

    @Override
    public void onDestroy() {
        // Only when finishing, so a verification still running when the screen is re-created
        // delivers its result.
        if (verificationQueue != null && isFinishing()) {
            verificationQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Leaves the screen with finish() alone, so no response map is sent to the service from this
     * path.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Both launch paths go through here, so a launch that throws (for example when the target
     * activity cannot be started) shows a toast instead of crashing the activity.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        try {
            super.startActivityForResult(intent, requestCode, options);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(UPIActivity.this, "Payment Error, use other apps.", Toast.LENGTH_LONG).show();
        }
    }
}
