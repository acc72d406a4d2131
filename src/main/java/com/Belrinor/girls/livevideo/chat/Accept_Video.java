/*
 * Plays a bundled video on a loop at full screen while the front camera's live preview shows on a
 * surface, with a banner ad and an interstitial ad. onCreate picks the layout by SDK level, loads
 * both ads, opens a front camera and then starts the video. The camera field is shared with the
 * surface callbacks, which set the preview size and start the preview once the surface reports its
 * size. onPause stops the preview and onDestroy releases the camera. The finish button pauses the
 * video and shows the interstitial if it is loaded, otherwise it finishes at once; hiding the ad
 * also finishes the activity.
 */
package com.Belrinor.girls.livevideo.chat;

import android.app.Activity;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;

//sample connect girl by video
public class Accept_Video extends Activity implements SurfaceHolder.Callback {
    /**
     * Number of cameras the device reports, refreshed on each openFrontCamera call.
     */
    public int cameraCount;
    /**
     * Stays null when no front camera opened; onPause and onDestroy check for this.
     */
    public Camera camera;
    public SurfaceView cameraPreview;
    public VideoView videoView;
    public ImageView finishButton;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP_MR1)// versions before lollipop MR1 use the first layout
        	setContentView(R.layout.video_chat);
        else
        	setContentView(R.layout.video_chat2);
        
        finishButton=findViewById(R.id.finish_video);
        ImageView airButton=findViewById(R.id.imgCheckvideo);
        
        videoView = findViewById(R.id.video_play);
       
        bannerAd = new MaxAdView(getResources().getString(R.string.Applovin_Banner), Accept_Video.this);
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
        bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        bannerAd.setBackgroundColor(Color.WHITE);

        ViewGroup rootView = findViewById(R.id.banner_ad);
        rootView.addView(bannerAd);
        bannerAd.loadAd();
        // Loading starts here so the ad may be ready by the time the finish button is tapped.
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.Applovin_Interstitial), Accept_Video.this);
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
                // The finish button shows this ad only when it is ready, so hiding it ends the
                // screen in place of the direct finish.
                finish();// if ads hidden.. close activity
            }
        };
        interstitialAd.setListener(adListener);
        interstitialAd.loadAd();
        
        // The camera is opened before onCreate returns, so the field is set before the surface
        // callbacks registered here can run.
        setupCameraPreview();
        setupVideoPlayback();


        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoView is null from here until the activity ends, and a later tap does nothing.
                if (videoView == null) return;
                videoView.pause();
                videoView = null;
                // An ad that has not finished loading is skipped and the activity closes straight
                // away.
                if (interstitialAd.isReady())
                {
                    interstitialAd.showAd();
                }
                else
                {
                    finish();
                }


            }
        });


    }

    public void openFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // The first front-facing camera that opens is kept. A failed open is ignored and the next
        // front camera is tried, so camera stays null when none opens.
        cameraCount = Camera.getNumberOfCameras();// check if greater than 1 its has multiple camera
        // Every index is checked, and the loop stops at the first front camera whose open
        // succeeds.
        for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
            Camera.getCameraInfo( camIdx, cameraInfo );
            if ( cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ) {
                try {
                    camera = Camera.open( camIdx );
                    break;
                } catch (RuntimeException e) {
                }
            }
        }
    }

//start Open Player
    public void setupVideoPlayback ( ){

        //get the width of device

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

//get default size of video

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        // The video is sized to the whole display in pixels, for example 1080 by 2340 on a display
        // of that size.
        params.width =  metrics.widthPixels;  // set width video
        params.height = metrics.heightPixels; //set hieght video
        params.leftMargin = 0;

        // The cast above needs the video view's parent to be a RelativeLayout in both layouts.
        videoView.setLayoutParams(params);
        videoView.setZOrderOnTop(false);

        // put video file
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" +R.raw.video);
        videoView.setVideoURI(video);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping can only be set on the MediaPlayer that VideoView creates, and that
                // player is only handed out here once it is prepared.
                mp.setLooping(true);// its loop video
            }
        });
        // Called before preparation ends; VideoView begins playback once the player is prepared.
        videoView.start();
    }
    public void setupCameraPreview() {

        cameraPreview = findViewById(R.id.surfaceCam); // get the camera surface
        cameraPreview.getHolder().addCallback(this);
        // Set before the surface is created, since the type is read when the surface is made.
        cameraPreview.getHolder().setType( SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS ); //give the way of surface
        openFrontCamera();
}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // super.onBackPressed has already finished the activity; this only pauses the video if the
        // finish button has not.
        if (videoView == null) return; // already paused by finish_video
        videoView.pause();
        videoView = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            // The camera is kept open here; the preview starts again only through surfaceChanged,
            // and the camera is released in onDestroy.
            camera.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (camera != null) {
            camera.release();
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        try {
            Camera.Parameters parameters = camera.getParameters();
           // The first entry of the supported list is used as is, without matching it to the
           // surface's width and height.
           Camera.Size size = parameters.getSupportedPreviewSizes().get(0); //get the default size camera
            parameters.setPreviewSize(size.width, size.height); // give get size to detecte it in screen phone
            camera.setParameters(parameters);//apply the parameters

            // Turns the sensor image by 90 degrees so it fits a portrait screen.
            camera.setDisplayOrientation(90); //change vertical to horizontal
            camera.setPreviewDisplay(surfaceHolder);
            // Any exception from these steps lands in the empty catch below, and the preview stays
            // off.
            camera.startPreview();
    } catch (Exception e) {

    }
    }
//attach the camera preview to the surface
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            camera.setPreviewDisplay(cameraPreview.getHolder());
    } catch (Exception e) {
            e.printStackTrace();
    }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.i("PREVIEW", "surfaceDestroyed");
    }

}
