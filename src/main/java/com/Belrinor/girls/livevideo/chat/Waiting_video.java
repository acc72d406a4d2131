package com.Belrinor.girls.livevideo.chat;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.Belrinor.messi.siwacall.chat.prank.R;

/**
 * Incoming video-call screen that loops the video ring sound until it is accepted, refused or left
 * with back.
 */
public class Waiting_video extends AppCompatActivity {
    public ImageView acceptButton, refuseButton;
    public MediaPlayer ringPlayer;

  public void playRingtone(){

      ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring_video);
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
     * Stops and releases the ring and sets it to null. Neither button calls this, so each releases
     * the player itself.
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
        setContentView(R.layout.activity_video__call);

        playRingtone();
        acceptButton = findViewById(R.id.video_accpt);
        refuseButton = findViewById(R.id.video_refus);

        acceptButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The ring is released before Accept_Video starts, so it does not carry over into
                // the next screen. Once it is null, a later tap does nothing.
                if (ringPlayer == null) return;
                ringPlayer.stop();
                ringPlayer.release();
                ringPlayer = null;

                Intent i = new Intent(getApplicationContext(), Accept_Video.class);
                startActivity(i);
                finish();
            }
        });
        refuseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // stop comes before release. After this, ringPlayer is null until playRingtone
                // runs again, and a later tap does nothing.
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
