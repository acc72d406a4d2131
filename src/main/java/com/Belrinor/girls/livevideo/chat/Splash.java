/*
 * Plays an intro animation and then hands over to the main menu. onCreate loads three animations,
 * attaches them to a title, a description and two rows of three images, and posts a runnable that
 * after 5000 ms starts MainActivity and finishes this activity.
 */
package com.Belrinor.girls.livevideo.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.Belrinor.messi.siwacall.chat.prank.R;

public class Splash extends Activity {
    public Animation slideDownAnimation, fadeInAnimation, bottomUpAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT<40){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.about);

        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        bottomUpAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);



        ImageView upperImage1=findViewById(R.id.image1);
        ImageView upperImage2=findViewById(R.id.image2);
        ImageView upperImage3=findViewById(R.id.image3);
        ImageView lowerImage1=findViewById(R.id.image4);
        ImageView lowerImage2=findViewById(R.id.image5);
        ImageView lowerImage3=findViewById(R.id.image6);
        TextView titre=findViewById(R.id.app_title);
        TextView desc=findViewById(R.id.app_desc);

        // setAnimation only attaches the animation, which then starts the next time the view is
        // drawn. Each animation object is shared by several views, so the views holding the same
        // one move in step.
        titre.setAnimation(fadeInAnimation);
        desc.setAnimation(fadeInAnimation);
        upperImage1.setAnimation(slideDownAnimation);
        upperImage2.setAnimation(slideDownAnimation);
        upperImage3.setAnimation(slideDownAnimation);
        lowerImage1.setAnimation(bottomUpAnimation);
        lowerImage2.setAnimation(bottomUpAnimation);
        lowerImage3.setAnimation(bottomUpAnimation);



        Handler handler = new Handler();
        // The runnable runs on the main thread; finish() after startActivity takes the splash off
        // the back stack, so back from the menu does not return here.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isFinishing()) return; // left with back before the time was up

                // This method will be executed once the timer is over
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }
        }, 5000); // set time as per your requirement

    }
}
