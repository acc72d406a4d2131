package com.Belrinor.girls.livevideo.chat;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.List;

/**
 * Fake incoming-call screen: loops a bundled voice clip, runs a call timer and shows a banner ad.
 * Ending the call shows an interstitial if one is loaded, and otherwise closes the screen.
 */
public class Accept_Call extends AppCompatActivity {
    public MediaPlayer voicePlayer;
    public TextView heroNameText,heroNumberText;
    public ImageView heroImage,addCallButton,sendAppButton,muteButton,finishButton;
    public Chronometer callTimer;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       if (Build.VERSION.SDK_INT < 40) {
           getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       }
        setContentView(R.layout.accept_call);
        // Playback starts before the views are looked up, so the voice begins as the layout
        // appears. Every button handler expects voicePlayer to have been set here.
        playHeroVoice();
        addCallButton=findViewById(R.id.add_call);
        sendAppButton=findViewById(R.id.send_app);
        ImageView addVibButton=findViewById(R.id.add_vib);
        muteButton=findViewById(R.id.muet);
        heroImage=findViewById(R.id.img_hero_2);
        heroNameText=findViewById(R.id.name_hero_2);
        heroNumberText = findViewById(R.id.num_hero_2);
        callTimer=findViewById(R.id.second_cal);
        callTimer.start();

        heroImage.setBackgroundResource(R.drawable.img_chat);
        heroNameText.setText(getString(R.string.Chat_name));
        heroNumberText.setText(getString(R.string.NumberPhone));

        bannerAd = new MaxAdView(getResources().getString(R.string.Applovin_Banner), Accept_Call.this);
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
        bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        bannerAd.setBackgroundColor(Color.WHITE);

        ViewGroup rootView = findViewById(R.id.banner_ad);
        rootView.addView(bannerAd);
        bannerAd.loadAd();
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.Applovin_Interstitial), Accept_Call.this);
        final MaxAdListener adListener = new MaxAdListener() {
            @Override
            public void onAdLoaded(final MaxAd ad)
            {}
            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error)
            {
            }
            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
            {
            }
            @Override
            public void onAdDisplayed(final MaxAd ad) { }

            @Override
            public void onAdClicked(final MaxAd ad)
            {

            }

            @Override
            public void onAdHidden(final MaxAd ad)
            {
                // Reached only after an interstitial shown by the finish button is dismissed, so
                // the call screen closes once the ad is gone.
                finish();// if ads hidden.. close activity
                callTimer.stop();
            }
        };
        interstitialAd.setListener(adListener);
        interstitialAd.loadAd();

        //start finish call

        finishButton=findViewById(R.id.finish_call);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is released before the ad shows, so the voice stops even while the
                // interstitial covers the screen. From here voicePlayer is null, and a later tap
                // on any control does nothing.
                if (voicePlayer == null) return;
                voicePlayer.stop();
                voicePlayer.release();
                voicePlayer = null;
                //add if ads ready show ads
                if (interstitialAd.isReady())
                {
                    interstitialAd.showAd();
                }
                else
                {
                    finish();
                    callTimer.stop();
                }

            }
        });

        //open the chat room on tap

        addCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is stopped but not released, and this activity stays in the back
                // stack under Chat_Room.
                if (voicePlayer == null) return;
                voicePlayer.stop();
                Intent intentChat1 = new Intent(getApplicationContext(),Chat_Room.class);
                startActivity(intentChat1);
                callTimer.stop();
            }
        });

       //stop the voice on mute

        muteButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop() ends playback without firing onCompletion, so the clip does not start
                // again after mute.
                if (voicePlayer == null) return;
                voicePlayer.stop();
            }
        });
        //on click by send app for any one want

       sendAppButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) { // on click for button send
               Intent shareIntent = new Intent();
               shareIntent.setAction(Intent.ACTION_SEND);
               // The share text is the app name plus a Play Store link built from this package
               // name.
               shareIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.app_name) + " ** Install from this link : https://play.google.com/store/apps/details?id="+ getPackageName());
               shareIntent.setType("text/plain");
               if (isIntentResolvable(shareIntent)) { // show a toast if no app can handle it
                   startActivity(shareIntent);
               } else {
                   Toast.makeText(Accept_Call.this, "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
               }
           }
       });

    }

    //check if any application can handle the intent

    public boolean isIntentResolvable(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can reach.
        List<ResolveInfo> activities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // An empty list means startActivity would throw ActivityNotFoundException, so the caller
        // shows a toast instead.
        return activities.size() > 0;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
// start realize audio file hero voice

    public void playHeroVoice() {
        // create() already returns a prepared player. The exception from the extra prepare() is
        // caught, so start() still runs.
        voicePlayer = MediaPlayer.create(getBaseContext(), R.raw.hero_voice);
        try {
            voicePlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        voicePlayer.start();
        // Each completion releases the finished player and calls this method again, which builds a
        // new player and stores it in the field, so the clip repeats until it is stopped.
        voicePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                playHeroVoice();// play hero again
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() only schedules teardown, so the player can still be stopped and released after
        // it.
        finish();
        if (voicePlayer == null) return; // already released by finish_call
        voicePlayer.stop();
        voicePlayer.release();
        voicePlayer = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The voice is released with the screen, also after add_call or mute only stopped it.
        if (voicePlayer != null) {
            voicePlayer.release();
        }
    }



}
