/*
 * Shows a list of up to ten other store apps, each slot driven by a package-name string resource
 * numbered 1 to 10. onCreate sets the layout, then setupInstallButtons makes this activity the
 * shared click listener of the ten install icons and setupAdLayouts hides every slot whose package
 * name is empty. onClick picks the slot by view id, turns its package name into a store URL and
 * opens it only when canHandleIntent finds an activity for it, showing a toast otherwise. The back
 * arrow starts MainActivity.
 */
package com.Belrinor.girls.livevideo.chat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Belrinor.messi.siwacall.chat.prank.R;

import java.util.List;

public class MoreApps extends AppCompatActivity implements View.OnClickListener{
    public ImageView backButton;
    /**
     * Slot n uses installButtonn, adLayoutn and package_name_app_n with the same n, so the
     * numbering must stay aligned across layout ids, string names and the cases in onClick.
     */
    public ImageView installButton1, installButton2,installButton3,installButton4,installButton5,installButton6,installButton7,installButton8,installButton9,installButton10;
    public LinearLayout adLayout1, adLayout2,adLayout3,adLayout4,adLayout5,adLayout6,adLayout7,adLayout8,adLayout9,adLayout10;
    /**
     * Every store link is this prefix plus a package name; for example, the prefix plus
     * "com.example.app" gives the details page of that package.
     */
    public String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";
    public String noAppMessage = "There is no app available for this task";
    /**
     * Overwritten by each click in onClick before it is used, so it holds only the most recent
     * link.
     */
    public Intent browserIntent;

    /**
     * Must run after setContentView because it looks up views. A slot is hidden with GONE, which
     * removes it from layout so the remaining slots close up with no gap; a slot with a non-empty
     * name keeps the visibility set in the layout.
     */
    public void setupAdLayouts() {

        adLayout1 = findViewById(R.id.Layout_ads1);
        // Only an exactly empty string hides the slot; a string of spaces counts as a name and
        // leaves the slot showing.
        if (getString(R.string.package_name_app_1).isEmpty()) adLayout1.setVisibility(View.GONE);

        adLayout2 = findViewById(R.id.Layout_ads2);
        if (getString(R.string.package_name_app_2).isEmpty()) adLayout2.setVisibility(View.GONE);

        adLayout3 = findViewById(R.id.Layout_ads3);
        if (getString(R.string.package_name_app_3).isEmpty()) adLayout3.setVisibility(View.GONE);

        adLayout4 = findViewById(R.id.Layout_ads4);
        if (getString(R.string.package_name_app_4).isEmpty()) adLayout4.setVisibility(View.GONE);

        adLayout5 = findViewById(R.id.Layout_ads5);
        if (getString(R.string.package_name_app_5).isEmpty()) adLayout5.setVisibility(View.GONE);

        adLayout6 = findViewById(R.id.Layout_ads6);
        if (getString(R.string.package_name_app_6).isEmpty()) adLayout6.setVisibility(View.GONE);

        adLayout7 = findViewById(R.id.Layout_ads7);
        if (getString(R.string.package_name_app_7).isEmpty()) adLayout7.setVisibility(View.GONE);

        adLayout8 = findViewById(R.id.Layout_ads8);
        if (getString(R.string.package_name_app_8).isEmpty()) adLayout8.setVisibility(View.GONE);

        adLayout9 = findViewById(R.id.Layout_ads9);
        if (getString(R.string.package_name_app_9).isEmpty()) adLayout9.setVisibility(View.GONE);

        adLayout10 = findViewById(R.id.Layout_ads10);
        if (getString(R.string.package_name_app_10).isEmpty()) adLayout10.setVisibility(View.GONE);
    }

    /**
     * All ten buttons share this activity as their listener, so onClick has to tell them apart by
     * view id. Each id must exist in more_apps_activity, because findViewById returns null for a
     * missing id and the setOnClickListener calls below would then throw NullPointerException.
     */
    public void setupInstallButtons() {
        installButton1 = findViewById(R.id.install_app1);
        installButton2 = findViewById(R.id.install_app2);
        installButton3 = findViewById(R.id.install_app3);
        installButton4 = findViewById(R.id.install_app4);
        installButton5 = findViewById(R.id.install_app5);
        installButton6 = findViewById(R.id.install_app6);
        installButton7 = findViewById(R.id.install_app7);
        installButton8 = findViewById(R.id.install_app8);
        installButton9 = findViewById(R.id.install_app9);
        installButton10 = findViewById(R.id.install_app10);

         installButton1.setOnClickListener(this);
         installButton2.setOnClickListener(this);
         installButton3.setOnClickListener(this);
         installButton4.setOnClickListener(this);
         installButton5.setOnClickListener(this);
         installButton6.setOnClickListener(this);
         installButton7.setOnClickListener(this);
         installButton8.setOnClickListener(this);
         installButton9.setOnClickListener(this);
         installButton10.setOnClickListener(this);
    }

    /**
     * Counts activities that accept the intent under MATCH_DEFAULT_ONLY, the category match
     * startActivity uses for implicit intents; a result above zero means the link can be opened
     * without ActivityNotFoundException.
     */
    public boolean canHandleIntent(Intent intent) {
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    /**
     * Every case repeats the same three steps with its own slot number: build the prefix plus
     * package_name_app_n, open it if an activity can take it, otherwise show noAppMessage.
     */
    @Override
    public void onClick(View view) {
        // Switching on R.id values needs them to be compile-time constants; a click from a view
        // not listed matches no case and does nothing.
        switch (view.getId()){
            case R.id.install_app1:
                // Uri.parse accepts any string, so an empty name would give a link that is only
                // the prefix; such a slot is hidden as GONE in setupAdLayouts and cannot be
                // tapped.
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( storeUrlPrefix+getString(R.string.package_name_app_1)));
                // The check keeps startActivity from throwing when neither a browser nor a store
                // app can open the link.
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    // The application context is enough for a toast, since it needs no activity
                    // window.
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app2:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_2)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app3:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_3)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app4:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_4)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app5:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_5)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app6:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_6)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app7:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_7)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app8:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_8)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app9:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_9)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.install_app10:
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrlPrefix+getString(R.string.package_name_app_10)));
                if (canHandleIntent(browserIntent)) {
                    startActivity(browserIntent);
                } else {
                    Toast.makeText(getApplicationContext(), noAppMessage, Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * The content view must be set before both setup methods, since they look up views; the two
     * methods touch different views, so their order relative to each other does not matter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT<40){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.more_apps_activity);

        setupInstallButtons();
        setupAdLayouts();

        backButton = findViewById(R.id.back_to_home);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity through a new intent rather than calling finish() on this
                // screen.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
            }
        });

    }
}
