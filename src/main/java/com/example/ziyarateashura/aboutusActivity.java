/*
 * Shows a static about page by reusing the home screen's setup, then swapping in its own layout
 * and filling one text view with HTML paragraphs.
 */
package com.example.ziyarateashura;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.syraria.ziyarateashura.R;

public class aboutusActivity extends MainActivity {
	@Override
	    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate inflates the home layout and wires its buttons; the next line
        // replaces that view tree.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.about);
        
        TextView tv = (TextView) findViewById(R.id.abouttext);
        // Html.fromHtml renders the p tags as spaced paragraphs rather than literal tags.
        tv.setText(Html.fromHtml("<p>Salamun Alaikum, </p>"
				+ "<p>This little work is dedicated to Janabe Zehra (sa), Holy Prophet(saw), Master of our time - Imam Mahdi (May Allah hasten his reappearance), Aimma e Masoomeen (as) and Janabe Narjis Khatoon (sa). </p>"
				+ "<p>In the memory of my grandfather Tarek Omran and grandmother Leyla Omran and Nadia Omran and maternal grandfather Samir Baydoun and maternal grandmother Rania Baydoun.</p>"
				+ "<p>Please Recite a Salwaat upon the Prophet (saw) and his holy progeny (a.s) as a gift for all Marhoom Momineen and Mominaat.</p>"
				+ "<p>Iltemase Dua.</p>"
				+ "<p>Website -  www.developer-site.example</p>"
				+ "<p>Email - info@developer-site.example</p>"));
        
	    }
}
