/*
 * Runs the app's main menu: onCreate sets the layout, starts the AppLovin SDK and, once it reports
 * ready, adds and loads a banner ad, then wires the menu cards and icon buttons to other screens
 * or outside apps. A splash layout and a menu layout share the screen, and four seconds after
 * creation the menu fades in while the splash fades out. The video-call card goes through
 * requestCameraPermission; when the system has to ask the user, onRequestPermissionsResult opens
 * the screen for request code 3 or closes the activity on denial. Back never leaves directly; it
 * opens a confirm dialog whose OK button finishes the activity.
 */
package com.Belrinor.girls.livevideo.chat;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * These view fields are filled in onCreate (okText and cancelText in showExitDialog), so they
     * are null before those run.
     */
    public ImageView shareButton, rateButton;
    public CardView startCallCard, startChatCard, startVideoCallCard;
    public TextView okText, cancelText;
    public ImageView privacyButton;
    public MaxAdView bannerAd;

    /**
     * Returns true only when the camera permission is already granted, so the caller can open the
     * video screen at once. Otherwise it asks the system with request code 3 and returns false;
     * the answer then arrives in onRequestPermissionsResult, whose case 3 opens Waiting_video once
     * granted.
     */
    public final boolean requestCameraPermission() {
        List<String> permissions = new ArrayList<>();
        boolean success = true;
        int cameraPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        // The list can hold at most the camera entry, so a non-empty list means a request has to
        // be made.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 3);
            success = false;
        }
        return success;
    }

    /**
     * Counts activities that accept the intent under MATCH_DEFAULT_ONLY, which keeps only those
     * taking CATEGORY_DEFAULT, the category startActivity adds to implicit intents; true means
     * startActivity should find a target instead of throwing ActivityNotFoundException.
     */
    public boolean canHandleIntent(Intent intent) {
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    /**
     * Builds a fresh untitled dialog from exit_confirm_dialog on each call and rebinds okText and
     * cancelText to its views. OK finishes the whole activity, while Cancel only dismisses the
     * dialog and leaves the menu as it was.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_confirm_dialog);
        // Touches outside the dialog do not close it, so the two buttons or the back key are the
        // ways out.
        dialog.setCanceledOnTouchOutside(false);
        okText = dialog.findViewById(R.id.ok_text);
        cancelText = dialog.findViewById(R.id.cancel_text);

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * super is not called, so back never finishes this activity by itself; only OK in the exit
     * dialog does.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < 40) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // The layout must be set before every findViewById below, including the one inside the SDK
        // callback, or those lookups return null.
        setContentView(R.layout.main_activity);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The banner is built only inside the initialization callback, so no ad request is made
        // before the SDK is ready; the content view set above is already in place when the
        // callback runs.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                bannerAd = new MaxAdView( getString(R.string.Applovin_Banner), MainActivity.this );
                int width = ViewGroup.LayoutParams.MATCH_PARENT; // Stretch to the width of the screen
                // The banner height comes from the banner_height dimension, converted to whole
                // pixels for this device's density.
                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
                bannerAd.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
                // White background behind the banner
                bannerAd.setBackgroundColor( Color.WHITE );
                // The banner_ad view must be a ViewGroup; the banner is appended to it as a child
                // using FrameLayout parameters.
                ViewGroup rootView = findViewById(R.id.banner_ad);
                rootView.addView( bannerAd );
                // Load the ad
                bannerAd.loadAd();
            }
        });
        privacyButton = findViewById(R.id.iv_privecy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy page in whatever app on the device handles web links.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                startActivity(browserIntent);
            }
        });

        // Both animations are loaded once here and captured by the delayed runnable below.
        Animation fadeInAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(),
                R.anim.fade_in);

        Animation fadeOutAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(),
                R.anim.fade_out);

        final RelativeLayout splashScreen = findViewById(R.id.splash_layout);
        final RelativeLayout menuScreen = findViewById(R.id.menu_Layout);

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so the runnable touches the views on the UI thread after 4000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // The menu fades in and the splash fades out at the same moment, giving a
                // cross-fade between the two layouts.
                menuScreen.startAnimation(fadeInAnimation);
                splashScreen.startAnimation(fadeOutAnimation);
            }
        }, 4000);
        startChatCard = findViewById(R.id.StartChat);
        startCallCard = findViewById(R.id.StartCall);
        startVideoCallCard = findViewById(R.id.start_call_video);
        rateButton = findViewById(R.id.iv_reta);
        shareButton = findViewById(R.id.iv_share);

        // The voice-call card opens its waiting screen directly, with no permission step.
        startCallCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(getApplicationContext(), Waiting_Call.class);
                startActivity(i);
            }

        });
        startChatCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent j = new Intent(getApplicationContext(), Chat_Room.class);
                startActivity(j);
            }


        });
        startVideoCallCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i;
                // Below API 22 (LOLLIPOP_MR1) the video screen opens without a check; from API 22
                // up it opens here only if requestCameraPermission reports the camera already
                // granted, otherwise it may open later from onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    i = new Intent(getApplicationContext(), Waiting_video.class);
                    startActivity(i);
                } else {
                    if (requestCameraPermission()) {
                        i = new Intent(getApplicationContext(), Waiting_video.class);
                        startActivity(i);
                    }
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme targets an installed store app; when none handles it,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // page over the web.
                    Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // The more-apps icon is looked up inline; no field keeps it.
        findViewById(R.id.iv_more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MoreApps.class));
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text is the app name followed by a store link built from this package
                // name; canHandleIntent is checked first, so a device with no text-sharing target
                // shows a toast instead of throwing.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " ** Install from this link : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                if (canHandleIntent(shareIntent)) {
                    startActivity(shareIntent);
                } else {
                    Toast.makeText(MainActivity.this, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Handles the answer to a permission request; the request code picks the screen to open, and
     * requestCameraPermission sends code 3, which maps to Waiting_video.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant state is read again for the first requested permission instead of from
        // grantResults. An interrupted request delivers no permissions and counts as denied.
        boolean permissionGranted = permissions.length > 0 && (PermissionChecker.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED);
        // On grant, the screen for the code opens and a toast confirms; a code matching no case
        // still shows the toast but opens nothing.
        if (permissionGranted) {
            Intent i;
            switch (requestCode) {
                case 1:
                    i = new Intent(getApplicationContext(), Waiting_Call.class);
                    startActivity(i);
                    break;
                case 2:
                    i = new Intent(getApplicationContext(), Chat_Room.class);
                    startActivity(i);
                    break;
                case 3:
                    i = new Intent(getApplicationContext(), Waiting_video.class);
                    startActivity(i);
                    break;
            }
            // Permission Granted
            Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
        } else {
            // A denial or an interrupted request shows a toast and finishes this activity, closing
            // the menu itself.
            Toast.makeText(this, "Opps..Permission Denied", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
