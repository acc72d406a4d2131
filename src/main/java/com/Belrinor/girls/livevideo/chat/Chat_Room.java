package com.Belrinor.girls.livevideo.chat;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.Belrinor.messi.siwacall.chat.prank.R;
import com.applovin.mediation.ads.MaxAdView;

/**
 * Scripted chat screen with fifteen fixed exchanges. Each exchange N uses button mesgN inside
 * frameN, a right-hand bubble mdiscussionN that appears on tap, and a left-hand reply fdiscussionN
 * that appears shortly after. Replay returns every exchange to its untapped state.
 */
public class Chat_Room extends AppCompatActivity implements OnClickListener{
		public ScrollView scrollRoom;
		public MediaPlayer messageRingPlayer;
		public Button message1, message2, message3, message4, message5, message6, message7,
		               message8, message9, message10, message11, message12, message13, message14, message15;
		public ImageView startChatAgainView;
		public MaxAdView bannerAd;
		public Animation entryAnimation;		
		public FrameLayout frame1, frame2,frame3, frame4,frame5, frame6,frame7, frame8,frame9, frame10,frame11, frame12,frame13, frame14,frame15;
		public LinearLayout fdiscussion1, fdiscussion2, fdiscussion3, fdiscussion4, fdiscussion5, fdiscussion6, fdiscussion7,
		                 fdiscussion8, fdiscussion9, fdiscussion10,fdiscussion11,fdiscussion12,fdiscussion13,fdiscussion14,fdiscussion15,
		                     mdiscussion1, mdiscussion2, mdiscussion3, mdiscussion4, mdiscussion5, mdiscussion6, mdiscussion7,
		                 mdiscussion8, mdiscussion9, mdiscussion10,mdiscussion11,mdiscussion12,mdiscussion13,mdiscussion14,mdiscussion15;	

		/**
		 * Ends with "id=" so the package name can be appended directly to form the store page
		 * address.
		 */
		public String appStoreUrl = "http://play.google.com/store/apps/details?id="; 	

