/*
 * Shows a home screen of image buttons and routes each tap elsewhere: four buttons each open a
 * separate activity through a small helper, and a fifth passes a plain-text message to whichever
 * app the user picks from the system chooser.
 */
package com.example.ziyarateashura;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.syraria.ziyarateashura.R;

public class MainActivity extends Activity {

	private ImageButton ziyaratbtn;
	private ImageButton alqamah;
	private ImageButton aboutus;
	private ImageButton authenticity;
	private ImageButton share;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls, or each lookup returns null and
		// setting its listener throws.
		setContentView(R.layout.activity_main);
		
		ziyaratbtn=(ImageButton) findViewById(R.id.imgbtn);
		alqamah=(ImageButton) findViewById(R.id.imageButton1);
		aboutus=(ImageButton) findViewById(R.id.imageButton2);
		authenticity=(ImageButton) findViewById(R.id.imageButton3);
		share=(ImageButton) findViewById(R.id.sharebtn);
		ziyaratbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startziyarat();
			}
		});
		alqamah.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startalqamah();
			}
		});
		aboutus.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startaboutus();
			}
		});
		authenticity.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startauthenticity();
			}
		});
		
		share.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// An implicit ACTION_SEND intent typed text/plain can go to any app that
						// accepts shared text, and the chooser shows a picker on every tap.
						Intent share = new Intent();
						share.setAction(Intent.ACTION_SEND);
						share.setType("text/plain");
						share.putExtra(Intent.EXTRA_TEXT, "Download Ziyarat e Ashura app with audio (NO INTERNET REQUIRED FOR AUDIO) - https://play.google.com/store/apps/details?id=com.syraria.ziyarateashura");
						startActivity(Intent.createChooser(share, "Share via"));
					}
				});
		
	}
	/**
	 * Each helper builds an explicit intent naming its target activity and starts it above this
	 * screen.
	 */
	private void startziyarat() {
		Intent intent1 = new Intent(this,ziyaratActivity.class);
		startActivity(intent1);
	}
	private void startalqamah() {
		Intent intent2 = new Intent(this,alqamahActivity.class);
		startActivity(intent2);
	}
	private void startaboutus() {
		Intent intent3 = new Intent(this,aboutusActivity.class);
		startActivity(intent3);
	}
	private void startauthenticity() {
		Intent intent4 = new Intent(this,authenticityActivity.class);
		startActivity(intent4);
	}

}
