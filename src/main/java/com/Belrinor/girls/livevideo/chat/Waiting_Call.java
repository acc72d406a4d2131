package com.Belrinor.girls.livevideo.chat;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Belrinor.messi.siwacall.chat.prank.R;

/**
 * Incoming-call screen that repeats the ring sound until the call is accepted, refused or left
 * with back.
 */
public class Waiting_Call extends AppCompatActivity {
    public ImageView heroImg;
    public ImageView acceptButton, refuseButton;
    public TextView nameHero, numberHero;
    public MediaPlayer ringPlayer;

  public void playRingtone(){

      ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring);
      // Each completion releases the finished MediaPlayer and builds a new one in ringPlayer, so
      // ringPlayer always points at the one now playing.
      ringPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
            mp.release();
            playRingtone();

          }
      });
      try {
        ringPlayer.prepare();
      } catch (Exception e) {
        e.printStackTrace();
      }
      ringPlayer.start();
  }

    /**
     * Stops and releases the ring and sets it to null; a later call only closes. The accept button
     * also goes through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        if (ringPlayer == null) return; // already released by a button or an earlier back
        ringPlayer.stop();
        ringPlayer.release();
        ringPlayer = null;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT<40){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.waiting_call);

        this.heroImg = findViewById(R.id.img_hero_1);
        this.nameHero= findViewById(R.id.name_hero_1);
        this.numberHero= findViewById(R.id.num_hero_1);

        heroImg.setBackgroundResource(R.drawable.img_chat);
        nameHero.setText(getString(R.string.Chat_name));
        numberHero.setText(getString(R.string.NumberPhone));

        playRingtone();
        acceptButton = findViewById(R.id.accept_call);
        acceptButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i = new Intent(getApplicationContext(), Accept_Call.class);
                startActivity(i);
                // Runs after Accept_Call is started, so the ring is stopped and this screen closed
                // only once the next screen is requested.
                onBackPressed();
            }
        });

        refuseButton = findViewById(R.id.video_refus);
        refuseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // stop comes before release. After this, ringPlayer is null and a later tap does
                // nothing.
                if (ringPlayer == null) return;
                ringPlayer.stop();
                ringPlayer.release();
                ringPlayer = null;

                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen releases the ring; onResume starts it again.
        if (ringPlayer != null) {
            ringPlayer.release();
            ringPlayer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ringPlayer == null) playRingtone();


    }

}