		/**
		 * Hides both bubbles of all fifteen exchanges. Replay pairs this with showFrames so the
		 * room looks as it did before any tap. It needs findDiscussionViews to have run first, or
		 * every field is still null.
		 */
		public void hideDiscussions() {
					mdiscussion1.setVisibility(View.GONE);
					fdiscussion1.setVisibility(View.GONE);
					mdiscussion2.setVisibility(View.GONE);
					fdiscussion2.setVisibility(View.GONE);
					mdiscussion3.setVisibility(View.GONE);
					fdiscussion3.setVisibility(View.GONE);
					mdiscussion4.setVisibility(View.GONE);
					fdiscussion4.setVisibility(View.GONE);
					mdiscussion5.setVisibility(View.GONE);
					fdiscussion5.setVisibility(View.GONE);
					mdiscussion6.setVisibility(View.GONE);
					fdiscussion6.setVisibility(View.GONE);
					mdiscussion7.setVisibility(View.GONE);
					fdiscussion7.setVisibility(View.GONE);
					mdiscussion8.setVisibility(View.GONE);
					fdiscussion8.setVisibility(View.GONE);
					mdiscussion9.setVisibility(View.GONE);
					fdiscussion9.setVisibility(View.GONE);
					mdiscussion10.setVisibility(View.GONE);
					fdiscussion10.setVisibility(View.GONE);
					mdiscussion11.setVisibility(View.GONE);
					fdiscussion11.setVisibility(View.GONE);
					mdiscussion12.setVisibility(View.GONE);
					fdiscussion12.setVisibility(View.GONE);
					mdiscussion13.setVisibility(View.GONE);
					fdiscussion13.setVisibility(View.GONE);
					mdiscussion14.setVisibility(View.GONE);
					fdiscussion14.setVisibility(View.GONE);
					mdiscussion15.setVisibility(View.GONE);
					fdiscussion15.setVisibility(View.GONE);
				}
				/**
				 * Must run after setContentView, since findViewById searches the inflated
				 * chat_room layout. Until then, showFrames and onClick would see null frames.
				 */
				public void findFrameViews() {
					frame1 = 	findViewById(R.id.Frame1);
					frame2 = 	findViewById(R.id.Frame2);
					frame3 =	findViewById(R.id.Frame3);
					frame4 = 	findViewById(R.id.Frame4);
					frame5 =	findViewById(R.id.Frame5);
					frame6 =	findViewById(R.id.Frame6);
					frame7 = 	findViewById(R.id.Frame7);
					frame8 = 	findViewById(R.id.Frame8);
					frame9 =	findViewById(R.id.Frame9);
					frame10 = 	findViewById(R.id.Frame10);
					frame11 =	findViewById(R.id.Frame11);
					frame12 =	findViewById(R.id.Frame12);
					frame13 = 	findViewById(R.id.Frame13);
					frame14 = 	findViewById(R.id.Frame14);
					frame15 =	findViewById(R.id.Frame15);
				}
				/**
				 * The f and m views are paired by number. Keep the numbering aligned with the mesg
				 * buttons and frames, because onClick and hideDiscussions treat index N as one
				 * exchange.
				 */
				public void findDiscussionViews() {
					fdiscussion1 = findViewById(R.id.fdiscussion1); 
					mdiscussion1 = findViewById(R.id.mdiscussion1);
					fdiscussion2 = findViewById(R.id.fdiscussion2); 
					mdiscussion2 = findViewById(R.id.mdiscussion2);
					fdiscussion3 = findViewById(R.id.fdiscussion3); 
					mdiscussion3 = findViewById(R.id.mdiscussion3);
					fdiscussion4 = findViewById(R.id.fdiscussion4); 
					mdiscussion4 = findViewById(R.id.mdiscussion4);
					fdiscussion5 = findViewById(R.id.fdiscussion5); 
					mdiscussion5 = findViewById(R.id.mdiscussion5);
					fdiscussion6 = findViewById(R.id.fdiscussion6); 
					mdiscussion6 = findViewById(R.id.mdiscussion6);
					fdiscussion7 = findViewById(R.id.fdiscussion7); 
					mdiscussion7 = findViewById(R.id.mdiscussion7);
					fdiscussion8 = findViewById(R.id.fdiscussion8); 
					mdiscussion8 = findViewById(R.id.mdiscussion8);
					fdiscussion9 = findViewById(R.id.fdiscussion9); 
					mdiscussion9 = findViewById(R.id.mdiscussion9);
					fdiscussion10 = findViewById(R.id.fdiscussion10); 
					mdiscussion10 = findViewById(R.id.mdiscussion10);
					fdiscussion11 = findViewById(R.id.fdiscussion11); 
					mdiscussion11 = findViewById(R.id.mdiscussion11);
					fdiscussion12 = findViewById(R.id.fdiscussion12); 
					mdiscussion12 = findViewById(R.id.mdiscussion12);
					fdiscussion13 = findViewById(R.id.fdiscussion13); 
					mdiscussion13 = findViewById(R.id.mdiscussion13);
					fdiscussion14 = findViewById(R.id.fdiscussion14); 
					mdiscussion14 = findViewById(R.id.mdiscussion14);
					fdiscussion15 = findViewById(R.id.fdiscussion15); 
					mdiscussion15 = findViewById(R.id.mdiscussion15);
			
				}
				/**
				 * Registers this activity as the listener for every button, so all taps reach the
				 * single onClick switch below. A new button also needs a case there, or its taps
				 * do nothing.
				 */
				public void findMessageButtons() {
				message1 = findViewById(R.id.mesg1);message2 = findViewById(R.id.mesg2);
				message3 = findViewById(R.id.mesg3);message4 = findViewById(R.id.mesg4);
				message5 = findViewById(R.id.mesg5);message6 = findViewById(R.id.mesg6);
				message7 = findViewById(R.id.mesg7);message8 = findViewById(R.id.mesg8);
				message9 = findViewById(R.id.mesg9);message10= findViewById(R.id.mesg10);
				message11= findViewById(R.id.mesg11);
				message12= findViewById(R.id.mesg12);
				message13= findViewById(R.id.mesg13);
				message14= findViewById(R.id.mesg14);
				message15 = findViewById(R.id.mesg15);
				message1.setOnClickListener(this);message2.setOnClickListener(this);
				message3.setOnClickListener(this);message4.setOnClickListener(this);
				message5.setOnClickListener(this);message6.setOnClickListener(this);
				message7.setOnClickListener(this);message8.setOnClickListener(this);
				message9.setOnClickListener(this); message10.setOnClickListener(this);
				message11.setOnClickListener(this); 
				message12.setOnClickListener(this); 
				message13.setOnClickListener(this); 
				message14.setOnClickListener(this); 
				message15.setOnClickListener(this); 
			}				
				/**
				 * Asks before resetting. Yes brings every button frame back and hides all bubbles.
				 * No leaves the conversation as it is.
				 */
				public void showReplayDialog() {
					// Setup the resulting action from dialog buttons
					DialogInterface.OnClickListener dialogueClickListener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							switch (which) {
							case DialogInterface.BUTTON_POSITIVE:
								dialog.dismiss();
								showFrames();
								hideDiscussions();
								break;
								
							case DialogInterface.BUTTON_NEGATIVE:
								dialog.cancel();
								break;
							}
						}
					};
					// Create the dialog
					AlertDialog.Builder builder =new AlertDialog.Builder(Chat_Room.this);
					// Not cancelable, so back or an outside tap cannot close it. Only Yes or No
					// ends the dialog.
					builder.setMessage("Do you want to Replay Chat ?")
							.setCancelable(false)
							.setPositiveButton("Yes",dialogueClickListener)
							.setNegativeButton("No", dialogueClickListener);
					builder.show();
				}
				/**
				 * Shows every frame again, including those hidden by taps in onClick. This is what
				 * lets each message be sent once more after a replay.
				 */
				public void showFrames() {
					 {
						// Show all frames (buttons which users click to create chat conversations) that are now hidden
						frame1.setVisibility(View.VISIBLE);frame2.setVisibility(View.VISIBLE);frame3.setVisibility(View.VISIBLE);
						frame4.setVisibility(View.VISIBLE);frame5.setVisibility(View.VISIBLE);frame6.setVisibility(View.VISIBLE);
						frame7.setVisibility(View.VISIBLE);frame8.setVisibility(View.VISIBLE);frame9.setVisibility(View.VISIBLE);
						frame10.setVisibility(View.VISIBLE);frame11.setVisibility(View.VISIBLE);frame12.setVisibility(View.VISIBLE);
						frame13.setVisibility(View.VISIBLE);frame14.setVisibility(View.VISIBLE);
						frame15.setVisibility(View.VISIBLE);
					}
				}
				/**
				 * A new player is created for every reply sound, and released once it has played.
				 */
				public void playMessageSound() {	
					// MediaPlayer.create hands back a player that is already prepared. The catch
					// around prepare keeps an exception there from skipping start.
					messageRingPlayer = MediaPlayer.create(getBaseContext(),R.raw.ring_msg);
						try {
							messageRingPlayer.prepare();
						}
						catch (Exception e) {e.printStackTrace();}		
					messageRingPlayer.start();
					messageRingPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
		        }		
				/**
				 * Looked up on each call and not cached in onCreate, so this works whichever
				 * method calls it first.
				 */
				public void scrollToBottom() {
					scrollRoom = findViewById(R.id.ScrollRoom);
					// Scroll down so the latest chat message is shown
					scrollRoom.postDelayed(new Runnable() 
				        {		 // AUTO SCROLL DOWN
				            public void run() 
				            {
				            // Posted with a 10 ms delay rather than called at once. This gives
				            // layout a pass to include the bubble just made visible, so the bottom
				            // reached is the new bottom.
				            scrollRoom.fullScroll(ScrollView.FOCUS_DOWN);
				            }
				        }, 10L);
				}
		
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish(); 
	}
	
	/**
	 * Every case follows the same steps. The user's bubble shows at once. The frame holding the
	 * tapped button is hidden, so the same message cannot be sent twice before a replay. The reply
	 * is posted 500 ms later to imitate a typing delay.
	 */
	@Override
	public void onClick(View v) {
		// Only ids registered in findMessageButtons arrive here. Any other id falls through the
		// switch with no effect.
		switch (v.getId()) {
			case R.id.mesg1:
				mdiscussion1.setVisibility(View.VISIBLE);
				frame1.setVisibility(View.GONE);
				Runnable femalemessage1 = new Runnable() {
		            @Override
		            public void run() {
		            	fdiscussion1.setVisibility(View.VISIBLE);
		            	// The same Animation object is shared by every reply that uses it. Only
		            	// the first three replies start it; the rest simply appear.
		            	fdiscussion1.startAnimation(entryAnimation); // Starts the entry animation
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        // Posted on the tapped button's view. It still runs after frame1 is hidden,
		        // because GONE changes visibility and does not detach the view.
		        v.postDelayed(femalemessage1, 500);
			break;
				
			case R.id.mesg2:
				mdiscussion2.setVisibility(View.VISIBLE);
				frame2.setVisibility(View.GONE);
				Runnable femalemessage2 = new Runnable() {
	            @Override
	            public void run() {
				fdiscussion2.setVisibility(View.VISIBLE);	
				fdiscussion2.startAnimation(entryAnimation); // Starts the entry animation
				scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
				playMessageSound();//Plays the message sound for the reply
	        }
	    };			        
	    v.postDelayed(femalemessage2, 500);
			break;
				
			case R.id.mesg3:
				mdiscussion3.setVisibility(View.VISIBLE);
				frame3.setVisibility(View.GONE);
				Runnable femalemessage3 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion3.setVisibility(View.VISIBLE);
						fdiscussion3.startAnimation(entryAnimation); // Starts the entry animation
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        v.postDelayed(femalemessage3, 500);
		
			break;
				
			case R.id.mesg4:
				mdiscussion4.setVisibility(View.VISIBLE);
				frame4.setVisibility(View.GONE);
				Runnable femalemessage4 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion4.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        v.postDelayed(femalemessage4, 500);
			break;
				
			case R.id.mesg5:
				mdiscussion5.setVisibility(View.VISIBLE);
				frame5.setVisibility(View.GONE);
				Runnable femalemessage5 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion5.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        v.postDelayed(femalemessage5, 500);
			break;
				
			case R.id.mesg6:
				mdiscussion6.setVisibility(View.VISIBLE);
				frame6.setVisibility(View.GONE);
				Runnable femalemessage6 = new Runnable() {
		            @Override
		            public void run() {
							fdiscussion6.setVisibility(View.VISIBLE);
							scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
							playMessageSound();//Plays the message sound for the reply
					
		            }
		        };			        
		        v.postDelayed(femalemessage6, 500);
			break;
				
			case R.id.mesg7:
				mdiscussion7.setVisibility(View.VISIBLE);
				frame7.setVisibility(View.GONE);
				Runnable femalemessage7 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion7.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        v.postDelayed(femalemessage7, 500);
			break;
				
			case R.id.mesg8:
				mdiscussion8.setVisibility(View.VISIBLE);
				frame8.setVisibility(View.GONE);	
				Runnable femalemessage8 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion8.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        v.postDelayed(femalemessage8, 500);
			break;
				
			case R.id.mesg9:
				mdiscussion9.setVisibility(View.VISIBLE);
				frame9.setVisibility(View.GONE);
				Runnable femalemessage9 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion9.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        v.postDelayed(femalemessage9, 500);
			break;
			case R.id.mesg10:
				mdiscussion10.setVisibility(View.VISIBLE);
				frame10.setVisibility(View.GONE);
				Runnable femalemessage10 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion10.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };			        
		        v.postDelayed(femalemessage10, 500);
			break;
			case R.id.mesg11:
				mdiscussion11.setVisibility(View.VISIBLE);
				frame11.setVisibility(View.GONE);
				Runnable femalemessage11 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion11.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };
		        v.postDelayed(femalemessage11, 500);
				break;
			case R.id.mesg12:
				mdiscussion12.setVisibility(View.VISIBLE);
				frame12.setVisibility(View.GONE);
				Runnable femalemessage12 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion12.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };
		        v.postDelayed(femalemessage12, 500);
				break;
			case R.id.mesg13:
				mdiscussion13.setVisibility(View.VISIBLE);
				frame13.setVisibility(View.GONE);
				Runnable femalemessage13 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion13.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };
		        v.postDelayed(femalemessage13, 500);
				break;
			case R.id.mesg14:
				mdiscussion14.setVisibility(View.VISIBLE);
				frame14.setVisibility(View.GONE);
				Runnable femalemessage14 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion14.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };
		        v.postDelayed(femalemessage14, 500);
				break;
			case R.id.mesg15:
				mdiscussion15.setVisibility(View.VISIBLE);
				frame15.setVisibility(View.GONE);
				Runnable femalemessage15 = new Runnable() {
		            @Override
		            public void run() {
						fdiscussion15.setVisibility(View.VISIBLE);
						scrollToBottom();//Scrolls users to the bottom of a chat room so they always see the latest message
						playMessageSound();//Plays the message sound for the reply
		            }
		        };
		        v.postDelayed(femalemessage15, 500);
				break;
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The fullscreen flag is set only when SDK_INT is below 40, before the content view is
			// inflated.
			if (Build.VERSION.SDK_INT < 40) {
				getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				                                             LayoutParams.FLAG_FULLSCREEN); }
			setContentView(R.layout.chat_room);		
			// All three lookups must follow setContentView and precede any click or dialog
			// handling, since every handler below uses these fields without null checks.
			findMessageButtons();//Finds all message buttons and sets their click listeners
			findDiscussionViews();// Finds all left and right discussion views
			findFrameViews();//Finds all frames holding the message buttons
			startChatAgainView = findViewById(R.id.StartChatAgain);
			// Loaded before any button can be tapped, because the delayed replies in onClick start
			// it.
			entryAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation);
			entryAnimation.setStartOffset(0);//This code makes sure the animation starts at 0 point
			
			// Create the ad view and set its ad unit id
			bannerAd = new MaxAdView(getResources().getString(R.string.Applovin_Banner), this );
			// The banner height comes from a dimension resource, already converted to pixels for
			// this screen's density.
			int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height );

			bannerAd.setLayoutParams(new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );
			bannerAd.setBackgroundColor( Color.WHITE );

			// The layout must contain a ViewGroup with id banner_ad to host the banner. A missing
			// id makes addView fail on null.
			ViewGroup rootView = findViewById( R.id.banner_ad );
			rootView.addView( bannerAd );

			// Load the ad
			bannerAd.loadAd();
			startChatAgainView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showReplayDialog();
					}
			});
			// Only the tenth reply bubble is clickable. It opens this app's store listing.
			fdiscussion10.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					try {  
						// Open this app's page in the market app, or in the browser if there is none
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName()));  
						startActivity(intent);  
					} catch (ActivityNotFoundException anfe) {  
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl + getPackageName())));  
					}  
				}
			});
		}
		@Override
		public void onResume() {
			super.onResume();		
		}
}
